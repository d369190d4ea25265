package androidx.compose.foundation.text.selection;

import focus.FocusHandle;
import selection.SelectionMode;
import textfield.TextFieldStateHolder;

/**
 * A text field's selection manager, under the names the compiled code gives it: k() its value (whose a.a is the
 * text), d its state, i its focus, k and p where a drag started, h() whether the handles show and c() the selection's
 * update.
 */
public final class Q_2 {

    /** A text. */
    public static final class Text {
        public final String a;

        public Text(String a) {
            this.a = a;
        }
    }

    /** A text field's value. */
    public static final class Value {
        public final Text a;

        public Value(Text a) {
            this.a = a;
        }
    }

    public TextFieldStateHolder d;
    public FocusHandle i;
    public long k;
    public int p = -1;
    public boolean handlesShown;
    public long selection;
    private final Value value;

    public Q_2(Value value) {
        this.value = value;
    }

    public Value k() {
        return value;
    }

    public void h(boolean show) {
        handlesShown = show;
    }

    /** Moves the selection's end to [position]. */
    public static void c(Q_2 manager, Value value, long position, boolean isStart, boolean adjust, SelectionMode mode, boolean touch) {
        manager.selection = position;
    }
}
