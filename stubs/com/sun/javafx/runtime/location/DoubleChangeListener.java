// Stand-in for the JavaFX Script runtime: a trigger on a double variable.
package com.sun.javafx.runtime.location;

public interface DoubleChangeListener {
    void onChange(double oldValue, double newValue);
}
