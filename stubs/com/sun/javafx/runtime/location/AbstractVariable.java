// Stand-in for the JavaFX Script runtime: a variable with triggers and bindings.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

public abstract class AbstractVariable<T> implements Location {
    private T value;
    private boolean set;
    private boolean initialized;
    private final List<BiConsumer<T, T>> listeners = new ArrayList<>();

    AbstractVariable(T value, boolean initialized) {
        this.value = value;
        this.set = initialized;
        this.initialized = initialized;
    }

    public T get() {
        return value;
    }

    // Before the variable is initialized a set is silent; afterwards each change runs the triggers.
    public T set(T newValue) {
        T oldValue = value;
        value = newValue;
        set = true;
        if (initialized && !Objects.equals(oldValue, newValue)) {
            for (BiConsumer<T, T> listener : new ArrayList<>(listeners)) {
                listener.accept(oldValue, newValue);
            }
        }
        return newValue;
    }

    public T setFromLiteral(T newValue) {
        return set(newValue);
    }

    public boolean needDefault() {
        return !set;
    }

    public void initialize() {
        initialized = true;
        for (BiConsumer<T, T> listener : new ArrayList<>(listeners)) {
            listener.accept(value, value);
        }
    }

    // From now on this variable follows the other one.
    public void bindFromLiteral(AbstractVariable<? extends T> source) {
        source.listen((oldValue, newValue) -> set(source.get()));
        set(source.get());
    }

    void listen(BiConsumer<T, T> listener) {
        listeners.add(listener);
    }
}
