/*
 * Sets a StaticLayout.Builder's text direction from a TextView's getTextDirectionHeuristic, called
 * by reflection with FIRSTSTRONG_LTR given as the default.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionStaticLayout extends TextLayoutConfigurator {
    @Override
    public void configure(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection((TextDirectionHeuristic) ReflectionSupport.invokeOrDefault(view, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
