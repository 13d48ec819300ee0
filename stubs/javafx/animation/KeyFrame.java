// Stand-in for the preview JavaFX API: a point in time of a timeline, its values and its action.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.lang.Duration$Intf;

public class KeyFrame implements KeyFrame$Intf {
    public final ObjectVariable<Duration$Intf> time = ObjectVariable.make();
    public final SequenceVariable<KeyValue$Intf> values = SequenceVariable.make(KeyValue$Intf.class);
    public final ObjectVariable<Function0<Void>> action = ObjectVariable.make();

    public KeyFrame(boolean dummy) {
    }

    public ObjectVariable<Duration$Intf> get$time() {
        return time;
    }

    public SequenceVariable<KeyValue$Intf> get$values() {
        return values;
    }

    public ObjectVariable<Function0<Void>> get$action() {
        return action;
    }

    public void initialize$() {
    }
}
