package unnamed;

/**
 * Listener on a renderer's surface events (the GL surface was dropped, so GL objects must be made
 * again). kind 2: the ShaderSprite target resets its GL state, so its next render runs doInit
 * again.
 */
public final class SurfaceDropListener implements ObjectSupplier {
    public final Object target;
    public final int kind;

    public SurfaceDropListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((ShaderSprite) target).resetGlState();
                break;
            default:
                throw new IllegalStateException("SurfaceDropListener: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
