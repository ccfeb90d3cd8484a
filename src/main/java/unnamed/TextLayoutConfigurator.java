package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

/** Sets the parts of a StaticLayout builder that follow the text view (a copy of AppCompat's auto-size helper Impl). */
public abstract class TextLayoutConfigurator {
    public abstract void configure(StaticLayout.Builder builder, TextView view);
}
