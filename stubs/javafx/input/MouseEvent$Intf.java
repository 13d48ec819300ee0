// Stand-in for the preview JavaFX API: a mouse event, in the coordinates of the node that takes it.
package javafx.input;

public interface MouseEvent$Intf {
    double getX();

    double getY();
}
