package unnamed;

/** Compose's traversable node copy: e, the key that nodes of one kind share. */
public interface TraversableNode {
    Object e();
}
