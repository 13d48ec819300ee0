// Stand-in for the preview JavaFX API: a type that the project only names.
package javafx.scene;

public interface HorizontalAlignment$Intf {
}
