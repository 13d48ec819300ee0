// Stand-in for the preview JavaFX API: a transform of a node.
package javafx.scene.transform;

import java.awt.geom.AffineTransform;

public interface Transform$Intf {
    AffineTransform toAwt();
}
