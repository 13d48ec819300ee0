// Stand-in for the JavaFX Script runtime: a sequence variable.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

public class SequenceVariable<T> extends AbstractVariable<Sequence<T>> {

    private SequenceVariable(Sequence<T> value) {
        super(value, false);
    }

    public static <T> SequenceVariable<T> make(Class<T> elementType) {
        return new SequenceVariable<>(Sequences.emptySequence(elementType));
    }

    // The element, or null where the index is out of range.
    public T get(int index) {
        Sequence<T> sequence = get();
        return index >= 0 && index < sequence.size() ? sequence.get(index) : null;
    }

    public Sequence<T> getAsSequence() {
        return get();
    }

    @SuppressWarnings("unchecked")
    public void setAsSequence(Sequence<? extends T> value) {
        set((Sequence<T>) value);
    }

    public void setAsSequenceFromLiteral(Sequence<? extends T> value) {
        setAsSequence(value);
    }
}
