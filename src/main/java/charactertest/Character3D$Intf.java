/*
 * Declares the accessors and methods that a character node exposes, as location objects that
 * callers read, set or bind rather than plain fields: its name, heading, frame and heading counts,
 * current frame, scale, action list, the current action and three action codes. Two private
 * timelines and an image lookup by frame, action and heading support the public walkTo and create.
 */
package charactertest;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.animation.Timeline$Intf;
import javafx.scene.CustomNode$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.image.Image$Intf;

@Public public interface Character3D$Intf extends FXObject, CustomNode$Intf {
    @Public abstract public ObjectVariable<String> get$name();
    @Public abstract public DoubleVariable get$heading();
    @Public abstract public IntVariable get$frameCount();
    @Public abstract public IntVariable get$headingCount();
    @Public abstract public IntVariable get$currentFrame();
    @Public abstract public DoubleVariable get$scale();
    @Public abstract public SequenceVariable<Character3D.CharacterAction$Intf> get$actions();
    /**
     * These three codes are held as integer variables like any other value, not as Java constants.
     */
    @Public abstract public IntVariable get$NOTHING();
    @Public abstract public IntVariable get$PAUSED();
    @Public abstract public IntVariable get$WALKING();
    @Public abstract public IntVariable get$action();
    @Private abstract public ObjectVariable<Timeline$Intf> get$loop();
    @Private abstract public ObjectVariable<Timeline$Intf> get$slide();
    /**
     * Takes the frame index, action code and heading together, so all three are needed to pick an
     * image.
     */
    @Private abstract public Image$Intf getCurrentImage(int frame, int action, double heading);
    @Public abstract public void walkTo(int walkToX, int walkToY);
    @Public abstract public Node$Intf create();
}
