// Stand-in for the preview JavaFX API: a Swing window that paints its stage and gives it the mouse presses.
package javafx.application;

import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

import javafx.scene.Node;
import javafx.scene.Node$Intf;

public class Frame implements Frame$Intf {
    public final BooleanVariable visible = BooleanVariable.make();
    public final ObjectVariable<Stage$Intf> stage = ObjectVariable.make();

    public Frame(boolean dummy) {
    }

    public BooleanVariable get$visible() {
        return visible;
    }

    public ObjectVariable<Stage$Intf> get$stage() {
        return stage;
    }

    // Opens the window when the frame is visible; closing it ends the program.
    public void initialize$() {
        // Visibility is read once here; unlike JavaFX, setting visible later does nothing.
        if (!visible.getAsBoolean()) {
            return;
        }
        Stage$Intf scene = stage.get();
        JPanel panel = new JPanel() {
            protected void paintComponent(Graphics g) {
                Graphics2D graphics = (Graphics2D) g;
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                graphics.setPaint(scene.get$fill().get().toAwt(new Rectangle2D.Double(0, 0, getWidth(), getHeight())));
                graphics.fillRect(0, 0, getWidth(), getHeight());
                for (Node$Intf node : scene.get$content().getAsSequence()) {
                    Node.paint(graphics, node);
                }
            }
        };
        panel.setPreferredSize(new Dimension(scene.get$width().getAsInt(), scene.get$height().getAsInt()));
        panel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                Sequence<Node$Intf> content = scene.get$content().getAsSequence();
                for (int i = content.size() - 1; i >= 0 && !Node.mousePressed(content.get(i), event.getPoint(), panel); i--) {
                }
                panel.repaint();
            }
        });
        JFrame window = new JFrame();
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setResizable(false);
        window.setContentPane(panel);
        window.pack();
        window.setVisible(true);
    }
}
