// Stand-in for the preview JavaFX API: what fills or strokes a shape.
package javafx.scene.paint;

import java.awt.Paint;
import java.awt.geom.Rectangle2D;

public interface Paint$Intf {
    // The Java2D paint for a shape with these bounds.
    Paint toAwt(Rectangle2D bounds);
}
