// Stand-in for the preview JavaFX API: a node that shows an image.
package javafx.scene.image;

import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node$Intf;

public interface ImageView$Intf extends Node$Intf {
    ObjectVariable<Image$Intf> get$image();
}
