// Stand-in for the preview JavaFX API: a node that shows an image at its natural size.
package javafx.scene.image;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javafx.scene.Node;

public class ImageView extends Node implements ImageView$Intf {
    public final ObjectVariable<Image$Intf> image = ObjectVariable.make();

    public ImageView(boolean dummy) {
    }

    public ObjectVariable<Image$Intf> get$image() {
        return image;
    }

    private BufferedImage pixels() {
        return image.get() == null ? null : ((Image) image.get()).pixels;
    }

    protected Rectangle2D selfBounds() {
        BufferedImage pixels = pixels();
        return pixels == null ? null : new Rectangle2D.Double(0, 0, pixels.getWidth(), pixels.getHeight());
    }

    protected void paintSelf(Graphics2D g) {
        g.drawImage(pixels(), 0, 0, null);
    }
}
