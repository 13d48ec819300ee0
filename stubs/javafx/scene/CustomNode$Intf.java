// Stand-in for the preview JavaFX API: a node whose content is made by its create().
package javafx.scene;

import com.sun.javafx.runtime.location.ObjectVariable;

public interface CustomNode$Intf extends Node$Intf {
    ObjectVariable<Node$Intf> get$impl_content();

    Node$Intf create();
}
