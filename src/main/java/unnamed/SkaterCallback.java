package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the skating helpers on first use: 17 the scene's SkaterHolder, 0 the holder's sound
 * (SkaterRuntime).
 */
public final class SkaterCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public SkaterCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new SkaterHolder((IceSkatingScene) owner);
            case 0:
                return new SkaterRuntime(((SkaterHolder) owner).scene);
            default:
                throw new IllegalStateException("SkaterCallback kind " + kind);
        }
    }
}
