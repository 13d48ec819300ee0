// Stand-in for the JavaFX Script runtime: ends an object's initialization.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;

public class InitHelper {

    // Marks each variable initialized, in order, running its triggers once with its value.
    public static void finish(AbstractVariable<?>[] vars) {
        for (AbstractVariable<?> var : vars) {
            var.initialize();
        }
    }
}
