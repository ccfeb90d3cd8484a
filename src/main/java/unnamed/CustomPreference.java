/*
 * Preference whose id is read from a public stableId field and whose bound view never allows a
 * divider above it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.StableIdPreference;

public final class CustomPreference extends StableIdPreference {
    public long stableId;

    /**
     * Reports the stableId field, which callers set directly.
     */
    @Override // androidx.preference.Preference
    public final long getId() {
        return this.stableId;
    }

    @Override // androidx.preference.Preference
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        preferenceViewHolder.setDividerAllowedAbove(false);
    }

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
