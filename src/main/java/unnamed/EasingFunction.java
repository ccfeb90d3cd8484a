package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * View helpers of the comment and list screens, and the weather icon on remote views: the drawable
 * resource of the icon's name (a level list) shown at the icon's level. (ClockWidgetRemoteViews
 * names this helper EasingFunction.)
 */
public final class EasingFunction {
    private EasingFunction() {
    }

    public static void setIcon(RemoteViews views, int viewId, String iconName, int level) {
        Context context = Registry.getInstance().context;
        int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        views.setImageViewResource(viewId, resId);
        views.setInt(viewId, "setImageLevel", level);
    }

    /** Shows the view when visible is true, else takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Starts block on scope at once (kotlinx's launch with the scope's own context). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function2 block) {
        return Preconditions.launch(scope, null, block, 1);
    }

    /** Runs the action for the scope (DeferredTask kind 6; the scope's dispatcher is the caller's thread). */
    public static void start(Object scope, Runnable action) {
        action.run();
    }

    /**
     * Compose's updateChangedFlags: the restart lambdas of the copies pass their changed flags
     * through it (ComposeLambda names it updateFlags, LazyLayoutRestartLambda normalizeFlags).
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) { return updateChangedFlags(flags); }

    public static int normalizeFlags(int flags) { return updateChangedFlags(flags); }
}
