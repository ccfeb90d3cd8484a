package unnamed;

/** A block made of parts, in order (CompositeBlock). */
public class BlockGroup {
    public final BlockPart[] parts;

    public BlockGroup(BlockPart[] parts) {
        this.parts = parts;
    }
}
