// Stand-in for the JavaFX Script runtime: a variable of an object type.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends AbstractVariable<T> {

    private ObjectVariable(T value, boolean initialized) {
        super(value, initialized);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>(null, false);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<>(value, true);
    }

    // A variable whose value is the expression's, computed again when any location it depends on changes.
    public static <T> ObjectVariable<T> make(boolean lazy, ObjectBindingExpression<T> expression, Location... dependents) {
        ObjectVariable<T> variable = new ObjectVariable<>(expression.computeValue(), true);
        for (Location[] locations : new Location[][] { expression.getStaticDependents(), dependents }) {
            for (Location location : locations) {
                ((AbstractVariable<?>) location).listen((oldValue, newValue) -> variable.set(expression.computeValue()));
            }
        }
        return variable;
    }
}
