/*
 * Holds one text field's selection state in public, mutable fields that callers read and write
 * directly: a state holder, a focus handle, where a drag began, whether handles show and the
 * selection packed in a long. The Value passed to the constructor is fixed for the manager's life,
 * and getValue always returns that same object. setHandlesShown and the static updateSelection are
 * the only methods shown that write fields, to handlesShown and selection respectively. Nothing
 * guards the fields against concurrent access.
 */
package androidx.compose.foundation.text.selection;

import focus.FocusHandle;
import selection.SelectionMode;
import textfield.TextFieldStateHolder;

/**
 * A text field's selection manager: getValue() its value (whose annotatedString.text is the text), state its state,
 * focusRequester its focus, dragBeginPosition and dragBeginOffsetInText where a drag started, setHandlesShown()
 * whether the handles show and updateSelection() the selection's update.
 */
public final class TextFieldSelectionManager {

    /** A text. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    /** A text field's value. */
    public static final class Value {
        public final Text annotatedString;

        public Value(Text annotatedString) {
            this.annotatedString = annotatedString;
        }
    }

    public TextFieldStateHolder state;
    public FocusHandle focusRequester;
    public long dragBeginPosition;
    /**
     * Starts at -1, which is below any offset into the text, while dragBeginPosition starts at 0.
     */
    public int dragBeginOffsetInText = -1;
    public boolean handlesShown;
    public long selection;
    private final Value value;

    public TextFieldSelectionManager(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return value;
    }

    public void setHandlesShown(boolean show) {
        handlesShown = show;
    }

    /** Moves the selection's end to [position]. */
    public static void updateSelection(TextFieldSelectionManager manager, Value value, long position, boolean isStart, boolean adjust, SelectionMode mode, boolean touch) {
        // Stores position as given, so a later read of manager.selection returns exactly this
        // long.
        manager.selection = position;
    }
}
