// Stand-in for the JavaFX Script runtime: a trigger on an int variable.
package com.sun.javafx.runtime.location;

public interface IntChangeListener {
    void onChange(int oldValue, int newValue);
}
