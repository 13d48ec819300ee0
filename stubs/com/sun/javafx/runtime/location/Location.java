// Stand-in for the JavaFX Script runtime: a place that holds a value.
package com.sun.javafx.runtime.location;

public interface Location {
}
