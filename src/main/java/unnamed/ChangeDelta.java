package unnamed;

/**
 * What a change touched: all, or the primary part.
 */
public class ChangeDelta {
    public boolean all;
    public boolean primary;
    public boolean secondary;
}
