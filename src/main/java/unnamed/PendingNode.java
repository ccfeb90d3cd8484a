package unnamed;

/** A waiter in a CompletionOwner's queue. */
public class PendingNode {
}
