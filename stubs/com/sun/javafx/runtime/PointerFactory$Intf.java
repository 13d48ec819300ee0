// Stand-in for the JavaFX Script runtime: makes pointers to variables.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface PointerFactory$Intf extends FXObject {
    ObjectVariable<Pointer> make$$bound$int(IntLocation location);

    ObjectVariable<Pointer> make$$bound$double(DoubleLocation location);
}
