// Stand-in for the preview JavaFX API: what every node of the scene has.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.input.MouseEvent$Intf;
import javafx.scene.transform.Transform$Intf;

public interface Node$Intf extends FXObject {
    BooleanVariable get$visible();

    DoubleVariable get$opacity();

    SequenceVariable<Transform$Intf> get$transform();

    DoubleVariable get$translateX();

    DoubleVariable get$translateY();

    DoubleVariable get$anchorX();

    DoubleVariable get$anchorY();

    DoubleVariable get$scaleX();

    DoubleVariable get$scaleY();

    ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMousePressed();

    DoubleLocation getWidth$$bound$();

    DoubleLocation getHeight$$bound$();
}
