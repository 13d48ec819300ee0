/*
 * Empty marker type for Start objects, adding no members.
 */
package chess;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;

@Public public interface Start$Intf extends FXObject {
}
