// Stand-in for the preview JavaFX API: what a frame shows.
package javafx.application;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Node$Intf;
import javafx.scene.paint.Paint$Intf;

public interface Stage$Intf extends FXObject {
    ObjectVariable<Paint$Intf> get$fill();

    IntVariable get$width();

    IntVariable get$height();

    SequenceVariable<Node$Intf> get$content();
}
