// Stand-in for the preview JavaFX API: a length of time.
package javafx.lang;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.DoubleVariable;

public interface Duration$Intf extends FXObject {
    DoubleVariable get$millis();

    Duration$Intf mul(double n);

    Duration$Intf div(double n);

    Duration$Intf add(Duration$Intf other);
}
