// Stand-in for the preview JavaFX API: a node of other nodes, painted in content order.
package javafx.scene;

import com.sun.javafx.runtime.location.SequenceVariable;

public class Group extends Node implements Group$Intf {
    public final SequenceVariable<Node$Intf> content = SequenceVariable.make(Node$Intf.class);

    public Group(boolean dummy) {
    }

    public SequenceVariable<Node$Intf> get$content() {
        return content;
    }
}
