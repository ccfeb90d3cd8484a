package unnamed;

/**
 * Listener of the tunnel scene, by kind: 0 hears the current train's events and schedules the
 * next train once it is gone; 1 counts down the spawn delay on each frame tick and spawns a
 * train when it runs out.
 */
public final class TunnelListener implements EventListener {
    public final TunnelFrontScene scene;
    public final int kind;
    public long lastTickMs = -1L;

    public TunnelListener(TunnelFrontScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                if ("gone".equals(event)) {
                    scene.scheduleNextTrain(-1L);
                }
                break;
            case 1: {
                long now = System.currentTimeMillis();
                long elapsed = lastTickMs < 0L ? 0L : now - lastTickMs;
                lastTickMs = now;
                if (scene.nextSpawnTime == -1L) {
                    return;
                }
                scene.nextSpawnTime = Math.max(0L, scene.nextSpawnTime - elapsed);
                if (scene.nextSpawnTime == 0L) {
                    int direction = GameGlobals.random.nextFloat() < 0.5f ? 1 : 2;
                    scene.spawnTrain(direction == 1 ? 1800.0f : -200.0f, direction, null);
                }
                break;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
