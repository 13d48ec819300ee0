// Stand-in for the preview JavaFX API: an image read from its URL with ImageIO; one that can't be read draws nothing.
package javafx.scene.image;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class Image implements Image$Intf {
    public final ObjectVariable<String> url = ObjectVariable.make();
    BufferedImage pixels;

    public Image(boolean dummy) {
    }

    public ObjectVariable<String> get$url() {
        return url;
    }

    public void initialize$() {
        try {
            pixels = ImageIO.read(new URL(url.get()));
        } catch (IOException e) {
            pixels = null;
        }
    }
}
