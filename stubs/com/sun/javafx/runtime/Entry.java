// Stand-in for the JavaFX Script runtime: starts a script.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import java.awt.EventQueue;
import java.lang.reflect.Method;

public class Entry {

    // Runs the script's javafx$run$ with the arguments on the Swing event thread; a script that returns null ends.
    public static void start(Class<?> script, String[] args) throws Throwable {
        SequenceBuilder<String> arguments = new SequenceBuilder<>(String.class);
        for (String arg : args) {
            arguments.add(arg);
        }
        Method run = script.getMethod("javafx$run$", Sequence.class);
        Object[] result = new Object[1];
        EventQueue.invokeAndWait(() -> {
            try {
                result[0] = run.invoke(null, arguments.toSequence());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        if (result[0] == null) {
            System.exit(0);
        }
    }
}
