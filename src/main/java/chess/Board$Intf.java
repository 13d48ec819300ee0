/*
 * Declares the board node's contract: square size and the isometric flag as runtime variables, a
 * paint for each square by column and row, an isometric transform sequence, and a factory for the
 * node content.
 */
package chess;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.scene.CustomNode$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.paint.Paint$Intf;
import javafx.scene.transform.Transform$Intf;

@Public public interface Board$Intf extends FXObject, CustomNode$Intf {
    /**
     * Returns the variable itself, not its current value, so callers can bind to it.
     */
    @Public abstract public IntVariable get$squareSize();
    @Public abstract public BooleanVariable get$useIso();
    abstract public Paint$Intf getColor(int column, int row);
    abstract public Sequence<? extends Transform$Intf> getIsoTransform();
    abstract public Node$Intf create();
}
