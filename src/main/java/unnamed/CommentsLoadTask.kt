/*
 * Requests one page of a landscape's comments, parses a JSON object reply into a CommentTree, and
 * keeps both the tree and its flat comment list before finishing.
 */
package unnamed

/** Loads a page of the comments on a landscape's page from the comments server. */
class CommentsLoadTask(val token: String, val page: Int, val pageSize: Int, val landscape: String) : BaseTask() {
    /**
     * Null until a load succeeds.
     */
    var comments: List<CommentData>? = null
    var tree: CommentTree? = null

    override fun doStart() {
        val request = ViewModelUtils.createRequest(token, "/l/$landscape", null, null, page, pageSize)
        // When the request ends, a failure or a reply that is not a JSON object finishes with an
        // error, a generic one if the request gave none.
        request.onFinishSignal.add {
            val response = request.response
            if (request.isSuccess && response is kotlinx.serialization.json.JsonObject) {
                val loaded = CommentTree.parse(response)
                tree = loaded
                comments = loaded.toComments()
                done()
            } else {
                errorFinish(request.error ?: rs.core.RsError("Error"))
            }
        }
        // Started only after the listener is attached.
        request.start()
    }
}
