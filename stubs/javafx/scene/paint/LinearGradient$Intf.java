// Stand-in for the preview JavaFX API: a linear gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.SequenceVariable;

public interface LinearGradient$Intf extends FXObject, Paint$Intf {
    SequenceVariable<Stop$Intf> get$stops();
}
