/*
 * Defines a script object with no state or behavior: the no-argument constructor runs the trigger,
 * user-init and post-init steps in order, each empty, and main starts it through the runtime entry
 * helper.
 */
package chess;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.sequence.Sequence;

public class Start implements Start$Intf, FXObject {

    // Script body entry point; the script has no top-level statements.
    @Public
    @Static
    public static Object javafx$run$(Sequence<? extends String> args) {
	return null;
    }

    public void initialize$() {
	addTriggers$(this);
	userInit$(this);
	postInit$(this);
	// Passes an empty array because the object declares no variables to finish.
	InitHelper.finish(new AbstractVariable[0]);
    }

    public static void addTriggers$(Start$Intf receiver) {
    }

    public Start() {
	this(false);
	initialize$();
    }

    // Constructs without running initialization.
    public Start(boolean dummy) {
    }

    public static void userInit$(Start$Intf receiver) {
    }

    public static void postInit$(Start$Intf receiver) {
    }

    public static void main(String[] args) throws Throwable {
	// Hands the class and the command-line arguments to the runtime launcher.
	Entry.start(Start.class, args);
    }
}
