package unnamed

typealias CommentsCallback = () -> Unit
typealias ReplyListener = (CommentData) -> Unit
typealias SignInListener = () -> Unit
typealias ResultListener = (Boolean) -> Unit
typealias ErrorListener = (String) -> Unit
typealias TaskListener = ActionHandler2
typealias CommentersCallback = () -> Unit
/** The continuation of the comment actions' state machine (CommentActionContinuation). */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>

/** Shows the comment screen's dialogs. */
interface DialogController

/** Shows a comment's menu. */
interface MenuController

/** Moves between the comment screens. */
interface CommentsNavigator
