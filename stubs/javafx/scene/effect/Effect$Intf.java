// Stand-in for the preview JavaFX API: a type that the project only names.
package javafx.scene.effect;

public interface Effect$Intf {
}
