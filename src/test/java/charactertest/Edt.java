package charactertest;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

// Runs the game's code on the Swing event thread, as its animations and presses run, and waits for them.
public class Edt {

    /**
     * Must not be called on the event thread itself, where invokeAndWait throws; an exception from
     * the task comes back wrapped by future.get().
     */
    public static <T> T call(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }

    // Polls the condition until it holds, failing after the time limit.
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Each check runs on the event thread; the 10 ms sleep frees it for the animations between
        // checks.
        long end = System.currentTimeMillis() + 20000;
        while (!call(condition)) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
