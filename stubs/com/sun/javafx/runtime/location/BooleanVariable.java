// Stand-in for the JavaFX Script runtime: a Boolean variable.
package com.sun.javafx.runtime.location;

public class BooleanVariable extends AbstractVariable<Boolean> implements BooleanLocation {

    private BooleanVariable(boolean value, boolean initialized) {
        super(value, initialized);
    }

    public static BooleanVariable make() {
        return new BooleanVariable(false, false);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value, true);
    }

    public boolean getAsBoolean() {
        return get();
    }

    public boolean setAsBoolean(boolean value) {
        return set(value);
    }

    public boolean setAsBooleanFromLiteral(boolean value) {
        return set(value);
    }
}
