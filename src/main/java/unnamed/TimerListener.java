package unnamed;

/**
 * Tick listener of the two spawn timers of a PlanesLayer (one-shot timers): kind 0, the short
 * timer, sends a plane taxiing and schedules the next short spawn; kind 1, the long timer, sends
 * one taking off and schedules the next long spawn.
 */
public final class TimerListener implements EventListener {
    public final PlanesLayer layer;
    public final int kind;

    public TimerListener(PlanesLayer layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 0:
                layer.createRandomPlane(layer.taxiState);
                layer.scheduleShortSpawn();
                return;
            case 1:
                layer.createRandomPlane(layer.takeOffState);
                layer.scheduleLongSpawn();
                return;
            default:
                throw new IllegalStateException("TimerListener: no case for kind " + kind);
        }
    }
}
