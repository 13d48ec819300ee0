// Stand-in for the JavaFX Script runtime: a place that holds a double.
package com.sun.javafx.runtime.location;

public interface DoubleLocation extends Location {
    double getAsDouble();
}
