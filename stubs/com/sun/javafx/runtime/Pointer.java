// Stand-in for the JavaFX Script runtime: a handle through which an animation reads and writes a variable.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;

public class Pointer {
    public final Location location;

    Pointer(Location location) {
        this.location = location;
    }

    public double get() {
        return location instanceof IntVariable ? ((IntVariable) location).getAsInt() : ((DoubleVariable) location).getAsDouble();
    }

    // An int variable takes the whole part.
    public void set(double value) {
        if (location instanceof IntVariable) {
            ((IntVariable) location).setAsInt((int) value);
        } else {
            ((DoubleVariable) location).setAsDouble(value);
        }
    }
}
