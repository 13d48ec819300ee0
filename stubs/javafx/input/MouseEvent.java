// Stand-in for the preview JavaFX API: a mouse event, in the coordinates of the node that takes it.
package javafx.input;

public class MouseEvent implements MouseEvent$Intf {
    private final java.awt.event.MouseEvent event;

    public MouseEvent(java.awt.event.MouseEvent event) {
        this.event = event;
    }

    public double getX() {
        return event.getX();
    }

    public double getY() {
        return event.getY();
    }
}
