// Stand-in for the JavaFX Script runtime: starts a script.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import java.awt.EventQueue;
import java.util.concurrent.FutureTask;

public class Entry {

    // Runs the script's javafx$run$ with the arguments on the Swing event thread; a script that returns null ends.
    public static void start(Class<?> script, String[] args) throws Throwable {
        SequenceBuilder<String> arguments = new SequenceBuilder<>(String.class);
        for (String arg : args) {
            arguments.add(arg);
        }
        FutureTask<Object> run = new FutureTask<>(
                () -> script.getMethod("javafx$run$", Sequence.class).invoke(null, arguments.toSequence()));
        EventQueue.invokeAndWait(run);
        if (run.get() == null) {
            System.exit(0);
        }
    }
}
