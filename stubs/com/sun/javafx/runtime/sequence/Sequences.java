// Stand-in for the JavaFX Script runtime: sequence helpers.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

public class Sequences {

    // [from..to], both ends included.
    public static Sequence<Integer> range(int from, int to) {
        List<Integer> elements = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            elements.add(i);
        }
        return new Sequence<>(elements);
    }

    public static <T> Sequence<T> emptySequence(Class<T> elementType) {
        return new Sequence<>(new ArrayList<>());
    }

    public static <T> Sequence<T> forceNonNull(Class<T> elementType, Sequence<T> sequence) {
        return sequence == null ? emptySequence(elementType) : sequence;
    }
}
