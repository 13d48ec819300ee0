package charactertest;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

// Runs the game's code on the Swing event thread, as its animations and presses run, and waits for them.
public class Edt {

    public static <T> T call(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    // Polls the condition until it holds, failing after the time limit.
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!call(condition)) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
