package unnamed;

/** An entry kept at a slot position. */
public class PositionEntry {
    public int position;
}
