package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

/** The initializer of a holder's lazy value, by kind: 27 = the analytics instance for the context held. */
public final class LazyInitializer implements Function0<Object> {
    public final MultiRoleHolder holder;
    public final int kind;

    public LazyInitializer(MultiRoleHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return FirebaseAnalytics.getInstance((Context) holder.primary);
    }
}
