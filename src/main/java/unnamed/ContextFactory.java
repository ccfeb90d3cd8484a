package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

/** Makes a value from a context, by kind: 25 = the analytics instance. */
public final class ContextFactory implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FirebaseAnalytics.getInstance(context);
    }
}
