package unnamed;

/** Where a CommentController saves a comment under a key (DeferredTask2 kind 1). */
public interface CommentStore {
    void save(CommentData comment, String key, boolean flag);
}
