// Stand-in for the preview JavaFX API: how a value goes from one key frame to the next.
package javafx.animation;

import com.sun.javafx.runtime.location.ObjectVariable;

public class Interpolator {
    public static final ObjectVariable<Interpolator> LINEAR = ObjectVariable.make(new Interpolator(false));
    // slow at both ends
    public static final ObjectVariable<Interpolator> EASEBOTH = ObjectVariable.make(new Interpolator(true));

    private final boolean ease;

    private Interpolator(boolean ease) {
        this.ease = ease;
    }

    double curve(double fraction) {
        return ease ? fraction * fraction * (3.0 - 2.0 * fraction) : fraction;
    }
}
