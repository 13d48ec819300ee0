// Stand-in for the preview JavaFX API: a rectangle, filled and then stroked; no fill and no stroke by default.
package javafx.scene.geometry;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javafx.scene.Node;
import javafx.scene.paint.Paint$Intf;

/**
 * Has no arcWidth or arcHeight, so its corners are always square, unlike the JavaFX Rectangle,
 * which can round them.
 */
public class Rectangle extends Node implements Rectangle$Intf {
    public final DoubleVariable x = DoubleVariable.make();
    public final DoubleVariable y = DoubleVariable.make();
    public final DoubleVariable width = DoubleVariable.make();
    public final DoubleVariable height = DoubleVariable.make();
    public final ObjectVariable<Paint$Intf> fill = ObjectVariable.make();
    public final ObjectVariable<Paint$Intf> stroke = ObjectVariable.make();

    public Rectangle(boolean dummy) {
    }

    public DoubleVariable get$x() {
        return x;
    }

    public DoubleVariable get$y() {
        return y;
    }

    public DoubleVariable get$width() {
        return width;
    }

    public DoubleVariable get$height() {
        return height;
    }

    public ObjectVariable<Paint$Intf> get$fill() {
        return fill;
    }

    public ObjectVariable<Paint$Intf> get$stroke() {
        return stroke;
    }

    protected Rectangle2D selfBounds() {
        return new Rectangle2D.Double(x.getAsDouble(), y.getAsDouble(), width.getAsDouble(), height.getAsDouble());
    }

    protected void paintSelf(Graphics2D g) {
        Rectangle2D shape = selfBounds();
        if (fill.get() != null) {
            g.setPaint(fill.get().toAwt(shape));
            g.fill(shape);
        }
        if (stroke.get() != null) {
            g.setPaint(stroke.get().toAwt(shape));
            g.draw(shape);
        }
    }
}
