/*
 * Abstract horizontal scroll view that also receives AdapterView item-selection events, left to
 * subclasses.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSelectorView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected HorizontalSelectorView(Context context) {
        super(context);
    }
}
