// Stand-in for the preview JavaFX API: a colour at an offset of a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Stop implements Stop$Intf {
    public final ObjectVariable<Color> color = ObjectVariable.make();
    public final DoubleVariable offset = DoubleVariable.make();

    public Stop(boolean dummy) {
    }

    public ObjectVariable<Color> get$color() {
        return color;
    }

    public DoubleVariable get$offset() {
        return offset;
    }

    public void initialize$() {
    }
}
