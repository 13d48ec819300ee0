// Stand-in for the preview JavaFX API: a node whose content is made by its create() after userInit$.
package javafx.scene;

import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGNode;

public abstract class CustomNode extends Node implements CustomNode$Intf {
    public final ObjectVariable<Node$Intf> impl_content = ObjectVariable.make();

    public ObjectVariable<Node$Intf> get$impl_content() {
        return impl_content;
    }

    public static void addTriggers$(CustomNode$Intf node) {
    }

    public static void userInit$(CustomNode$Intf node) {
    }

    public static void postInit$(CustomNode$Intf node) {
        node.get$impl_content().set(node.create());
    }

    public static SGGroup getSGGroup$impl(CustomNode$Intf node) { return null; }

    public static SGNode impl_createSGNode$impl(CustomNode$Intf node) { return null; }
}
