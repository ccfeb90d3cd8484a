package unnamed;

/** One part of a BlockGroup. */
public interface BlockPart {
}
