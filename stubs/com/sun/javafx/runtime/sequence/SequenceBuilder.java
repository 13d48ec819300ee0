// Stand-in for the JavaFX Script runtime: builds a sequence; an added sequence adds its elements.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

public class SequenceBuilder<T> {
    private final List<T> elements = new ArrayList<>();

    public SequenceBuilder(Class<T> elementType) {
    }

    public void add(T element) {
        elements.add(element);
    }

    public void add(Sequence<? extends T> sequence) {
        for (T element : sequence) {
            elements.add(element);
        }
    }

    public Sequence<T> toSequence() {
        return new Sequence<>(new ArrayList<>(elements));
    }
}
