// Stand-in for the JavaFX Script runtime: an immutable, flat sequence.
package com.sun.javafx.runtime.sequence;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Sequence<T> implements Iterable<T> {
    private final List<T> elements;

    Sequence(List<T> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return elements.get(index);
    }

    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
