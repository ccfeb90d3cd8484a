package yo.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The label of a TV location search result (the row's view). */
public class LocationSearchResultTextView extends TextView {
    public LocationSearchResultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
