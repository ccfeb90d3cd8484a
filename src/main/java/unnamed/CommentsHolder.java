package unnamed;

/** What holds the comments list's adapter (ContextualTaskRunner kind 1: the load-more result). */
public class CommentsHolder {
    public CommentsAdapter adapter;
}
