// Stand-in for the preview JavaFX API: a plain colour.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Paint;
import java.awt.geom.Rectangle2D;

public class Color implements Paint$Intf {
    /**
     * Only two named colours exist in this stub, while the JavaFX Color class defines many more.
     */
    public static final ObjectVariable<Color> BLACK = ObjectVariable.make(rgb(0, 0, 0));
    public static final ObjectVariable<Color> GRAY = ObjectVariable.make(rgb(128, 128, 128));

    private final java.awt.Color color;

    private Color(java.awt.Color color) {
        this.color = color;
    }

    public static Color rgb(int red, int green, int blue) {
        return rgb(red, green, blue, 1.0);
    }

    public static Color rgb(int red, int green, int blue, double opacity) {
        return new Color(new java.awt.Color(red, green, blue, (int) Math.round(opacity * 255)));
    }

    public Paint toAwt(Rectangle2D bounds) {
        return color;
    }
}
