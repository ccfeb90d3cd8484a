/*
 * A final BlockGroup built straight from an array of BlockPart values, adding nothing of its own.
 */
package unnamed;

public final class CompositeBlock extends BlockGroup {
    public CompositeBlock(BlockPart[] parts) {
        super(parts);
    }
}
