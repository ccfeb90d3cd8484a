package unnamed;

/**
 * Listener of the tunnel scene, by kind: 0 hears the current train's events and schedules the
 * next train once it is gone; 1, on each frame tick, moves the current train (its cars trail up
 * to 2000 behind its head, so the track ends 2000 past the spawn points) and counts down the
 * spawn delay, spawning a train when it runs out.
 */
public final class TunnelListener implements EventListener {
    public final TunnelFrontScene scene;
    public final int kind;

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
                long elapsed = ((MainLoop) event).deltaMs;
                float scale = scene.getProjection().scale;
                Train train = scene.currentTrain;
                if (train != null) {
                    train.tick(elapsed, -2200.0f * scale, 3800.0f * scale);
                }
                if (scene.nextSpawnTime == -1L) {
                    return;
                }
                scene.nextSpawnTime = Math.max(0L, scene.nextSpawnTime - elapsed);
                if (scene.nextSpawnTime == 0L) {
                    int direction = GameGlobals.random.nextFloat() < 0.5f ? 1 : 2;
                    scene.spawnTrain(direction == 1 ? 1800.0f * scale : -200.0f * scale, direction, null);
                }
                break;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
