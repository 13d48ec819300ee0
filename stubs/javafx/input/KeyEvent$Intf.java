// Stand-in for the preview JavaFX API: a type that the project only names.
package javafx.input;

public interface KeyEvent$Intf {
}
