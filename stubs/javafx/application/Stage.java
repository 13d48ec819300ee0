// Stand-in for the preview JavaFX API: what a frame shows, its size and background.
package javafx.application;

import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Node$Intf;
import javafx.scene.paint.Paint$Intf;

public class Stage implements Stage$Intf {
    public final ObjectVariable<Paint$Intf> fill = ObjectVariable.make();
    public final IntVariable width = IntVariable.make();
    public final IntVariable height = IntVariable.make();
    public final SequenceVariable<Node$Intf> content = SequenceVariable.make(Node$Intf.class);

    public Stage(boolean dummy) {
    }

    public ObjectVariable<Paint$Intf> get$fill() {
        return fill;
    }

    public IntVariable get$width() {
        return width;
    }

    public IntVariable get$height() {
        return height;
    }

    public SequenceVariable<Node$Intf> get$content() {
        return content;
    }

    public void initialize$() {
    }
}
