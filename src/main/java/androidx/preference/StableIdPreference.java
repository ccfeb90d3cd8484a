package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A Preference whose id a subclass outside this package can give: the list adapter reads
 * getId() for its stable ids, and in the library that method is package-private.
 */
public abstract class StableIdPreference extends Preference {
    public StableIdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public long getId() {
        return super.getId();
    }
}
