package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class AutoSizeTextHelper {
    public abstract void a(StaticLayout.Builder builder, TextView textView);

    public boolean b(TextView textView) {
        // Boolean.FALSE is passed to ReflectiveCalls.e as the fallback for getHorizontallyScrolling.
        return (Boolean) ReflectiveCalls.e(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
