// Stand-in for the preview JavaFX API: a node that is a filled and stroked shape.
package javafx.scene.geometry;

import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node$Intf;
import javafx.scene.paint.Paint$Intf;

public interface Shape$Intf extends Node$Intf {
    ObjectVariable<Paint$Intf> get$fill();

    ObjectVariable<Paint$Intf> get$stroke();
}
