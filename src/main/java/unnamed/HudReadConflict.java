package unnamed;

/** Screen y below which the landscape and hud overlap; signal tells a change. */
public class HudReadConflict {
    public int level = -1;
    public final Object signal = new EventSignal();
}
