package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback run when a track ends; kind 10 (the howl) has nothing left to do. */
public final class TrackLambda implements Function0 {
    public final int kind;

    public TrackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
