package unnamed

typealias CommentsCallback = () -> Unit
typealias ReplyListener = (CommentData) -> Unit
typealias SignInListener = () -> Unit
typealias ResultListener = (Boolean) -> Unit
typealias ErrorListener = (String) -> Unit
typealias TaskListener = ActionHandler2
typealias CommentersCallback = () -> Unit

/** Shows the comment screen's dialogs. */
interface DialogController

/** Shows a comment's menu. */
interface MenuController

/** Moves between the comment screens. */
interface CommentsNavigator
