// Stand-in for the preview JavaFX API: a window.
package javafx.application;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface Frame$Intf extends FXObject {
    BooleanVariable get$visible();

    ObjectVariable<Stage$Intf> get$stage();
}
