// Stand-in for the preview JavaFX API: translate, rotate (degrees, about a pivot) and shear.
package javafx.scene.transform;

import java.awt.geom.AffineTransform;

public class Transform implements Transform$Intf {
    private final AffineTransform transform;

    private Transform(AffineTransform transform) {
        this.transform = transform;
    }

    public static Transform$Intf translate(double x, double y) {
        return new Transform(AffineTransform.getTranslateInstance(x, y));
    }

    public static Transform$Intf rotate(double angle, double pivotX, double pivotY) {
        return new Transform(AffineTransform.getRotateInstance(Math.toRadians(angle), pivotX, pivotY));
    }

    public static Transform$Intf shear(double x, double y) {
        return new Transform(AffineTransform.getShearInstance(x, y));
    }

    public AffineTransform toAwt() {
        return transform;
    }
}
