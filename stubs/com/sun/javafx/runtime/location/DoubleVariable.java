// Stand-in for the JavaFX Script runtime: a Number variable.
package com.sun.javafx.runtime.location;

public class DoubleVariable extends AbstractVariable<Double> implements DoubleLocation {

    private DoubleVariable(double value, boolean initialized) {
        super(value, initialized);
    }

    public static DoubleVariable make() {
        return new DoubleVariable(0.0, false);
    }

    public static DoubleVariable make(double value) {
        return new DoubleVariable(value, true);
    }

    public double getAsDouble() {
        return get();
    }

    public double setAsDouble(double value) {
        return set(value);
    }

    public double setAsDoubleFromLiteral(double value) {
        return set(value);
    }

    public void addChangeListener(DoubleChangeListener listener) {
        listen((oldValue, newValue) -> listener.onChange(oldValue, newValue));
    }
}
