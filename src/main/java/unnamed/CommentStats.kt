package unnamed

/** What the comments server says about a comment thread: total count, moderator flag, domain. */
open class CommentStats {
    var count = 0
    var isModerator = false
    var domain: String? = null
}
