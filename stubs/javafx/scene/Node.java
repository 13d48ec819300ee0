// Stand-in for the preview JavaFX API: the node variables and the node methods, painted with Java2D.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.scenario.scenegraph.SGNode;
import com.sun.scenario.scenegraph.event.SGFocusListener;
import com.sun.scenario.scenegraph.event.SGKeyListener;
import com.sun.scenario.scenegraph.event.SGMouseListener;
import com.sun.scenario.scenegraph.event.SGNodeListener;
import com.sun.scenario.scenegraph.fx.FXNode;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javafx.input.KeyEvent$Intf;
import javafx.input.MouseEvent$Intf;
import javafx.scene.transform.Transform$Intf;

/**
 * In this stub the node variables feed only the Java2D painting and hit-testing below; no
 * scenegraph node is ever made, and impl_getSGNode$impl and impl_getFXNode$impl give null.
 */
public abstract class Node implements Node$Intf {
    public final BooleanVariable visible = BooleanVariable.make();
    public final DoubleVariable opacity = DoubleVariable.make();
    public final SequenceVariable<Transform$Intf> transform = SequenceVariable.make(Transform$Intf.class);
    public final DoubleVariable translateX = DoubleVariable.make();
    public final DoubleVariable translateY = DoubleVariable.make();
    public final DoubleVariable anchorX = DoubleVariable.make();
    public final DoubleVariable anchorY = DoubleVariable.make();
    public final DoubleVariable scaleX = DoubleVariable.make();
    public final DoubleVariable scaleY = DoubleVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMousePressed = ObjectVariable.make();

    public BooleanVariable get$visible() {
        return visible;
    }

    public DoubleVariable get$opacity() {
        return opacity;
    }

    public SequenceVariable<Transform$Intf> get$transform() {
        return transform;
    }

    public DoubleVariable get$translateX() {
        return translateX;
    }

    public DoubleVariable get$translateY() {
        return translateY;
    }

    public DoubleVariable get$anchorX() {
        return anchorX;
    }

    public DoubleVariable get$anchorY() {
        return anchorY;
    }

    public DoubleVariable get$scaleX() {
        return scaleX;
    }

    public DoubleVariable get$scaleY() {
        return scaleY;
    }

    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMousePressed() {
        return onMousePressed;
    }

    /**
     * Unlike a bound function, which follows later changes to its inputs, this returns a fresh
     * variable holding the width measured at call time, and 0.0 when the node has no bounds.
     */
    public DoubleLocation getWidth$$bound$() {
        return getWidth$impl$$bound$(this);
    }

    public DoubleLocation getHeight$$bound$() {
        return getHeight$impl$$bound$(this);
    }

    public void initialize$() {
        if (visible.needDefault()) applyDefaults$visible(this);
        if (opacity.needDefault()) applyDefaults$opacity(this);
        if (scaleX.needDefault()) applyDefaults$scaleX(this);
        if (scaleY.needDefault()) applyDefaults$scaleY(this);
    }

    // What a leaf node draws and covers, in its own coordinates.
    protected void paintSelf(Graphics2D g) {
    }

    /**
     * A node that neither overrides this nor has content has no bounds, so it has zero size and
     * can never take a press.
     */
    protected Rectangle2D selfBounds() {
        return null;
    }

    public static void applyDefaults$visible(Node$Intf node) {
        node.get$visible().setAsBoolean(true);
    }

    public static void applyDefaults$opacity(Node$Intf node) {
        node.get$opacity().setAsDouble(1.0);
    }

    public static void applyDefaults$scaleX(Node$Intf node) {
        node.get$scaleX().setAsDouble(1.0);
    }

    public static void applyDefaults$scaleY(Node$Intf node) {
        node.get$scaleY().setAsDouble(1.0);
    }

    // The other variables keep their type's default.
    public static void applyDefaults$impl_cachedBounds(Node$Intf node) {}
    public static void applyDefaults$impl_cachedXYWH(Node$Intf node) {}
    public static void applyDefaults$fxNode(Node$Intf node) {}
    public static void applyDefaults$parent(Node$Intf node) {}
    public static void applyDefaults$impl_layoutX(Node$Intf node) {}
    public static void applyDefaults$impl_layoutY(Node$Intf node) {}
    public static void applyDefaults$impl_needsLayout(Node$Intf node) {}
    public static void applyDefaults$id(Node$Intf node) {}
    public static void applyDefaults$cursor(Node$Intf node) {}
    public static void applyDefaults$transform(Node$Intf node) {}
    public static void applyDefaults$translateX(Node$Intf node) {}
    public static void applyDefaults$translateY(Node$Intf node) {}
    public static void applyDefaults$anchorX(Node$Intf node) {}
    public static void applyDefaults$anchorY(Node$Intf node) {}
    public static void applyDefaults$shearX(Node$Intf node) {}
    public static void applyDefaults$shearY(Node$Intf node) {}
    public static void applyDefaults$rotate(Node$Intf node) {}
    public static void applyDefaults$horizontalAlignment(Node$Intf node) {}
    public static void applyDefaults$verticalAlignment(Node$Intf node) {}
    public static void applyDefaults$clip(Node$Intf node) {}
    public static void applyDefaults$clipAntialiased(Node$Intf node) {}
    public static void applyDefaults$cache(Node$Intf node) {}
    public static void applyDefaults$effect(Node$Intf node) {}
    public static void applyDefaults$blocksMouse(Node$Intf node) {}
    public static void applyDefaults$mouseOver(Node$Intf node) {}
    public static void applyDefaults$modifiers(Node$Intf node) {}
    public static void applyDefaults$dragAnchorXY(Node$Intf node) {}
    public static void applyDefaults$mouseListenerInstalled(Node$Intf node) {}
    public static void applyDefaults$onMouseClicked(Node$Intf node) {}
    public static void applyDefaults$onMouseDragged(Node$Intf node) {}
    public static void applyDefaults$onMouseEntered(Node$Intf node) {}
    public static void applyDefaults$onMouseExited(Node$Intf node) {}
    public static void applyDefaults$onMouseMoved(Node$Intf node) {}
    public static void applyDefaults$onMousePressed(Node$Intf node) {}
    public static void applyDefaults$onMouseReleased(Node$Intf node) {}
    public static void applyDefaults$onMouseWheelMoved(Node$Intf node) {}
    public static void applyDefaults$focused(Node$Intf node) {}
    public static void applyDefaults$keyListenerInstalled(Node$Intf node) {}
    public static void applyDefaults$onKeyPressed(Node$Intf node) {}
    public static void applyDefaults$onKeyReleased(Node$Intf node) {}
    public static void applyDefaults$onKeyTyped(Node$Intf node) {}
    public static void applyDefaults$impl_content(Node$Intf node) {}

    // The translation, then the transforms in order, then the scale about the anchor.
    static AffineTransform transformOf(Node$Intf node) {
        AffineTransform result = AffineTransform.getTranslateInstance(node.get$translateX().getAsDouble(), node.get$translateY().getAsDouble());
        for (Transform$Intf transform : node.get$transform().getAsSequence()) {
            result.concatenate(transform.toAwt());
        }
        double x = node.get$anchorX().getAsDouble();
        double y = node.get$anchorY().getAsDouble();
        result.translate(x, y);
        result.scale(node.get$scaleX().getAsDouble(), node.get$scaleY().getAsDouble());
        result.translate(-x, -y);
        return result;
    }

    static List<Node$Intf> children(Node$Intf node) {
        List<Node$Intf> children = new ArrayList<>();
        if (node instanceof CustomNode$Intf && ((CustomNode$Intf) node).get$impl_content().get() != null) {
            children.add(((CustomNode$Intf) node).get$impl_content().get());
        } else if (node instanceof Group$Intf) {
            ((Group$Intf) node).get$content().getAsSequence().forEach(children::add);
        }
        return children;
    }

    // The union of the content's bounds in the node's own coordinates, or null where it has none.
    static Rectangle2D bounds(Node$Intf node) {
        Rectangle2D result = node instanceof Node ? ((Node) node).selfBounds() : null;
        for (Node$Intf child : children(node)) {
            Rectangle2D childBounds = bounds(child);
            if (childBounds != null) {
                childBounds = transformOf(child).createTransformedShape(childBounds).getBounds2D();
                result = result == null ? childBounds : result.createUnion(childBounds);
            }
        }
        return result;
    }

    // Paints a visible node and its content in content order.
    public static void paint(Graphics2D g, Node$Intf node) {
        if (!node.get$visible().getAsBoolean()) {
            return;
        }
        Graphics2D graphics = (Graphics2D) g.create();
        graphics.transform(transformOf(node));
        AlphaComposite composite = (AlphaComposite) graphics.getComposite();
        graphics.setComposite(composite.derive(composite.getAlpha() * (float) node.get$opacity().getAsDouble()));
        if (node instanceof Node) {
            ((Node) node).paintSelf(graphics);
        }
        for (Node$Intf child : children(node)) {
            paint(graphics, child);
        }
        graphics.dispose();
    }

    // Gives a press at this point of the parent's coordinates to the top-most visible node under it that has onMousePressed.
    public static boolean mousePressed(Node$Intf node, Point2D point, Component source) {
        if (!node.get$visible().getAsBoolean()) {
            return false;
        }
        Point2D local;
        try {
            local = transformOf(node).inverseTransform(point, null);
        } catch (NoninvertibleTransformException e) {
            return false;
        }
        List<Node$Intf> children = children(node);
        for (int i = children.size() - 1; i >= 0; i--) {
            if (mousePressed(children.get(i), local, source)) {
                return true;
            }
        }
        Function1<Void, ? super MouseEvent$Intf> handler = node.get$onMousePressed().get();
        if (handler == null || !contains$impl(node, local.getX(), local.getY())) {
            return false;
        }
        // The event is built here with button 1, one click, no modifiers and the local point
        // rounded down to whole pixels, whatever the real input was.
        handler.invoke(createMouseEvent$impl(node, new MouseEvent(source, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                0, (int) Math.floor(local.getX()), (int) Math.floor(local.getY()), 1, false, MouseEvent.BUTTON1)));
        return true;
    }

    public static boolean contains$impl(Node$Intf node, double x, double y) {
        Rectangle2D bounds = bounds(node);
        return bounds != null && bounds.contains(x, y);
    }

    public static MouseEvent$Intf createMouseEvent$impl(Node$Intf node, MouseEvent event) {
        return new javafx.input.MouseEvent(event);
    }

    public static DoubleLocation getWidth$impl$$bound$(Node$Intf node) {
        Rectangle2D bounds = bounds(node);
        return DoubleVariable.make(bounds == null ? 0.0 : bounds.getWidth());
    }

    public static DoubleLocation getHeight$impl$$bound$(Node$Intf node) {
        Rectangle2D bounds = bounds(node);
        return DoubleVariable.make(bounds == null ? 0.0 : bounds.getHeight());
    }

    // Members that no job reaches.
    public static DoubleLocation getX$impl$$bound$(Node$Intf node) { return null; }
    public static DoubleLocation getY$impl$$bound$(Node$Intf node) { return null; }
    public static DoubleLocation getBoundsX$impl$$bound$(Node$Intf node) { return null; }
    public static DoubleLocation getBoundsY$impl$$bound$(Node$Intf node) { return null; }
    public static DoubleLocation getBoundsWidth$impl$$bound$(Node$Intf node) { return null; }
    public static DoubleLocation getBoundsHeight$impl$$bound$(Node$Intf node) { return null; }
    public static BooleanLocation hasFocus$impl$$bound$(Node$Intf node) { return null; }
    public static BooleanLocation isMouseOver$impl$$bound$(Node$Intf node) { return null; }
    public static BooleanLocation isFocusable$impl$$bound$(Node$Intf node) { return null; }
    /**
     * Always false in this stub, so no button ever reads as held down.
     */
    public static boolean isMouseButtonDown$impl(Node$Intf node, int button) { return false; }
    public static KeyEvent$Intf createKeyEvent$impl(Node$Intf node, KeyEvent event) { return null; }
    public static SGMouseListener createMouseListener$impl(Node$Intf node) { return null; }
    public static SGKeyListener createKeyListener$impl(Node$Intf node) { return null; }
    public static SGFocusListener createFocusListener$impl(Node$Intf node) { return null; }
    public static SGNodeListener createNodeListener$impl(Node$Intf node) { return null; }
    public static SGNode impl_getSGNode$impl(Node$Intf node) { return null; }
    public static FXNode impl_getFXNode$impl(Node$Intf node) { return null; }
    /**
     * Always null here, though a node inside a group or custom node has a parent in the library.
     */
    public static Node$Intf getParent$impl(Node$Intf node) { return null; }
    /**
     * No lookup happens in this stub: any id gives null.
     */
    public static Node$Intf lookup$impl(Node$Intf node, String id) { return null; }
    /**
     * In this stub toFront, toBack, requestFocus and layout requests do nothing, so content order
     * stays as built.
     */
    public static void toFront$impl(Node$Intf node) {}
    public static void toBack$impl(Node$Intf node) {}
    public static void requestFocus$impl(Node$Intf node) {}
    public static void impl_requestLayout$impl(Node$Intf node) {}
    public static void impl_updateFXNodeTransform$impl(Node$Intf node) {}
    public static void iml$impl(Node$Intf node) {}
    public static void ikl$impl(Node$Intf node) {}
}
