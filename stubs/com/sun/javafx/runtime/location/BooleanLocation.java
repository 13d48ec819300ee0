// Stand-in for the JavaFX Script runtime: a place that holds a boolean.
package com.sun.javafx.runtime.location;

public interface BooleanLocation extends Location {
    boolean getAsBoolean();
}
