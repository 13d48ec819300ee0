// Stand-in for the JavaFX Script runtime: an object of a JavaFX Script class.
package com.sun.javafx.runtime;

public interface FXObject {
    void initialize$();
}
