// Stand-in for the JavaFX Script runtime: makes pointers to variables.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.ObjectVariable;

public class PointerFactory implements PointerFactory$Intf {

    public PointerFactory(boolean dummy) {
    }

    public void initialize$() {
    }

    public ObjectVariable<Pointer> make$$bound$int(IntLocation location) {
        return ObjectVariable.make(new Pointer(location));
    }

    public ObjectVariable<Pointer> make$$bound$double(DoubleLocation location) {
        return ObjectVariable.make(new Pointer(location));
    }
}
