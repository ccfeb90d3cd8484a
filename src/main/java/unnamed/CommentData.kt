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

    fun setText(value: CharSequence) {
        text = value
    }
}
