// Stand-in for the preview JavaFX API: a colour at an offset of a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface Stop$Intf extends FXObject {
    ObjectVariable<Color> get$color();

    DoubleVariable get$offset();
}
