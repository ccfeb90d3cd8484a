package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Makes the behavior that a view's layout_behavior attribute names.
 */
public final class CoordinatorBehaviors {
    private CoordinatorBehaviors() {
    }

    /**
     * A name starting with "." is in the app's package, a name without a dot in this package; the
     * class needs a (Context, AttributeSet) constructor.
     */
    public static CoordinatorBehavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String fullName;
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            fullName = CoordinatorBehavior.class.getPackage().getName() + "." + name;
        }
        try {
            Class<?> type = Class.forName(fullName, false, context.getClassLoader());
            return (CoordinatorBehavior) type.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }
}
