// Stand-in for the preview JavaFX API: plays key frames on pulses of a Swing timer, on the Swing event thread.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

public class Timeline implements Timeline$Intf {
    public static final IntVariable INDEFINITE = IntVariable.make(-1);

    private static final List<Timeline> playing = new ArrayList<>();
    private static final Timer pulses = new Timer(15, event -> pulse());

    public final SequenceVariable<KeyFrame$Intf> keyFrames = SequenceVariable.make(KeyFrame$Intf.class);
    public final DoubleVariable repeatCount = DoubleVariable.make();

    private final Map<Location, Pointer> targets = new LinkedHashMap<>();
    private final Map<Location, Double> startValues = new LinkedHashMap<>();
    private long startNanos;
    private double played;

    public Timeline(boolean dummy) {
    }

    public SequenceVariable<KeyFrame$Intf> get$keyFrames() {
        return keyFrames;
    }

    public DoubleVariable get$repeatCount() {
        return repeatCount;
    }

    public void initialize$() {
        if (repeatCount.needDefault()) {
            repeatCount.setAsDouble(1.0);
        }
        InitHelper.finish(new AbstractVariable[] { keyFrames, repeatCount });
    }

    // Plays from time 0, starting again if it was playing.
    public void start() {
        stop();
        targets.clear();
        startValues.clear();
        for (KeyFrame$Intf frame : keyFrames.getAsSequence()) {
            for (KeyValue$Intf keyValue : frame.get$values().getAsSequence()) {
                Pointer target = keyValue.get$target().get();
                targets.putIfAbsent(target.location, target);
                startValues.putIfAbsent(target.location, target.get());
            }
        }
        startNanos = System.nanoTime();
        played = -1.0;
        playing.add(this);
        pulses.start();
        advance(0.0);
    }

    public void stop() {
        playing.remove(this);
        if (playing.isEmpty()) {
            pulses.stop();
        }
    }

    private static void pulse() {
        for (Timeline timeline : new ArrayList<>(playing)) {
            if (playing.contains(timeline)) {
                timeline.advance((System.nanoTime() - timeline.startNanos) / 1e6);
            }
        }
        for (Window window : Window.getWindows()) {
            window.repaint();
        }
    }

    // Sets each target's value at this time, then runs the actions of the frames passed since the last pulse.
    private void advance(double now) {
        List<KeyFrame$Intf> frames = new ArrayList<>();
        keyFrames.getAsSequence().forEach(frames::add);
        frames.sort(Comparator.comparingDouble(Timeline::millis));
        double cycle = frames.isEmpty() ? 0.0 : millis(frames.get(frames.size() - 1));
        double repeats = repeatCount.getAsDouble();
        boolean done = repeats >= 0 && now >= cycle * repeats;
        if (done) {
            now = cycle * repeats;
        }
        double position = done || cycle <= 0 ? cycle : now % cycle;
        for (Map.Entry<Location, Pointer> target : targets.entrySet()) {
            target.getValue().set(valueAt(frames, target.getKey(), position));
        }
        double from = played;
        played = now;
        if (done) {
            stop();
        }
        long lastCycle = cycle <= 0 ? 0 : (long) (now / cycle);
        if (repeats >= 0) {
            lastCycle = Math.min(lastCycle, (long) Math.ceil(repeats) - 1);
        }
        for (long k = cycle <= 0 ? 0 : (long) (Math.max(from, 0.0) / cycle); k <= lastCycle; k++) {
            for (KeyFrame$Intf frame : frames) {
                double time = k * cycle + millis(frame);
                Function0<Void> action = frame.get$action().get();
                if (time > from && time <= now && action != null) {
                    action.invoke();
                }
            }
        }
    }

    // From the earlier frame's value (or the value when play started) to the later one's.
    private double valueAt(List<KeyFrame$Intf> frames, Location location, double position) {
        double fromTime = 0.0;
        double fromValue = startValues.get(location);
        for (KeyFrame$Intf frame : frames) {
            for (KeyValue$Intf keyValue : frame.get$values().getAsSequence()) {
                if (keyValue.get$target().get().location != location) {
                    continue;
                }
                double time = millis(frame);
                double value = ((Number) keyValue.get$value().get()).doubleValue();
                if (position < time) {
                    double fraction = keyValue.get$interpolate().get().curve((position - fromTime) / (time - fromTime));
                    return fromValue + (value - fromValue) * fraction;
                }
                fromTime = time;
                fromValue = value;
            }
        }
        return fromValue;
    }

    private static double millis(KeyFrame$Intf frame) {
        return frame.get$time().get().get$millis().getAsDouble();
    }
}
