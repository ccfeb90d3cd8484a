package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What DeferredTask2 kind 1 launches a comment action on and saves a comment to. */
public interface CommentController {
    CoroutineScope getScope();

    CommentStore getStore();
}
