package unnamed

/** One comment of the comments tree: its commenter, text, votes and replies. */
class CommentData {
    var hex = ""
    var parentHex = "root"
    var commenter = CommenterInfo()
    var content = ""
    @JvmField
    var text: CharSequence = ""
    var timestamp = 0L
    var isModerator = false
    var votes = 0
    var replyCount = 0
    var depth = 0
    var children: List<CommentData> = ArrayList()

    /** 1 while the signed-in commenter likes it (the list row's like toggle), else 0. */
    @JvmField
    var liked = 0

    /** The likes shown on the row: the server's score, changed by the like toggle. */
    @JvmField
    var likeCount = 0

    /** The root domain the comment was loaded from; null: the default one. */
    var domain: String? = null

    /** Who wrote it (the comment actions' name for commenter). */
    val author: CommenterInfo
        get() = commenter

    /** The comment's id (the comment actions' name for hex). */
    val propertyId: String
        get() = hex

    /** The domain of the comment's server calls (the comment actions' name for domain). */
    val propertyAuthor: String?
        get() = domain

    fun setText(value: CharSequence) {
        text = value
    }
}
