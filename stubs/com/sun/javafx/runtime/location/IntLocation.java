// Stand-in for the JavaFX Script runtime: a place that holds an int.
package com.sun.javafx.runtime.location;

public interface IntLocation extends Location {
    int getAsInt();
}
