package unnamed;

/**
 * Screen y below which the landscape and hud overlap; signal tells a change. Built with a kind
 * (4), it is TrackingTracer's log buffer: its entries and their size.
 */
public class HudReadConflict {
    public int level = -1;
    public final Object signal = new EventSignal();
    public Object entries;
    public int size;

    public HudReadConflict() {
    }

    public HudReadConflict(int kind) {
        this.entries = new EntryQueue();
    }
}
