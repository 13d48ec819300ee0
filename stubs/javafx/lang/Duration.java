// Stand-in for the preview JavaFX API: a length of time in milliseconds.
package javafx.lang;

import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.DoubleVariable;

public class Duration implements Duration$Intf {
    public final DoubleVariable millis = DoubleVariable.make();

    public Duration(boolean dummy) {
    }

    public DoubleVariable get$millis() {
        return millis;
    }

    public void initialize$() {
        InitHelper.finish(new AbstractVariable[] { millis });
    }

    public Duration$Intf mul(double n) {
        return of(millis.getAsDouble() * n);
    }

    public Duration$Intf div(double n) {
        return of(millis.getAsDouble() / n);
    }

    public Duration$Intf add(Duration$Intf other) {
        return of(millis.getAsDouble() + other.get$millis().getAsDouble());
    }

    private static Duration$Intf of(double millis) {
        Duration duration = new Duration(true);
        duration.millis.setAsDoubleFromLiteral(millis);
        duration.initialize$();
        return duration;
    }
}
