package unnamed;

/** A comment's row in the comments list (ContextualTaskRunner kind 1): whether its replies are loaded, its node and the list node it sits in. */
public final class CommentItem {
    public boolean loaded;
    public CommentNode node;
    public CommentNode list;
}
