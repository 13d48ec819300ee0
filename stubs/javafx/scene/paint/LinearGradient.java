// Stand-in for the preview JavaFX API: a gradient from the left to the right edge of the shape it fills.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

public class LinearGradient implements LinearGradient$Intf {
    public final SequenceVariable<Stop$Intf> stops = SequenceVariable.make(Stop$Intf.class);

    public LinearGradient(boolean dummy) {
    }

    public SequenceVariable<Stop$Intf> get$stops() {
        return stops;
    }

    public void initialize$() {
    }

    /**
     * This stub has only stops, so the gradient always runs left to right along the top edge of
     * the filled bounds.
     */
    public Paint toAwt(Rectangle2D bounds) {
        int count = stops.getAsSequence().size();
        float[] offsets = new float[count];
        java.awt.Color[] colors = new java.awt.Color[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = (float) stops.get(i).get$offset().getAsDouble();
            colors[i] = (java.awt.Color) stops.get(i).get$color().get().toAwt(bounds);
        }
        return new LinearGradientPaint((float) bounds.getMinX(), (float) bounds.getMinY(), (float) bounds.getMaxX(),
                (float) bounds.getMinY(), offsets, colors);
    }
}
