/*
 * Animates a sprite character as a scene node, showing one image chosen from the current frame,
 * action and heading. create$impl returns an ImageView whose image is bound to getCurrentImage,
 * which looks up a CharacterAction in actions and then one of its eight CharacterActionAngle
 * strips. Those strips load their frame images from files under __DIR__ through one shared cache
 * keyed by URL. walkTo drives heading and translateX/translateY with a slide timeline and switches
 * action between WALKING and PAUSED. The action trigger in turn replaces the looping timeline that
 * steps currentFrame. Construction runs in this order: triggers, defaults for variables the
 * creator left unset, userInit$ (which builds the actions), postInit$, and then InitHelper.finish.
 */
package charactertest;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.PointerFactory;
import com.sun.javafx.runtime.PointerFactory$Intf;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleChangeListener;
import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntChangeListener;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectBindingExpression;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGNode;
import com.sun.scenario.scenegraph.event.SGFocusListener;
import com.sun.scenario.scenegraph.event.SGKeyListener;
import com.sun.scenario.scenegraph.event.SGMouseListener;
import com.sun.scenario.scenegraph.event.SGNodeListener;
import com.sun.scenario.scenegraph.fx.FXNode;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyFrame$Intf;
import javafx.animation.KeyValue;
import javafx.animation.KeyValue$Intf;
import javafx.animation.Timeline;
import javafx.animation.Timeline$Intf;
import javafx.input.KeyEvent$Intf;
import javafx.input.MouseEvent$Intf;
import javafx.lang.Duration;
import javafx.lang.Duration$Intf;
import javafx.scene.Cursor$Intf;
import javafx.scene.CustomNode;
import javafx.scene.HorizontalAlignment$Intf;
import javafx.scene.Node;
import javafx.scene.Node$Intf;
import javafx.scene.VerticalAlignment$Intf;
import javafx.scene.effect.Effect$Intf;
import javafx.scene.geometry.Shape$Intf;
import javafx.scene.image.Image;
import javafx.scene.image.Image$Intf;
import javafx.scene.image.ImageView;
import javafx.scene.image.ImageView$Intf;
import javafx.scene.transform.Transform$Intf;

public class Character3D implements Character3D$Intf, FXObject {

    /**
     * Each inherited node attribute gets its default from the matching CustomNode method, and
     * initialize$ calls these helpers only when that variable still needs a default.
     */
    public static void applyDefaults$impl_cachedBounds(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_cachedBounds(receiver$);
    }

    public static void applyDefaults$impl_cachedXYWH(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_cachedXYWH(receiver$);
    }

    public static void applyDefaults$fxNode(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$fxNode(receiver$);
    }

    public static void applyDefaults$parent(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$parent(receiver$);
    }

    public static void applyDefaults$impl_layoutX(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_layoutX(receiver$);
    }

    public static void applyDefaults$impl_layoutY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_layoutY(receiver$);
    }

    public static void applyDefaults$impl_needsLayout(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_needsLayout(receiver$);
    }

    public static void applyDefaults$id(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$id(receiver$);
    }

    public static void applyDefaults$visible(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$visible(receiver$);
    }

    public static void applyDefaults$cursor(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$cursor(receiver$);
    }

    public static void applyDefaults$opacity(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$opacity(receiver$);
    }

    public static void applyDefaults$transform(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$transform(receiver$);
    }

    public static void applyDefaults$translateX(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$translateX(receiver$);
    }

    public static void applyDefaults$translateY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$translateY(receiver$);
    }

    public static void applyDefaults$anchorX(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$anchorX(receiver$);
    }

    public static void applyDefaults$anchorY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$anchorY(receiver$);
    }

    public static void applyDefaults$scaleX(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$scaleX(receiver$);
    }

    public static void applyDefaults$scaleY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$scaleY(receiver$);
    }

    public static void applyDefaults$shearX(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$shearX(receiver$);
    }

    public static void applyDefaults$shearY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$shearY(receiver$);
    }

    public static void applyDefaults$rotate(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$rotate(receiver$);
    }

    public static void applyDefaults$horizontalAlignment(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$horizontalAlignment(receiver$);
    }

    public static void applyDefaults$verticalAlignment(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$verticalAlignment(receiver$);
    }

    public static void applyDefaults$clip(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$clip(receiver$);
    }

    public static void applyDefaults$clipAntialiased(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$clipAntialiased(receiver$);
    }

    public static void applyDefaults$cache(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$cache(receiver$);
    }

    public static void applyDefaults$effect(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$effect(receiver$);
    }

    public static void applyDefaults$blocksMouse(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$blocksMouse(receiver$);
    }

    public static void applyDefaults$mouseOver(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$mouseOver(receiver$);
    }

    public static void applyDefaults$modifiers(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$modifiers(receiver$);
    }

    public static void applyDefaults$dragAnchorXY(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$dragAnchorXY(receiver$);
    }

    public static void applyDefaults$mouseListenerInstalled(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$mouseListenerInstalled(receiver$);
    }

    public static void applyDefaults$onMouseClicked(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseClicked(receiver$);
    }

    public static void applyDefaults$onMouseDragged(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseDragged(receiver$);
    }

    public static void applyDefaults$onMouseEntered(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseEntered(receiver$);
    }

    public static void applyDefaults$onMouseExited(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseExited(receiver$);
    }

    public static void applyDefaults$onMouseMoved(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseMoved(receiver$);
    }

    public static void applyDefaults$onMousePressed(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMousePressed(receiver$);
    }

    public static void applyDefaults$onMouseReleased(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseReleased(receiver$);
    }

    public static void applyDefaults$onMouseWheelMoved(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onMouseWheelMoved(receiver$);
    }

    public static void applyDefaults$focused(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$focused(receiver$);
    }

    public static void applyDefaults$keyListenerInstalled(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$keyListenerInstalled(receiver$);
    }

    public static void applyDefaults$onKeyPressed(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onKeyPressed(receiver$);
    }

    public static void applyDefaults$onKeyReleased(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onKeyReleased(receiver$);
    }

    public static void applyDefaults$onKeyTyped(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$onKeyTyped(receiver$);
    }

    public static void applyDefaults$impl_content(final Character3D$Intf receiver$) {
        CustomNode.applyDefaults$impl_content(receiver$);
    }

    /**
     * The name is used as the image folder. userInit$ reads it once when it builds the actions, so
     * a later change does not reload any images.
     */
    public static void applyDefaults$name(final Character3D$Intf receiver$) {
        receiver$.get$name().set("devil");
    }

    /**
     * Heading is in degrees. The heading trigger wraps it back into 0..360, walkTo animates it,
     * and the image binding reads it to pick a direction.
     */
    public static void applyDefaults$heading(final Character3D$Intf receiver$) {
        receiver$.get$heading().setAsDouble(0.0);
    }

    /**
     * This is only a starting value. The action trigger overwrites it with the chosen action's
     * frame count and uses it as the end value of the frame loop.
     */
    public static void applyDefaults$frameCount(final Character3D$Intf receiver$) {
        receiver$.get$frameCount().setAsInt(11);
    }

    public static void applyDefaults$headingCount(final Character3D$Intf receiver$) {
        receiver$.get$headingCount().setAsInt(8);
    }

    /**
     * The loop timeline drives currentFrame from 0 up to frameCount, and the image binding depends
     * on it.
     */
    public static void applyDefaults$currentFrame(final Character3D$Intf receiver$) {
        receiver$.get$currentFrame().setAsInt(0);
    }

    /**
     * create$impl binds both ImageView scale axes to this value, so 0.85 draws the sprite at 85
     * percent on each axis.
     */
    public static void applyDefaults$scale(final Character3D$Intf receiver$) {
        receiver$.get$scale().setAsDouble(0.850000);
    }

    /**
     * userInit$ replaces this empty sequence with the paused and walking actions.
     */
    public static void applyDefaults$actions(final Character3D$Intf receiver$) {
        receiver$.get$actions().setAsSequence(Sequences.<CharacterAction$Intf>emptySequence(CharacterAction$Intf.class));
    }

    /**
     * NOTHING, PAUSED and WALKING are held as variables. PAUSED (0) and WALKING (1) also serve as
     * indexes into actions, matching the order in which userInit$ adds the paused and walking
     * actions.
     */
    public static void applyDefaults$NOTHING(final Character3D$Intf receiver$) {
        receiver$.get$NOTHING().setAsInt(-1);
    }

    public static void applyDefaults$PAUSED(final Character3D$Intf receiver$) {
        receiver$.get$PAUSED().setAsInt(0);
    }

    public static void applyDefaults$WALKING(final Character3D$Intf receiver$) {
        receiver$.get$WALKING().setAsInt(1);
    }

    /**
     * This copies PAUSED's current value, so it relies on initialize$ having applied PAUSED's
     * default first.
     */
    public static void applyDefaults$action(final Character3D$Intf receiver$) {
        receiver$.get$action().setAsInt(receiver$.get$PAUSED().getAsInt());
    }

    /**
     * No frame timeline exists until the first action change, which is why the action trigger
     * checks for null before calling stop.
     */
    public static void applyDefaults$loop(final Character3D$Intf receiver$) {
        receiver$.get$loop().set(null);
    }

    /**
     * No walk timeline exists until the first walkTo, which is why walkTo checks for null before
     * calling stop.
     */
    public static void applyDefaults$slide(final Character3D$Intf receiver$) {
        receiver$.get$slide().set(null);
    }

    /**
     * Triggers are attached first, so every default and every value set later passes through the
     * heading and action listeners. After that, only the variables the creator did not set
     * (needDefault) receive defaults, in the order listed.
     */
    public void initialize$() {
        addTriggers$(this);
        if (get$impl_cachedBounds().needDefault()) {
            applyDefaults$impl_cachedBounds(this);
        }
        if (get$impl_cachedXYWH().needDefault()) {
            applyDefaults$impl_cachedXYWH(this);
        }
        if (get$fxNode().needDefault()) {
            applyDefaults$fxNode(this);
        }
        if (get$parent().needDefault()) {
            applyDefaults$parent(this);
        }
        if (get$impl_layoutX().needDefault()) {
            applyDefaults$impl_layoutX(this);
        }
        if (get$impl_layoutY().needDefault()) {
            applyDefaults$impl_layoutY(this);
        }
        if (get$impl_needsLayout().needDefault()) {
            applyDefaults$impl_needsLayout(this);
        }
        if (get$id().needDefault()) {
            applyDefaults$id(this);
        }
        if (get$visible().needDefault()) {
            applyDefaults$visible(this);
        }
        if (get$cursor().needDefault()) {
            applyDefaults$cursor(this);
        }
        if (get$opacity().needDefault()) {
            applyDefaults$opacity(this);
        }
        if (get$transform().needDefault()) {
            applyDefaults$transform(this);
        }
        if (get$translateX().needDefault()) {
            applyDefaults$translateX(this);
        }
        if (get$translateY().needDefault()) {
            applyDefaults$translateY(this);
        }
        if (get$anchorX().needDefault()) {
            applyDefaults$anchorX(this);
        }
        if (get$anchorY().needDefault()) {
            applyDefaults$anchorY(this);
        }
        if (get$scaleX().needDefault()) {
            applyDefaults$scaleX(this);
        }
        if (get$scaleY().needDefault()) {
            applyDefaults$scaleY(this);
        }
        if (get$shearX().needDefault()) {
            applyDefaults$shearX(this);
        }
        if (get$shearY().needDefault()) {
            applyDefaults$shearY(this);
        }
        if (get$rotate().needDefault()) {
            applyDefaults$rotate(this);
        }
        if (get$horizontalAlignment().needDefault()) {
            applyDefaults$horizontalAlignment(this);
        }
        if (get$verticalAlignment().needDefault()) {
            applyDefaults$verticalAlignment(this);
        }
        if (get$clip().needDefault()) {
            applyDefaults$clip(this);
        }
        if (get$clipAntialiased().needDefault()) {
            applyDefaults$clipAntialiased(this);
        }
        if (get$cache().needDefault()) {
            applyDefaults$cache(this);
        }
        if (get$effect().needDefault()) {
            applyDefaults$effect(this);
        }
        if (get$blocksMouse().needDefault()) {
            applyDefaults$blocksMouse(this);
        }
        if (get$mouseOver().needDefault()) {
            applyDefaults$mouseOver(this);
        }
        if (get$modifiers().needDefault()) {
            applyDefaults$modifiers(this);
        }
        if (get$dragAnchorXY().needDefault()) {
            applyDefaults$dragAnchorXY(this);
        }
        if (get$mouseListenerInstalled().needDefault()) {
            applyDefaults$mouseListenerInstalled(this);
        }
        if (get$onMouseClicked().needDefault()) {
            applyDefaults$onMouseClicked(this);
        }
        if (get$onMouseDragged().needDefault()) {
            applyDefaults$onMouseDragged(this);
        }
        if (get$onMouseEntered().needDefault()) {
            applyDefaults$onMouseEntered(this);
        }
        if (get$onMouseExited().needDefault()) {
            applyDefaults$onMouseExited(this);
        }
        if (get$onMouseMoved().needDefault()) {
            applyDefaults$onMouseMoved(this);
        }
        if (get$onMousePressed().needDefault()) {
            applyDefaults$onMousePressed(this);
        }
        if (get$onMouseReleased().needDefault()) {
            applyDefaults$onMouseReleased(this);
        }
        if (get$onMouseWheelMoved().needDefault()) {
            applyDefaults$onMouseWheelMoved(this);
        }
        if (get$focused().needDefault()) {
            applyDefaults$focused(this);
        }
        if (get$keyListenerInstalled().needDefault()) {
            applyDefaults$keyListenerInstalled(this);
        }
        if (get$onKeyPressed().needDefault()) {
            applyDefaults$onKeyPressed(this);
        }
        if (get$onKeyReleased().needDefault()) {
            applyDefaults$onKeyReleased(this);
        }
        if (get$onKeyTyped().needDefault()) {
            applyDefaults$onKeyTyped(this);
        }
        if (get$impl_content().needDefault()) {
            applyDefaults$impl_content(this);
        }
        if (get$name().needDefault()) {
            applyDefaults$name(this);
        }
        if (get$heading().needDefault()) {
            applyDefaults$heading(this);
        }
        if (get$frameCount().needDefault()) {
            applyDefaults$frameCount(this);
        }
        if (get$headingCount().needDefault()) {
            applyDefaults$headingCount(this);
        }
        if (get$currentFrame().needDefault()) {
            applyDefaults$currentFrame(this);
        }
        if (get$scale().needDefault()) {
            applyDefaults$scale(this);
        }
        if (get$actions().needDefault()) {
            applyDefaults$actions(this);
        }
        if (get$NOTHING().needDefault()) {
            applyDefaults$NOTHING(this);
        }
        // PAUSED must get its default before action does, because applyDefaults$action reads
        // PAUSED's value.
        if (get$PAUSED().needDefault()) {
            applyDefaults$PAUSED(this);
        }
        if (get$WALKING().needDefault()) {
            applyDefaults$WALKING(this);
        }
        if (get$action().needDefault()) {
            applyDefaults$action(this);
        }
        if (get$loop().needDefault()) {
            applyDefaults$loop(this);
        }
        if (get$slide().needDefault()) {
            applyDefaults$slide(this);
        }
        // userInit$ runs after the defaults so that name already holds its value when the actions
        // copy it.
        userInit$(this);
        postInit$(this);
        // Every variable declared on this class appears in this list. A new variable needs an
        // entry here, a needDefault check above and an applyDefaults helper.
        InitHelper.finish(new AbstractVariable[]{impl_cachedBounds, impl_cachedXYWH, fxNode, parent, impl_layoutX,
                impl_layoutY, impl_needsLayout, id, visible, cursor, opacity, transform, translateX, translateY,
                anchorX, anchorY, scaleX, scaleY, shearX, shearY, rotate, horizontalAlignment, verticalAlignment, clip,
                clipAntialiased, cache, effect, blocksMouse, mouseOver, modifiers, dragAnchorXY, mouseListenerInstalled,
                onMouseClicked, onMouseDragged, onMouseEntered, onMouseExited, onMouseMoved, onMousePressed,
                onMouseReleased, onMouseWheelMoved, focused, keyListenerInstalled, onKeyPressed, onKeyReleased,
                onKeyTyped, impl_content, name, heading, frameCount, headingCount, currentFrame, scale, actions,
                NOTHING, PAUSED, WALKING, action, loop, slide});
    }

    /**
     * The inherited CustomNode triggers are attached before the two listeners specific to the
     * character.
     */
    public static void addTriggers$(final Character3D$Intf receiver$) {
        CustomNode.addTriggers$(receiver$);
        // keep the heading within 0..360 degrees
        receiver$.get$heading().addChangeListener(new DoubleChangeListener(){

            // The listener re-reads heading rather than using newValue, and adds or subtracts 360
            // once per call. For example, 370 becomes 10 and -30 becomes 330. Exactly 360 is kept,
            // because the test is strictly greater than 360.
            public void onChange(final double oldValue, final double newValue) {
                if (receiver$.get$heading().getAsDouble() > 360.000000) {
                    receiver$.get$heading().setAsDouble(receiver$.get$heading().getAsDouble() - 360.000000);
                }
                if (receiver$.get$heading().getAsDouble() < 0.000000) {
                    receiver$.get$heading().setAsDouble(receiver$.get$heading().getAsDouble() + 360.000000);
                }
            }
        });
        // restart the frame animation whenever the action changes
        receiver$.get$action().addChangeListener(new IntChangeListener(){

            // The old loop is stopped first so that two timelines never drive currentFrame at
            // once. The loop is then rebuilt for the new action, whose frame count becomes the end
            // value. For example, WALKING (1) selects the walking action with 7 frames.
            public void onChange(final int oldValue, final int newValue) {
                if (receiver$.get$loop().get() != null) {
                    receiver$.get$loop().get().stop();
                }
                // When no action is found at that index, frameCount keeps its previous value, and
                // the new loop still animates to that value.
                if (receiver$.get$actions().get(receiver$.get$action().getAsInt()) != null) {
                    receiver$.get$frameCount().setAsInt((receiver$.get$actions().get(receiver$.get$action().getAsInt()) == null) ? 0 : receiver$.get$actions().get(receiver$.get$action().getAsInt()).get$frameCount().getAsInt());
                }
                {
                    final ObjectVariable loopVar = receiver$.get$loop();
                    // The repeat count is set to INDEFINITE, so this timeline keeps cycling until
                    // the next action change stops it.
                    final Timeline$Intf timelineObj = new Timeline(true);
                    timelineObj.get$repeatCount().setAsDoubleFromLiteral(Timeline.INDEFINITE.getAsInt());
                    final SequenceBuilder keyFramesBuilder = new SequenceBuilder(KeyFrame$Intf.class);
                    {
                        // Each cycle starts at 0 ms with currentFrame set to 0.
                        final KeyFrame$Intf keyFrameObj = new KeyFrame(true);
                        final Duration$Intf frameTime = new Duration(true);
                        frameTime.get$millis().setAsDoubleFromLiteral(0.0);
                        frameTime.initialize$();
                        keyFrameObj.get$time().setFromLiteral(frameTime);
                        final SequenceBuilder valuesBuilder = new SequenceBuilder(KeyValue$Intf.class);
                        {
                            final KeyValue$Intf keyValueObj = new KeyValue(true);
                            final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                            pointerFactory.initialize$();
                            // The target is a pointer to the currentFrame variable itself, so the
                            // timeline writes straight into the value the image binding depends
                            // on.
                            keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$int(receiver$.get$currentFrame()).get());
                            keyValueObj.get$value().setFromLiteral(0);
                            keyValueObj.get$interpolate().setFromLiteral(Interpolator.LINEAR.get());
                            keyValueObj.initialize$();
                            valuesBuilder.add(keyValueObj);
                        }
                        keyFrameObj.get$values().setAsSequenceFromLiteral(valuesBuilder.toSequence());
                        keyFrameObj.initialize$();
                        keyFramesBuilder.add(keyFrameObj);
                    }
                    {
                        // At 1000 ms currentFrame reaches frameCount, interpolated linearly. With
                        // 7 frames the sprite shows about 7 frames per second, and the final value
                        // 7 wraps to image 0 through the modulo in CharacterActionAngle.
                        final KeyFrame$Intf keyFrameObj = new KeyFrame(true);
                        final Duration$Intf frameTime = new Duration(true);
                        frameTime.get$millis().setAsDoubleFromLiteral(1000.0);
                        frameTime.initialize$();
                        keyFrameObj.get$time().setFromLiteral(frameTime);
                        final SequenceBuilder valuesBuilder = new SequenceBuilder(KeyValue$Intf.class);
                        {
                            final KeyValue$Intf keyValueObj = new KeyValue(true);
                            final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                            pointerFactory.initialize$();
                            keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$int(receiver$.get$currentFrame()).get());
                            // frameCount is read once here, so the end value stays fixed until the
                            // next action change rebuilds the loop.
                            keyValueObj.get$value().setFromLiteral(receiver$.get$frameCount().getAsInt());
                            keyValueObj.get$interpolate().setFromLiteral(Interpolator.LINEAR.get());
                            keyValueObj.initialize$();
                            valuesBuilder.add(keyValueObj);
                        }
                        keyFrameObj.get$values().setAsSequenceFromLiteral(valuesBuilder.toSequence());
                        keyFrameObj.initialize$();
                        keyFramesBuilder.add(keyFrameObj);
                    }
                    timelineObj.get$keyFrames().setAsSequenceFromLiteral(keyFramesBuilder.toSequence());
                    timelineObj.initialize$();
                    // The new timeline is stored in loop so that the next action change can stop
                    // it.
                    loopVar.set(timelineObj);
                }
                if (receiver$.get$loop().get() != null) {
                    receiver$.get$loop().get().start();
                }
            }
        });
    }

    @Public
    public static Node$Intf create$impl(final Character3D$Intf $this$) {
        final ImageView$Intf imageView = new ImageView(true);
        imageView.get$scaleX().bindFromLiteral($this$.get$scale());
        imageView.get$scaleY().bindFromLiteral($this$.get$scale());
        // If getCurrentImage returns null because the action has no entry in actions, the view
        // receives a null image.
        imageView.get$image().bindFromLiteral(ObjectVariable.make(false, new ObjectBindingExpression<Image$Intf>() {

            // The three locations are captured once, when the node is created. They are the inputs
            // that computeValue reads.
            private IntLocation frameLocation = $this$.get$currentFrame();
            private IntLocation actionLocation = $this$.get$action();
            private DoubleLocation headingLocation = $this$.get$heading();

            // computeValue reruns only when one of the locations listed here changes. Any new
            // input to image selection must be added both here and to the fields above.
            protected Location[] getStaticDependents() {
                return new Location[]{this.frameLocation, this.actionLocation, this.headingLocation};
            }

            @Override
            public Image$Intf computeValue() {
                return $this$.getCurrentImage(this.frameLocation.getAsInt(), this.actionLocation.getAsInt(), this.headingLocation.getAsDouble());
            }
        }, new Location[0]));
        imageView.initialize$();
        return imageView;
    }

    @Private
    public static Image$Intf getCurrentImage$impl(final Character3D$Intf $this$, final int _frame, final int _action, final double _heading) {
        return ($this$.get$actions().get(_action) != null) ? $this$.get$actions().get(_action).getCurrentImage(_frame, _heading) : null;
    }

    @Public
    public static void walkTo$impl(final Character3D$Intf $this$, final int _walkToX, final int _walkToY) {
        double x = $this$.get$translateX().getAsDouble();
        double y = $this$.get$translateY().getAsDouble();
        // Width and height are read once, at the time of the call. They are used both to find the
        // start center and to place the sprite so its center lands on the target.
        double currentWidth = $this$.getWidth$$bound$().getAsDouble();
        double currentHeight = $this$.getHeight$$bound$().getAsDouble();
        // walking speed in pixels per second
        int speed = 40;
        // Both MathUtils calls measure from the sprite's center, found as translate plus half the
        // size.
        double angle = MathUtils.calcAngle(x + currentWidth / 2.0, y + currentHeight / 2.0, _walkToX, _walkToY);
        // The heading the slide will turn to comes from MathUtils.calcClosestAngle, given the
        // current heading and the target angle.
        double degree = MathUtils.calcClosestAngle($this$.get$heading().getAsDouble(), angle);
        final Duration$Intf fullTurn = new Duration(true);
        fullTurn.get$millis().setAsDoubleFromLiteral(1000.0);
        fullTurn.initialize$();
        // A full 360-degree turn would last 1000 ms, so the turn time scales with the size of the
        // turn. For example, 90 degrees gives 1000 * 90 / 360 = 250 ms.
        final Duration$Intf turnDuration = fullTurn.mul(Math.abs((degree - $this$.get$heading().getAsDouble()) / 360.0));
        double distance = MathUtils.calcDistance(x + currentWidth / 2.0, y + currentHeight / 2.0, _walkToX, _walkToY);
        final Duration$Intf oneSecond = new Duration(true);
        oneSecond.get$millis().setAsDoubleFromLiteral(1000.0);
        oneSecond.initialize$();
        // walkDuration = 1000 ms * distance / speed. For example, 200 px at 40 px/s gives 5000 ms.
        final Duration$Intf walkDuration = oneSecond.mul(distance).div(speed);

        // Stopping any earlier slide lets a new walkTo take over partway through. The new key
        // frames start from the current heading and position, so the sprite continues from
        // wherever it was.
        if ($this$.get$slide().get() != null) {
            $this$.get$slide().get().stop();
        }
        {
            final ObjectVariable slideVar = $this$.get$slide();
            final Timeline$Intf timelineObj = new Timeline(true);
            final SequenceBuilder keyFramesBuilder = new SequenceBuilder(KeyFrame$Intf.class);
            {
                // At time 0 heading is pinned to its current value, so the eased turn starts from
                // there.
                final KeyFrame$Intf keyFrameObj = new KeyFrame(true);
                final Duration$Intf frameTime = new Duration(true);
                frameTime.get$millis().setAsDoubleFromLiteral(0.0);
                frameTime.initialize$();
                keyFrameObj.get$time().setFromLiteral(frameTime);
                final SequenceBuilder valuesBuilder = new SequenceBuilder(KeyValue$Intf.class);
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$heading()).get());
                    keyValueObj.get$value().setFromLiteral($this$.get$heading().getAsDouble());
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                keyFrameObj.get$values().setAsSequenceFromLiteral(valuesBuilder.toSequence());
                keyFrameObj.initialize$();
                keyFramesBuilder.add(keyFrameObj);
            }
            {
                // turn towards the target, then start walking
                final KeyFrame$Intf keyFrameObj = new KeyFrame(true);
                // At turnDuration the heading reaches degree. translateX and translateY are held
                // at their start values, so the sprite only turns until this frame. Heading values
                // the timeline writes still pass through the wrapping heading trigger.
                keyFrameObj.get$time().setFromLiteral(turnDuration);
                final SequenceBuilder valuesBuilder = new SequenceBuilder(KeyValue$Intf.class);
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$heading()).get());
                    keyValueObj.get$value().setFromLiteral(degree);
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$translateX()).get());
                    keyValueObj.get$value().setFromLiteral(x);
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$translateY()).get());
                    keyValueObj.get$value().setFromLiteral(y);
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                keyFrameObj.get$values().setAsSequenceFromLiteral(valuesBuilder.toSequence());
                // When the turn finishes, action becomes WALKING. The action trigger then swaps
                // the frame loop to the walking strip.
                keyFrameObj.get$action().setFromLiteral(new Function0<Void>() {

                    public void lambda() {
                        $this$.get$action().setAsInt($this$.get$WALKING().getAsInt());
                    }

                    public Void invoke() {
                        lambda();
                        return null;
                    }
                });
                keyFrameObj.initialize$();
                keyFramesBuilder.add(keyFrameObj);
            }
            {
                // arrive centered on the target point, then pause
                final KeyFrame$Intf keyFrameObj = new KeyFrame(true);
                // The sprite arrives at turnDuration + walkDuration, placed so its center sits on
                // the target. For example, target (300, 200) with width 60 and height 80 gives
                // translateX 270 and translateY 160.
                keyFrameObj.get$time().setFromLiteral(turnDuration.add(walkDuration));
                final SequenceBuilder valuesBuilder = new SequenceBuilder(KeyValue$Intf.class);
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$translateX()).get());
                    keyValueObj.get$value().setFromLiteral(_walkToX - currentWidth / 2.0);
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                {
                    final KeyValue$Intf keyValueObj = new KeyValue(true);
                    final PointerFactory$Intf pointerFactory = new PointerFactory(true);
                    pointerFactory.initialize$();
                    keyValueObj.get$target().setFromLiteral(pointerFactory.make$$bound$double($this$.get$translateY()).get());
                    keyValueObj.get$value().setFromLiteral(_walkToY - currentHeight / 2.0);
                    keyValueObj.get$interpolate().setFromLiteral(Interpolator.EASEBOTH.get());
                    keyValueObj.initialize$();
                    valuesBuilder.add(keyValueObj);
                }
                keyFrameObj.get$values().setAsSequenceFromLiteral(valuesBuilder.toSequence());
                // On arrival, action returns to PAUSED, which restarts the frame loop with the
                // paused strip.
                keyFrameObj.get$action().setFromLiteral(new Function0<Void>() {

                    public void lambda() {
                        $this$.get$action().setAsInt($this$.get$PAUSED().getAsInt());
                    }

                    public Void invoke() {
                        lambda();
                        return null;
                    }
                });
                keyFrameObj.initialize$();
                keyFramesBuilder.add(keyFrameObj);
            }
            timelineObj.get$keyFrames().setAsSequenceFromLiteral(keyFramesBuilder.toSequence());
            timelineObj.initialize$();
            // The timeline is stored in slide so that the next walkTo can stop it before replacing
            // it.
            slideVar.set(timelineObj);
        }
        if ($this$.get$slide().get() != null) {
            $this$.get$slide().get().start();
        }
    }

    /**
     * These hold the class's resource location and its directory. __DIR__ is the prefix of every
     * image URL that CharacterActionAngle builds.
     */
    public static final ObjectVariable<URL> __FILE__ = ObjectVariable.make();
    public static final ObjectVariable<URL> __DIR__ = ObjectVariable.make();

    static {
        // Any Throwable thrown while resolving the class location is rethrown unwrapped through
        // rethrow$.
        try {
            __FILE__.set(Util.get__FILE__(Class.forName("charactertest.Character3D")));
            __FILE__.initialize();
            __DIR__.set(Util.get__DIR__(__FILE__.get()));
            __DIR__.initialize();
        } catch (Throwable __e__) {
            throw rethrow$(__e__);
        }

    }

    /**
     * The contract for one animation of the character, such as paused or walking: a file prefix, a
     * frame count, a folder name, and per-direction image strips that are looked up by heading.
     */
    @Public
    @Static
    public interface CharacterAction$Intf extends FXObject {

        @Public
        public ObjectVariable<String> get$prefix();

        @Public
        public IntVariable get$frameCount();

        @Private
        public SequenceVariable<CharacterActionAngle$Intf> get$angles();

        @Public
        public ObjectVariable<String> get$name();

        @Public
        public Image$Intf getCurrentImage(final int _frame, final double _heading);
    }

    /**
     * The contract for the image strip of one animation in one drawn direction, where angle
     * selects the direction and the images are indexed by frame.
     */
    @Public
    @Static
    public interface CharacterActionAngle$Intf extends FXObject {

        @Public
        public SequenceVariable<Image$Intf> get$images();

        @Public
        public IntVariable get$frameCount();

        @Public
        public ObjectVariable<String> get$prefix();

        @Public
        public IntVariable get$angle();

        @Public
        public ObjectVariable<String> get$name();

        @Public
        public Image$Intf getCurrentImage(final int _frame);
    }

    /**
     * Holds the frame images for one action in one of the eight directions. They are loaded once
     * in userInit$ through the shared static cache.
     */
    public static class CharacterActionAngle implements CharacterActionAngle$Intf, FXObject {

        /**
         * CharacterAction sets frameCount, prefix, angle and name explicitly when it creates each
         * angle, so these defaults apply only when an instance is built directly.
         */
        public static void applyDefaults$images(final Character3D.CharacterActionAngle$Intf receiver$) {
            receiver$.get$images().setAsSequence(Sequences.<Image$Intf>emptySequence(Image$Intf.class));
        }

        public static void applyDefaults$frameCount(final Character3D.CharacterActionAngle$Intf receiver$) {
            receiver$.get$frameCount().setAsInt(11);
        }

        public static void applyDefaults$prefix(final Character3D.CharacterActionAngle$Intf receiver$) {
            receiver$.get$prefix().set("appearing");
        }

        public static void applyDefaults$angle(final Character3D.CharacterActionAngle$Intf receiver$) {
            receiver$.get$angle().setAsInt(0);
        }

        public static void applyDefaults$name(final Character3D.CharacterActionAngle$Intf receiver$) {
            receiver$.get$name().set("devil");
        }

        /**
         * Defaults are applied first so that userInit$ can build the image URLs from final values
         * of frameCount, prefix, angle and name.
         */
        public void initialize$() {
            addTriggers$(this);
            if (get$images().needDefault()) {
                applyDefaults$images(this);
            }
            if (get$frameCount().needDefault()) {
                applyDefaults$frameCount(this);
            }
            if (get$prefix().needDefault()) {
                applyDefaults$prefix(this);
            }
            if (get$angle().needDefault()) {
                applyDefaults$angle(this);
            }
            if (get$name().needDefault()) {
                applyDefaults$name(this);
            }
            userInit$(this);
            postInit$(this);
            InitHelper.finish(new AbstractVariable[]{images, frameCount, prefix, angle, name});
        }

        public static void addTriggers$(final Character3D.CharacterActionAngle$Intf receiver$) {
        }

        @Public
        public static Image$Intf getCurrentImage$impl(final Character3D.CharacterActionAngle$Intf $this$, final int _frame) {
            return $this$.get$images().get((_frame % $this$.get$frameCount().getAsInt()));
        }

        // images already loaded, keyed by url
        public static final ObjectVariable<Map<String, Image$Intf>> cache = ObjectVariable.make();

        static {
            // The map is created once per class load and shared by every angle of every action and
            // character.
            cache.set(new HashMap<>());
            cache.initialize();
        }

        @Static
        public static Image$Intf getImage(final String _url) {
            if ((cache.get() != null ? cache.get().get(_url) : null) != null) {
                return cache.get() != null ? cache.get().get(_url) : null;
            }
            final Image$Intf image = new Image(true);
            image.get$url().setFromLiteral(_url);
            image.initialize$();
            if (cache.get() != null) {
                cache.get().put(_url, image);
            }
            return image;
        }

        /**
         * userInit$ fills this with one image per frame, in frame order, which is the order
         * getCurrentImage$impl relies on.
         */
        public final SequenceVariable<Image$Intf> images = SequenceVariable.make(Image$Intf.class);
        @Public
        public SequenceVariable<Image$Intf> get$images() {
            return images;
        }

        /**
         * This is both the number of images loaded and the modulus applied to incoming frame
         * numbers.
         */
        public final IntVariable frameCount = IntVariable.make();
        @Public
        public IntVariable get$frameCount() {
            return frameCount;
        }

        public final ObjectVariable<String> prefix = ObjectVariable.make();
        @Public
        public ObjectVariable<String> get$prefix() {
            return prefix;
        }

        /**
         * The direction index is expected to be 0 to 7. Any other value leaves the direction as
         * "e" in userInit$.
         */
        public final IntVariable angle = IntVariable.make();
        @Public
        public IntVariable get$angle() {
            return angle;
        }

        public final ObjectVariable<String> name = ObjectVariable.make();
        @Public
        public ObjectVariable<String> get$name() {
            return name;
        }

        @Public
        public Image$Intf getCurrentImage(final int _frame) {
            return getCurrentImage$impl(this, _frame);
        }

        /**
         * Builds one image per frame from 0 to frameCount - 1 (the range is inclusive) and
         * replaces the whole images sequence at the end.
         */
        public static void userInit$(final Character3D.CharacterActionAngle$Intf $this$) {
            final SequenceVariable imagesVar = $this$.get$images();
            final SequenceBuilder imagesBuilder = new SequenceBuilder(Image$Intf.class);
            for (Iterator iterator = Sequences.forceNonNull(Integer.class, Sequences.range(0, $this$.get$frameCount().getAsInt() - 1)).iterator(); iterator.hasNext();) {
                int frame = (Integer) iterator.next();
                // two-digit frame number
                String frameNo = String.format("0%s", Integer.valueOf(frame));
                if (frame >= 10) {
                    frameNo = String.format("%s", Integer.valueOf(frame));
                }
                // The direction indexes run counterclockwise from east in 45-degree steps: 0 e, 1
                // ne, 2 n, 3 nw, 4 w, 5 sw, 6 s, 7 se.
                String direction = "e";
                if ($this$.get$angle().getAsInt() == 0) {
                    direction = "e";
                }
                if ($this$.get$angle().getAsInt() == 1) {
                    direction = "ne";
                }
                if ($this$.get$angle().getAsInt() == 2) {
                    direction = "n";
                }
                if ($this$.get$angle().getAsInt() == 3) {
                    direction = "nw";
                }
                if ($this$.get$angle().getAsInt() == 4) {
                    direction = "w";
                }
                if ($this$.get$angle().getAsInt() == 5) {
                    direction = "sw";
                }
                if ($this$.get$angle().getAsInt() == 6) {
                    direction = "s";
                }
                if ($this$.get$angle().getAsInt() == 7) {
                    direction = "se";
                }
                // The URL is built as __DIR__ + "images/" + name + "/" + prefix + " " + direction
                // + "00" + frameNo + ".png". For example, name devil, prefix walking, angle 2 and
                // frame 3 give "images/devil/walking n0003.png" under __DIR__.
                final String url = String.format("%simages/%s/%s %s00%s.png", Character3D.__DIR__.get(), $this$.get$name().get(), $this$.get$prefix().get(), direction, frameNo);
                imagesBuilder.add(getImage(url));
            }
            imagesVar.setAsSequence(imagesBuilder.toSequence());
        }

        public static void postInit$(final Character3D.CharacterActionAngle$Intf $this$) {
        }

        /**
         * This constructor skips initialization so the creator can set values first and then call
         * initialize$. Variables set this way do not receive defaults.
         */
        public CharacterActionAngle(final boolean $$recover$$) {
        }

        /**
         * Creates an angle that has only default values and initializes it immediately, which
         * loads its images.
         */
        public CharacterActionAngle() {
            this(false);
            initialize$();
        }
    }

    /**
     * Holds one animation as eight CharacterActionAngle strips, one per direction, and picks a
     * strip from the heading.
     */
    public static class CharacterAction implements CharacterAction$Intf, FXObject {

        public static void applyDefaults$prefix(final Character3D.CharacterAction$Intf receiver$) {
            receiver$.get$prefix().set("appearing");
        }

        public static void applyDefaults$frameCount(final Character3D.CharacterAction$Intf receiver$) {
            receiver$.get$frameCount().setAsInt(11);
        }

        public static void applyDefaults$angles(final Character3D.CharacterAction$Intf receiver$) {
            receiver$.get$angles().setAsSequence(Sequences.<CharacterActionAngle$Intf>emptySequence(CharacterActionAngle$Intf.class));
        }

        public static void applyDefaults$name(final Character3D.CharacterAction$Intf receiver$) {
            receiver$.get$name().set("devil");
        }

        /**
         * The defaults are applied before userInit$, which copies frameCount, prefix and name into
         * each of the eight angles.
         */
        public void initialize$() {
            addTriggers$(this);
            if (get$prefix().needDefault()) {
                applyDefaults$prefix(this);
            }
            if (get$frameCount().needDefault()) {
                applyDefaults$frameCount(this);
            }
            if (get$angles().needDefault()) {
                applyDefaults$angles(this);
            }
            if (get$name().needDefault()) {
                applyDefaults$name(this);
            }
            userInit$(this);
            postInit$(this);
            InitHelper.finish(new AbstractVariable[]{prefix, frameCount, angles, name});
        }

        public static void addTriggers$(final Character3D.CharacterAction$Intf receiver$) {
        }

        @Public
        public static Image$Intf getCurrentImage$impl(final Character3D.CharacterAction$Intf $this$, final int _frame, final double _heading) {
            // map the heading to one of the 8 drawn directions
            int angle = (8 - (int) (8 * _heading / 360.000000)) % 8;

            // Returns null instead of calling through when the lookup at that index yields null.
            return ($this$.get$angles().get(angle) != null) ? $this$.get$angles().get(angle).getCurrentImage(_frame) : null;
        }

        public final ObjectVariable<String> prefix = ObjectVariable.make();
        @Public
        public ObjectVariable<String> get$prefix() {
            return prefix;
        }

        public final IntVariable frameCount = IntVariable.make();
        @Public
        public IntVariable get$frameCount() {
            return frameCount;
        }

        /**
         * After userInit$ this holds eight entries, and the position of each entry equals its
         * direction index.
         */
        public final SequenceVariable<CharacterActionAngle$Intf> angles = SequenceVariable.make(CharacterActionAngle$Intf.class);
        @Private
        public SequenceVariable<CharacterActionAngle$Intf> get$angles() {
            return angles;
        }

        public final ObjectVariable<String> name = ObjectVariable.make();
        @Public
        public ObjectVariable<String> get$name() {
            return name;
        }

        @Public
        public Image$Intf getCurrentImage(final int _frame, final double _heading) {
            return getCurrentImage$impl(this, _frame, _heading);
        }

        /**
         * Builds the eight angles, indexes 0 to 7 inclusive. Each is created uninitialized, given
         * this action's frameCount, prefix and name plus its index, and then initialized, which
         * loads its images. The paused action therefore loads 8 × 8 = 64 images and the walking
         * action 8 × 7 = 56.
         */
        public static void userInit$(final Character3D.CharacterAction$Intf $this$) {
            final SequenceVariable anglesVar = $this$.get$angles();
            final SequenceBuilder anglesBuilder = new SequenceBuilder(CharacterActionAngle$Intf.class);
            for (Iterator iterator = Sequences.forceNonNull(Integer.class, Sequences.range(0, 7)).iterator(); iterator.hasNext();) {
                int angle = (Integer) iterator.next();
                final CharacterActionAngle$Intf actionAngleObj = new CharacterActionAngle(true);
                actionAngleObj.get$frameCount().setAsIntFromLiteral($this$.get$frameCount().getAsInt());
                actionAngleObj.get$prefix().setFromLiteral($this$.get$prefix().get());
                actionAngleObj.get$angle().setAsIntFromLiteral(angle);
                actionAngleObj.get$name().setFromLiteral($this$.get$name().get());
                actionAngleObj.initialize$();
                anglesBuilder.add(actionAngleObj);
            }
            anglesVar.setAsSequence(anglesBuilder.toSequence());
        }

        public static void postInit$(final Character3D.CharacterAction$Intf $this$) {
        }

        public CharacterAction(final boolean $$recover$$) {
        }

        public CharacterAction() {
            this(false);
            initialize$();
        }
    }

    @Private
    public Image$Intf getCurrentImage(final int _frame, final int _action, final double _heading) {
        return getCurrentImage$impl(this, _frame, _action, _heading);
    }

    @Public
    public void walkTo(final int _walkToX, final int _walkToY) {
        walkTo$impl(this, _walkToX, _walkToY);
    }

    @Public
    public Node$Intf create() {
        return create$impl(this);
    }

    /**
     * These node operations each forward to the static Node or CustomNode implementation, passing
     * this character as the receiver.
     */
    @Public
    public DoubleLocation getBoundsY$$bound$() {
        return Node.getBoundsY$impl$$bound$(this);
    }

    @Public
    public SGMouseListener createMouseListener() {
        return Node.createMouseListener$impl(this);
    }

    @Public
    public void toBack() {
        Node.toBack$impl(this);
    }

    @Public
    public BooleanLocation hasFocus$$bound$() {
        return Node.hasFocus$impl$$bound$(this);
    }

    @Public
    public KeyEvent$Intf createKeyEvent(final KeyEvent event) {
        return Node.createKeyEvent$impl(this, event);
    }

    @Public
    public DoubleLocation getBoundsX$$bound$() {
        return Node.getBoundsX$impl$$bound$(this);
    }

    @Public
    public DoubleLocation getHeight$$bound$() {
        return Node.getHeight$impl$$bound$(this);
    }

    @Public
    public void toFront() {
        Node.toFront$impl(this);
    }

    @Public
    public DoubleLocation getX$$bound$() {
        return Node.getX$impl$$bound$(this);
    }

    @Public
    public void iml() {
        Node.iml$impl(this);
    }

    @Public
    public DoubleLocation getBoundsHeight$$bound$() {
        return Node.getBoundsHeight$impl$$bound$(this);
    }

    @Public
    public DoubleLocation getWidth$$bound$() {
        return Node.getWidth$impl$$bound$(this);
    }

    @Public
    public void impl_requestLayout() {
        Node.impl_requestLayout$impl(this);
    }

    @Public
    public SGNodeListener createNodeListener() {
        return Node.createNodeListener$impl(this);
    }

    @Public
    public BooleanLocation isMouseOver$$bound$() {
        return Node.isMouseOver$impl$$bound$(this);
    }

    @Public
    public BooleanLocation isFocusable$$bound$() {
        return Node.isFocusable$impl$$bound$(this);
    }

    @Public
    public SGGroup getSGGroup() {
        return CustomNode.getSGGroup$impl(this);
    }

    @Public
    public SGFocusListener createFocusListener() {
        return Node.createFocusListener$impl(this);
    }

    @Public
    public void requestFocus() {
        Node.requestFocus$impl(this);
    }

    @Public
    public Node$Intf lookup(final String lookupId) {
        return Node.lookup$impl(this, lookupId);
    }

    @Public
    public boolean isMouseButtonDown(final int button) {
        return Node.isMouseButtonDown$impl(this, button);
    }

    @Public
    public void ikl() {
        Node.ikl$impl(this);
    }

    @Public
    public SGKeyListener createKeyListener() {
        return Node.createKeyListener$impl(this);
    }

    @Public
    public DoubleLocation getBoundsWidth$$bound$() {
        return Node.getBoundsWidth$impl$$bound$(this);
    }

    @Public
    public SGNode impl_getSGNode() {
        return Node.impl_getSGNode$impl(this);
    }

    @Public
    public DoubleLocation getY$$bound$() {
        return Node.getY$impl$$bound$(this);
    }

    @Public
    public void impl_updateFXNodeTransform() {
        Node.impl_updateFXNodeTransform$impl(this);
    }

    @Public
    public FXNode impl_getFXNode() {
        return Node.impl_getFXNode$impl(this);
    }

    @Public
    public boolean contains(final double x, final double y) {
        return Node.contains$impl(this, x, y);
    }

    @Public
    public SGNode impl_createSGNode() {
        return CustomNode.impl_createSGNode$impl(this);
    }

    @Public
    public Node$Intf getParent() {
        return Node.getParent$impl(this);
    }

    @Public
    public MouseEvent$Intf createMouseEvent(final MouseEvent event) {
        return Node.createMouseEvent$impl(this, event);
    }

    /**
     * Each node attribute is a runtime variable object kept in a final field and returned by its
     * get$ accessor. initialize$ and InitHelper.finish work on these same fields.
     */
    public final ObjectVariable<Rectangle2D> impl_cachedBounds = ObjectVariable.make();

    @Public
    public ObjectVariable<Rectangle2D> get$impl_cachedBounds() {
        return impl_cachedBounds;
    }

    public final ObjectVariable<Rectangle2D> impl_cachedXYWH = ObjectVariable.make();

    @Public
    public ObjectVariable<Rectangle2D> get$impl_cachedXYWH() {
        return impl_cachedXYWH;
    }

    public final ObjectVariable<FXNode> fxNode = ObjectVariable.make();

    @Public
    public ObjectVariable<FXNode> get$fxNode() {
        return fxNode;
    }

    public final ObjectVariable<Node$Intf> parent = ObjectVariable.make();

    @Public
    public ObjectVariable<Node$Intf> get$parent() {
        return parent;
    }

    public final DoubleVariable impl_layoutX = DoubleVariable.make();

    @Public
    public DoubleVariable get$impl_layoutX() {
        return impl_layoutX;
    }

    public final DoubleVariable impl_layoutY = DoubleVariable.make();

    @Public
    public DoubleVariable get$impl_layoutY() {
        return impl_layoutY;
    }

    public final BooleanVariable impl_needsLayout = BooleanVariable.make();

    @Public
    public BooleanVariable get$impl_needsLayout() {
        return impl_needsLayout;
    }

    public final ObjectVariable<String> id = ObjectVariable.make();

    @Public
    public ObjectVariable<String> get$id() {
        return id;
    }

    public final BooleanVariable visible = BooleanVariable.make();

    @Public
    public BooleanVariable get$visible() {
        return visible;
    }

    public final ObjectVariable<Cursor$Intf> cursor = ObjectVariable.make();

    @Public
    public ObjectVariable<Cursor$Intf> get$cursor() {
        return cursor;
    }

    public final DoubleVariable opacity = DoubleVariable.make();

    @Public
    public DoubleVariable get$opacity() {
        return opacity;
    }

    public final SequenceVariable<Transform$Intf> transform = SequenceVariable.make(Transform$Intf.class);

    @Public
    public SequenceVariable<Transform$Intf> get$transform() {
        return transform;
    }

    public final DoubleVariable translateX = DoubleVariable.make();

    @Public
    public DoubleVariable get$translateX() {
        return translateX;
    }

    public final DoubleVariable translateY = DoubleVariable.make();

    @Public
    public DoubleVariable get$translateY() {
        return translateY;
    }

    public final DoubleVariable anchorX = DoubleVariable.make();

    @Public
    public DoubleVariable get$anchorX() {
        return anchorX;
    }

    public final DoubleVariable anchorY = DoubleVariable.make();

    @Public
    public DoubleVariable get$anchorY() {
        return anchorY;
    }

    public final DoubleVariable scaleX = DoubleVariable.make();

    @Public
    public DoubleVariable get$scaleX() {
        return scaleX;
    }

    public final DoubleVariable scaleY = DoubleVariable.make();

    @Public
    public DoubleVariable get$scaleY() {
        return scaleY;
    }

    public final DoubleVariable shearX = DoubleVariable.make();

    @Public
    public DoubleVariable get$shearX() {
        return shearX;
    }

    public final DoubleVariable shearY = DoubleVariable.make();

    @Public
    public DoubleVariable get$shearY() {
        return shearY;
    }

    public final DoubleVariable rotate = DoubleVariable.make();

    @Public
    public DoubleVariable get$rotate() {
        return rotate;
    }

    public final ObjectVariable<HorizontalAlignment$Intf> horizontalAlignment = ObjectVariable.make();

    @Public
    public ObjectVariable<HorizontalAlignment$Intf> get$horizontalAlignment() {
        return horizontalAlignment;
    }

    public final ObjectVariable<VerticalAlignment$Intf> verticalAlignment = ObjectVariable.make();

    @Public
    public ObjectVariable<VerticalAlignment$Intf> get$verticalAlignment() {
        return verticalAlignment;
    }

    public final ObjectVariable<Shape$Intf> clip = ObjectVariable.make();

    @Public
    public ObjectVariable<Shape$Intf> get$clip() {
        return clip;
    }

    public final BooleanVariable clipAntialiased = BooleanVariable.make();

    @Public
    public BooleanVariable get$clipAntialiased() {
        return clipAntialiased;
    }

    public final BooleanVariable cache = BooleanVariable.make();

    @Public
    public BooleanVariable get$cache() {
        return cache;
    }

    public final ObjectVariable<Effect$Intf> effect = ObjectVariable.make();

    @Public
    public ObjectVariable<Effect$Intf> get$effect() {
        return effect;
    }

    public final BooleanVariable blocksMouse = BooleanVariable.make();

    @Public
    public BooleanVariable get$blocksMouse() {
        return blocksMouse;
    }

    public final BooleanVariable mouseOver = BooleanVariable.make();

    @Public
    public BooleanVariable get$mouseOver() {
        return mouseOver;
    }

    public final IntVariable modifiers = IntVariable.make();

    @Public
    public IntVariable get$modifiers() {
        return modifiers;
    }

    public final ObjectVariable<Point> dragAnchorXY = ObjectVariable.make();

    @Public
    public ObjectVariable<Point> get$dragAnchorXY() {
        return dragAnchorXY;
    }

    public final BooleanVariable mouseListenerInstalled = BooleanVariable.make();

    @Public
    public BooleanVariable get$mouseListenerInstalled() {
        return mouseListenerInstalled;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseClicked = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseClicked() {
        return onMouseClicked;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseDragged = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseDragged() {
        return onMouseDragged;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseEntered = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseEntered() {
        return onMouseEntered;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseExited = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseExited() {
        return onMouseExited;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseMoved = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseMoved() {
        return onMouseMoved;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMousePressed = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMousePressed() {
        return onMousePressed;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseReleased = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseReleased() {
        return onMouseReleased;
    }

    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseWheelMoved = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseWheelMoved() {
        return onMouseWheelMoved;
    }

    public final BooleanVariable focused = BooleanVariable.make();

    @Public
    public BooleanVariable get$focused() {
        return focused;
    }

    public final BooleanVariable keyListenerInstalled = BooleanVariable.make();

    @Public
    public BooleanVariable get$keyListenerInstalled() {
        return keyListenerInstalled;
    }

    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyPressed = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyPressed() {
        return onKeyPressed;
    }

    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyReleased = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyReleased() {
        return onKeyReleased;
    }

    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyTyped = ObjectVariable.make();

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyTyped() {
        return onKeyTyped;
    }

    public final ObjectVariable<Node$Intf> impl_content = ObjectVariable.make();

    @Public
    public ObjectVariable<Node$Intf> get$impl_content() {
        return impl_content;
    }

    public final ObjectVariable<String> name = ObjectVariable.make();

    @Public
    public ObjectVariable<String> get$name() {
        return name;
    }

    /**
     * The heading trigger keeps this value in 0..360, the slide timeline animates it, and the
     * image binding reads it through CharacterAction's direction mapping.
     */
    public final DoubleVariable heading = DoubleVariable.make();

    @Public
    public DoubleVariable get$heading() {
        return heading;
    }

    /**
     * The action trigger rewrites this from the selected action before building each frame loop,
     * so it follows the active animation.
     */
    public final IntVariable frameCount = IntVariable.make();

    @Public
    public IntVariable get$frameCount() {
        return frameCount;
    }

    public final IntVariable headingCount = IntVariable.make();

    @Public
    public IntVariable get$headingCount() {
        return headingCount;
    }

    /**
     * Only the loop timeline writes this in the shown code. Its value may equal frameCount at the
     * end of a cycle, which the modulo in CharacterActionAngle wraps to 0.
     */
    public final IntVariable currentFrame = IntVariable.make();

    @Public
    public IntVariable get$currentFrame() {
        return currentFrame;
    }

    public final DoubleVariable scale = DoubleVariable.make();

    @Public
    public DoubleVariable get$scale() {
        return scale;
    }

    /**
     * After userInit$, index 0 holds the paused action and index 1 the walking action, matching
     * the default values of PAUSED and WALKING.
     */
    public final SequenceVariable<CharacterAction$Intf> actions = SequenceVariable.make(CharacterAction$Intf.class);

    @Public
    public SequenceVariable<CharacterAction$Intf> get$actions() {
        return actions;
    }

    public final IntVariable NOTHING = IntVariable.make();

    @Public
    public IntVariable get$NOTHING() {
        return NOTHING;
    }

    public final IntVariable PAUSED = IntVariable.make();

    @Public
    public IntVariable get$PAUSED() {
        return PAUSED;
    }

    public final IntVariable WALKING = IntVariable.make();

    @Public
    public IntVariable get$WALKING() {
        return WALKING;
    }

    /**
     * This is an index into actions. Each change fires the trigger that stops and rebuilds the
     * frame loop.
     */
    public final IntVariable action = IntVariable.make();

    @Public
    public IntVariable get$action() {
        return action;
    }

    /**
     * Holds the repeating timeline that drives currentFrame. It is replaced on every action
     * change.
     */
    public final ObjectVariable<Timeline$Intf> loop = ObjectVariable.make();

    @Private
    public ObjectVariable<Timeline$Intf> get$loop() {
        return loop;
    }

    /**
     * Holds the timeline for the current walk. It is replaced on every walkTo call.
     */
    public final ObjectVariable<Timeline$Intf> slide = ObjectVariable.make();

    @Private
    public ObjectVariable<Timeline$Intf> get$slide() {
        return slide;
    }

    public static void postInit$(final Character3D$Intf $this$) {
        CustomNode.postInit$($this$);
    }

    public static void userInit$(final Character3D$Intf $this$) {
        // CustomNode's own user initialization runs before the actions are built.
        CustomNode.userInit$($this$);
        final SequenceVariable actionsVar = $this$.get$actions();
        final SequenceBuilder actionsBuilder = new SequenceBuilder(CharacterAction$Intf.class);
        {
            // The paused action has 8 frames and the walking action 7. Each copies the character's
            // name as its image folder and is initialized right away, which loads all of its
            // direction strips.
            final CharacterAction$Intf actionObj = new CharacterAction(true);
            actionObj.get$frameCount().setAsIntFromLiteral(8);
            actionObj.get$prefix().setFromLiteral("paused");
            actionObj.get$name().setFromLiteral($this$.get$name().get());
            actionObj.initialize$();
            actionsBuilder.add(actionObj);
        }
        {
            final CharacterAction$Intf actionObj = new CharacterAction(true);
            actionObj.get$frameCount().setAsIntFromLiteral(7);
            actionObj.get$prefix().setFromLiteral("walking");
            actionObj.get$name().setFromLiteral($this$.get$name().get());
            actionObj.initialize$();
            actionsBuilder.add(actionObj);
        }
        // The order in which the actions are added sets their indexes, 0 for paused and 1 for
        // walking, which PAUSED and WALKING must match.
        actionsVar.setAsSequence(actionsBuilder.toSequence());
    }

    /**
     * Code to allow this script-class to be used as an application
     */
    public static void main(final String[] args) throws Throwable {
        Entry.start(Character3D.class, args);
    }

    @Public
    @Static
    public static Object javafx$run$(final Sequence<? extends String> __args__) {
        return null;
    }

    /**
     * Leaves every variable unset so that the creator can assign values before calling
     * initialize$.
     */
    public Character3D(final boolean $$recover$$) {
    }

    /**
     * Builds a character with default values and initializes it at once, which loads the images
     * for both actions.
     */
    public Character3D() {
        this(false);
        initialize$();
    }

    /**
     * Rethrows any Throwable, including checked ones, without wrapping it. The unchecked cast to T
     * has no effect at run time. The RuntimeException return type lets callers write "throw
     * rethrow$(e)" so the compiler sees the block end.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow$(Throwable cause) throws T {
        throw (T) cause;
    }
}
