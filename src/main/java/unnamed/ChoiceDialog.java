package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that picks one of several int values (ChoiceClickListener): the selected value (-1
 * none), whether it is shown, and onSelect, told each value applied (-1 when the selection is
 * cleared).
 */
public class ChoiceDialog extends Dialog {
    public int selected = -1;
    public boolean shown;
    public final Signal onSelect = new Signal(false);

    public ChoiceDialog(Context context) {
        super(context);
        setOnShowListener(dialog -> shown = true);
        setOnDismissListener(dialog -> shown = false);
    }

    /** The value is taken at once. */
    public void applySelection(int value) {
        selected = value;
        onSelect.dispatch(value);
    }

    /** The value picked again is dropped: nothing stays selected. */
    public void clearSelection(int value) {
        selected = -1;
        onSelect.dispatch(-1);
    }
}
