package unnamed;

/** A node of the input tree (a copy of Compose's modifier node for input); KeyEventConsumer is one. */
public interface InputNode {
}
