// Stand-in for the JavaFX Script runtime: an Integer variable.
package com.sun.javafx.runtime.location;

public class IntVariable extends AbstractVariable<Integer> implements IntLocation {

    private IntVariable(int value, boolean initialized) {
        super(value, initialized);
    }

    public static IntVariable make() {
        return new IntVariable(0, false);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value, true);
    }

    public int getAsInt() {
        return get();
    }

    public int setAsInt(int value) {
        return set(value);
    }

    public int setAsIntFromLiteral(int value) {
        return set(value);
    }

    public void addChangeListener(IntChangeListener listener) {
        listen((oldValue, newValue) -> listener.onChange(oldValue, newValue));
    }
}
