// Stand-in for the JavaFX Script runtime: the expression of a bound object variable.
package com.sun.javafx.runtime.location;

public abstract class ObjectBindingExpression<T> {

    public abstract T computeValue();

    protected Location[] getStaticDependents() {
        return new Location[0];
    }
}
