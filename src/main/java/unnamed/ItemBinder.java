/*
 * Binds one list row view to an item, with the behaviour fixed by the constructor's variant.
 * Variant 0 shows the item text underlined in R.id.text, and a click reports the row index to the
 * handler. Any other variant requires a ButtonItem and fills its button text and label, wiring the
 * button to the handler. Views are always looked up under the stored itemView, while the target
 * view argument is only null-checked.
 */
package unnamed;
import kotlin.Unit;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import yo.app.R;

public final class ItemBinder implements Function3 {
    public final int variant;
    public final View itemView;
    public final ItemActionHandler listener;

    public ItemBinder(View itemView, ItemActionHandler listener, int i) {
        this.variant = i;
        this.itemView = itemView;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object index, Object data, Object target) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ItemActionHandler handler = this.listener;
        View view2 = this.itemView;
        Integer num = (Integer) index;
        switch (i) {
            case 0: {
                int intValue = num;
                Item item = (Item) data;
                View view = (View) target;
                item.getClass();
                view.getClass();
                TextView textView = (TextView) view2.findViewById(R.id.text);
                SpannableString spannableString = new SpannableString(item.text);
                // The underline spans the whole string, from 0 to its length.
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                textView.setText(spannableString);
                textView.setOnClickListener(new LinkClickListener(handler, intValue));
                return unit;
            }
            default: {
                num.getClass();
                Item item = (Item) data;
                View view = (View) target;
                item.getClass();
                view.getClass();
                // Any item that is not a ButtonItem fails the requirement here.
                if (item instanceof ButtonItem) {
                    Button button = (Button) view2.findViewById(R.id.button);
                    button.setOnClickListener(new ButtonClickListener(handler, 19));
                    button.setText(((ButtonItem) item).buttonText);
                    ((TextView) view2.findViewById(2131362590)).setText(item.text);
                } else {
                    Errors.fail("Failed requirement.");
                    unit = null;
                }
                return unit;
            }
        }
    }

    /** Shows the item's selection on its view (TaskSwitch case 1). */
    public final void setSelected(ItemState state) {
        itemView.setSelected(state.selected);
    }
}
