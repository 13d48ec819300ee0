package charactertest;

import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;

public class MathUtils {

    // The direction of (x2, y2) seen from (x1, y1), in degrees from 0 up to 360; y grows downward, so 90 is south.
    @Public
    @Static
    public static double calcAngle(double x1, double y1, double x2, double y2) {
        double angle = Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        return angle < 0.0 ? angle + 360.0 : angle;
    }

    // The target moved by whole turns to lie within 180 degrees of the current angle, so that a turn goes the short way.
    @Public
    @Static
    public static double calcClosestAngle(double current, double target) {
        return target + 360.0 * Math.round((current - target) / 360.0);
    }

    @Public
    @Static
    public static double calcDistance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }
}
