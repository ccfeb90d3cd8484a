/*
 * Each toggle of the button writes its new checked state straight into the item's enabled flag, so
 * the item follows the box with no separate save.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/** Keeps a dialog's checkbox state in its item. */
public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TimedTextItem item;
    public final CheckBox checkBox;

    public CheckBoxListener(int kind, TimedTextItem item, CheckBox checkBox) {
        this.kind = kind;
        this.item = item;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Assigns rather than flips the flag, so a repeated callback with the same state leaves
        // the item unchanged.
        item.enabled = isChecked;
    }
}
