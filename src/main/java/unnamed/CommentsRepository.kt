/*
 * Keeps an in-memory copy of a landscape's comment thread and sends comment actions (load, post,
 * edit, delete, vote, block) to the comments server as JSON requests. Each network call goes
 * through executeRequest, which starts a JsonRequest and suspends until its finish signal fires,
 * so the suspend methods read as straight-line code. Successful edits, deletes and posts also
 * update `comments` and `commentStats` locally, so the list can change without reloading the
 * thread. The commenter token comes from Maths.getToken() on every call, and most actions return
 * false when it is absent.
 */
package unnamed

import androidx.core.text.HtmlCompat
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import rs.core.RsError
import rs.core.p
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.commento.CommentsServer

class CommentsRepository {
    /**
     * Task slot that this class never reads or writes.
     */
    @JvmField
    var pendingTask: BaseTask? = null
    /**
     * Backing field for the `loadTask` property further down; both names refer to the same task.
     */
    var requestTask: CommentsLoadTask? = null
    var commenter: CommenterInfo? = null
    /**
     * Top-level comments, newest first after a post; replies hang off each item's `children` and
     * are searched recursively by the companion helpers.
     */
    var comments: ArrayList<CommentData> = ArrayList()
    /**
     * Read by getLoadLimit; resetCache clears it and requestCommentTreeForHex sets it.
     */
    var hasMore = false
    val commentStats = CommentStats()
    val loadingFlag = BooleanSignal(false)

    /**
     * Set only by postComment: cleared at the start, then filled from the request error or the
     * server's message when posting fails.
     */
    var errorMessage: String? = null

    /**
     * Clears cached comments before the new load so stale items never mix with the new thread. The
     * finish listener is added before start() so a task that finishes at once still reaches the
     * handler.
     */
    fun startCommentsLoad(landscape: String): CommentsLoadTask {
        resetCache()
        val token = Maths.getToken()
        val task = CommentsLoadTask(token ?: "anonymous", 1, 1, landscape)
        task.onFinishSignal.addListener(LoadFinishHandler(task, this))
        task.start()
        return task
    }

    /**
     * For example, count 0 with hasMore gives 0; hasMore false gives 50; count 30 with hasMore
     * gives 30; count 70 gives 50.
     */
    fun getLoadLimit(): Int {
        val totalCount = commentStats.count
        if (totalCount == 0 && hasMore) return 0
        if (!hasMore || totalCount >= 50) return 50
        return totalCount
    }

    /**
     * Removes only the stored token, token time and cached commenter, and clears the moderator
     * flag. The `commenter` field stays set, so reset() is needed to forget it in memory.
     */
    fun signOut() {
        p(tag, "signOut")
        YoModel.settings.remove("commenterToken")
        YoModel.settings.remove("commenterTokenGmt")
        YoModel.settings.remove("commenter")
        commentStats.isModerator = false
    }

    /**
     * Returns null when there is no token. Otherwise the commenter cached in settings wins over
     * the network.
     */
    suspend fun loadCommenter(): CommenterInfo? {
        val token = Maths.getToken()
        if (token == null) {
            return null
        }
        val cachedJson = YoModel.settings.get("commenter")
        // A cached entry means no request is made, so a changed name or moderator status shows up
        // only after signOut clears the cache.
        if (cachedJson != null) {
            val cached = JsonUtils.parseJsonElement(cachedJson)
            val commenter = CommenterInfo()
            commenter.name = JsonUtils.getString(cached, "name") ?: ""
            commenter.commenterHex = JsonUtils.getString(cached, "commenterHex") ?: ""
            commenter.isModerator = JsonUtils.getBoolean(cached, "isModerator", false)
            this.commenter = commenter
            return commenter
        }
        val payload = JsonObject(mapOf("commenterToken" to JsonPrimitive(token)))
        val request = JsonRequest(CommentsServer.selfUrl, payload)
        request.headers = CommentsServer.buildBaseHeaders()
        val response = executeRequest(request)
        // On a reply, the decoded commenter (if any) is cached so the next call skips the network;
        // the return value is the field, which may still hold an older commenter when the reply
        // had none.
        if (response != null) {
            val data = JsonMapper.decode(response)
            data.commenter?.let {
                commenter = it
                YoModel.settings.put("commenter", it.toJson())
            }
            return commenter
        }
        return null
    }

    /**
     * Uses two requests: the context call finds the thread root for `hex`, then the whole tree
     * under that root is loaded and flattened into `comments`.
     */
    suspend fun requestCommentTreeForHex(landscape: String, hex: String, domain: String): LoadResult {
        p(tag, "requestCommentTreeForHex: landscape=$landscape, hex=$hex")
        val contextRequest = JsonRequest(
            CommentsServer.baseUrlForDomain(domain) + "comment/context",
            JsonObject(mapOf("commentHex" to JsonPrimitive(hex))),
        )
        // The Origin header is built from the given domain, matching the base URL used above.
        contextRequest.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + domain)

        val contextResponse = executeRequest(contextRequest)
            ?: return LoadResult(null, RsError("Error"))

        val rootParentHex = JsonUtils.getString(contextResponse, "rootParentHex") ?: ""
        JsonUtils.getInt(contextResponse, "rootParentPosition", -1)
        JsonUtils.getBoolean(contextResponse, "success", false)

        // A parent of "root" means `hex` is itself top-level, so the tree is loaded from `hex`;
        // otherwise it is loaded from the reported top-level ancestor.
        val rootHex = if ("root" != rootParentHex) rootParentHex else hex

        val token = Maths.getToken()
        val treeRequest = ViewModelUtils.createRequest(token ?: "anonymous", "/l/$landscape", rootHex, domain)

        val treeResponse = executeRequest(treeRequest)
            ?: return LoadResult(null, RsError("Error"))

        val stats = Preconditions.parseTree(treeResponse)
        stats.domain = domain

        // The moderator flag is copied only when a commenter has been loaded; anonymous loads keep
        // the previous value.
        if (commenter != null) {
            commentStats.isModerator = stats.isModerator
        }
        commentStats.count = stats.count

        val loadedComments = Maths.flatten(stats)
        // The whole list is replaced, not merged, so earlier local edits to `comments` are lost.
        comments = ArrayList(loadedComments)
        hasMore = true

        return LoadResult(comments, null)
    }

    /**
     * Returns false when there is no token or the request fails; otherwise returns the server's
     * `success` flag. No local comments are changed.
     */
    suspend fun blockCommenter(commenterHex: String, commentHex: String, domain: String?): Boolean {
        p(tag, "blockCommenter: comment=$commentHex")
        val token = Maths.getToken()
        if (token == null) {
            return false
        }
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "commentHex", commentHex)
        JsonUtils.put(body, "commenterHex", commenterHex)
        JsonUtils.put(body, "commenterToken", token)
        JsonUtils.put(body, "commentHex", commentHex)
        val request = JsonRequest(
            (if (domain != null) CommentsServer.baseUrlForDomain(domain) else CommentsServer.baseUrl) + "commenter/block",
            JsonObject(body),
        )
        // A null domain falls back to the default base URL and the default domain for the Origin
        // header; edit, delete and vote use the same rule.
        var resolvedDomain = domain
        if (resolvedDomain == null) resolvedDomain = ServerUtils.defaultDomain()
        request.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + resolvedDomain)
        val response = executeRequest(request) ?: return false
        val success = JsonUtils.getBoolean(response, "success", false)
        JsonUtils.getString(response, "message")
        return success
    }

    /**
     * The local copy is pruned before the server result is looked at, so the comment disappears
     * from `comments` even when the request failed or reported failure. The count drops only when
     * the server confirms success.
     */
    suspend fun deleteComment(hex: String, domain: String?): Boolean {
        p(tag, "deleteComment: $hex")
        val token = Maths.getToken()
        if (token == null) {
            return false
        }
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "commentHex", hex)
        JsonUtils.put(body, "commenterToken", token)
        val request = JsonRequest(
            (if (domain != null) CommentsServer.baseUrlForDomain(domain) else CommentsServer.baseUrl) + "comment/delete",
            JsonObject(body),
        )
        var resolvedDomain = domain
        if (resolvedDomain == null) resolvedDomain = ServerUtils.defaultDomain()
        request.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + resolvedDomain)
        val response = executeRequest(request)
        var data: OperationResult? = null
        var success = false
        if (response != null) {
            data = OperationResult()
            data.success = JsonUtils.getBoolean(response, "success", false)
            data.message = JsonUtils.getString(response, "message") ?: ""
        }
        // Each top-level item is checked directly, then its subtree; the loop stops at the first
        // removal, so at most one comment is removed.
        var i = 0
        while (i < comments.size) {
            val comment = comments[i]
            if (comment.hex == hex) {
                comments.remove(comment)
                break
            } else if (removeCommentFromTree(comment, hex)) {
                break
            }
            i++
        }
        if (data != null && (!data.success)) {
            reportError(data.message, hex, "Error deleting comment")
        }
        if (data != null) success = data.success
        if (success) commentStats.count--
        return success
    }

    /**
     * On success the text in the local tree is replaced, preferring the server's HTML turned into
     * plain trimmed text and falling back to the submitted markdown when the HTML is empty.
     */
    suspend fun editComment(hex: String, markdown: String, domain: String?): Boolean {
        p(tag, "editComment: $hex")
        val token = Maths.getToken()
        if (token == null) {
            return false
        }
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "commenterToken", token)
        JsonUtils.put(body, "commentHex", hex)
        JsonUtils.put(body, "markdown", markdown)
        val request = JsonRequest(
            (if (domain != null) CommentsServer.baseUrlForDomain(domain) else CommentsServer.baseUrl) + "comment/edit",
            JsonObject(body),
        )
        var resolvedDomain = domain
        if (resolvedDomain == null) resolvedDomain = ServerUtils.defaultDomain()
        request.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + resolvedDomain)
        val response = executeRequest(request)
        var data: EditResult? = null
        var success = false
        if (response != null) {
            data = EditResult()
            data.success = JsonUtils.getBoolean(response, "success", false)
            data.html = JsonUtils.getString(response, "html") ?: ""
            data.message = JsonUtils.getString(response, "message") ?: ""
        }
        if (data != null && (!data.success)) {
            reportError(data.message, hex, "Error editing comment")
        }
        if (data != null) success = data.success
        if (success && data != null) setCommentText(comments, hex, if (data.html.isNotEmpty()) HtmlCompat.fromHtml(data.html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() else markdown)
        return success
    }

    /**
     * Throws IllegalStateException when there is no token, no current language, no loaded
     * commenter, or when a given parentHex is not in the local tree. It returns null for a failed
     * request or a failed server reply, with the reason in errorMessage.
     */
    suspend fun postComment(landscape: String, markdown: String, parentHex: String?): CommentData? {
        p(tag, "postComment: $landscape")
        errorMessage = null
        val targetHex = parentHex ?: "root"
        val token = Maths.getToken()
        if (token == null) {
            throw IllegalStateException("Required value was null.")
        }
        val path = "/l/$landscape"
        val requestUrl = CommentsServer.baseUrl + "comment/new"
        val locale = Strings.language
        if (locale == null) {
            throw IllegalStateException("Required value was null.")
        }
        val lang = Strings.baseLanguage(locale)
        val payload = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(payload, "markdown", markdown)
        JsonUtils.put(payload, "parentHex", targetHex)
        JsonUtils.put(payload, "commenterToken", token)
        JsonUtils.put(payload, "domain", "landscape.weather.example")
        JsonUtils.put(payload, "path", path)
        JsonUtils.put(payload, "lang", lang)
        val request = JsonRequest(requestUrl, JsonObject(payload))
        request.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + ServerUtils.defaultDomain())
        val response = executeRequest(request)
        if (response == null) {
            val error = request.getError()
            // Blank parts are dropped and identical title and details are joined once; for
            // example, title "Timeout" with empty details gives just "Timeout".
            errorMessage = if (error != null) {
                listOf(error.title, error.details)
                    .filter { !it.isBlank() }
                    .distinct()
                    .joinToString("\n")
            } else {
                null
            }
            return null
        }
        JsonUtils.getString(response, "state")
        val succeeded = JsonUtils.getBoolean(response, "success", false)
        val resultMessage = JsonUtils.getString(response, "message")
        val html = JsonUtils.getString(response, "html") ?: ""
        val commentHex = JsonUtils.getString(response, "commentHex") ?: ""
        if (!succeeded) {
            errorMessage = resultMessage
            p(tag, "postComment: failed: $resultMessage")
            return null
        } else {
            // The new item is built locally from the loaded commenter rather than reloaded, so a
            // post needs loadCommenter to have run first.
            val newComment = commenter
            if (newComment != null) {
                val comment = CommentData()
                comment.commenter = newComment
                comment.hex = commentHex
                // Content starts empty and gets text only when the server returned HTML.
                comment.content = ""
                if (html.isNotEmpty()) comment.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
                comment.timestamp = TimeUtils.now()
                comment.isModerator = commentStats.isModerator
                p(tag, "postComment: added comment $commentHex")
                if (parentHex != null) {
                    var parent: CommentData? = null
                    // findComment searches only descendants, so each top-level item's own hex is
                    // compared first.
                    for (comment2 in comments) {
                        val match: CommentData? = if (comment2.hex == parentHex) comment2 else findComment(comment2, parentHex)
                        parent = match
                        if (parent != null) break
                    }
                    if (parent != null) {
                        val children = parent.children
                        // Children are appended in place when the list is mutable; otherwise a
                        // copy one slot larger replaces it.
                        if (children is MutableList) {
                            children.add(comment)
                            return comment
                        }
                        val newChildren = ArrayList<CommentData>(parent.children.size + 1)
                        newChildren.addAll(parent.children)
                        newChildren.add(comment)
                        parent.children = newChildren
                        return comment
                    }
                    throw IllegalStateException("Required value was null.")
                }
                // Only top-level posts change the count and go to the front of `comments`; replies
                // leave the count as is.
                commentStats.count++
                comments.add(0, comment)
                return comment
            } else {
                throw IllegalStateException("Required value was null.")
            }
        }
    }

    /**
     * `direction` is sent as given. The local vote totals are not updated; callers get only the
     * server's success flag.
     */
    suspend fun likeComment(hex: String, domain: String?, direction: Int): Boolean {
        p(tag, "like: $hex, direction=$direction")
        val token = Maths.getToken()
        if (token == null) {
            return false
        }
        val body = LinkedHashMap<String, JsonElement>()
        JsonUtils.put(body, "commentHex", hex)
        JsonUtils.put(body, "commenterToken", token)
        JsonUtils.put(body, "direction", direction)
        val request = JsonRequest(
            (if (domain != null) CommentsServer.baseUrlForDomain(domain) else CommentsServer.baseUrl) + "comment/vote",
            JsonObject(body),
        )
        var resolvedDomain = domain
        if (resolvedDomain == null) resolvedDomain = ServerUtils.defaultDomain()
        request.headers = mapOf(CommentsServer.originHeader to ServerConfig.scheme + "landscape." + resolvedDomain)
        val response = executeRequest(request)
        var data: OperationResult? = null
        var success = false
        if (response != null) {
            data = OperationResult()
            data.success = JsonUtils.getBoolean(response, "success", false)
            data.message = JsonUtils.getString(response, "message") ?: ""
        }
        if (data != null && (!data.success)) {
            reportError(data.message, hex, "Error liking comment")
        }
        if (data != null) success = data.success
        return success
    }

    /**
     * Reloads one comment and its replies anonymously, rebuilds them as a tree and puts the new
     * children on `parent`. The reply must contain exactly one item whose hex equals parent.hex,
     * or IllegalStateException is thrown.
     */
    suspend fun requestSubTree(landscape: String, parent: CommentData): List<CommentData>? {
        p(tag, "requestSubTree: landscape=$landscape, parent=${parent.hex}")
        val request = ViewModelUtils.createRequest("anonymous", "/l/$landscape", parent.hex, null)
        val response = executeRequest(request) ?: return null
        val stats = Preconditions.parseTree(response)
        val treeComments = stats.comments
        val commenters = stats.commenters
        val result = ArrayList<CommentData>()
        // `byHex` holds every item built so far; `childrenByParent` collects children by parent
        // hex, so a child that arrives before its parent is joined up once the parent shows up.
        val byHex: MutableMap<String, CommentData> = HashMap()
        val childrenByParent: MutableMap<String, ArrayList<CommentData>> = HashMap()
        for (tree in treeComments) {
            val commenter = commenters[tree.commenterHex]
            if (commenter == null) {
                throw IllegalStateException("Commenter NOT found")
            }
            val data = CommentData()
            data.commenter = commenter
            data.content = tree.markdown
            data.hex = tree.commentHex
            data.votes = tree.votes
            data.replyCount = tree.replyCount
            data.isModerator = commenter.isModerator
            if (tree.markdown.isEmpty() && tree.html.isNotEmpty()) {
                data.setText(HtmlCompat.fromHtml(tree.html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
            }
            if (tree.creationDate.isNotEmpty()) {
                val moment = TimeUtils.createCalendar()
                DateParser.parse(moment, tree.creationDate, TimeUtils.timeZone)
                var timeInMillis = moment.calendar.timeInMillis
                if (timeInMillis == 0L) {
                    timeInMillis = 0L
                }
                data.timestamp = timeInMillis
            }
            byHex[tree.commentHex] = data
            // The requested comment keeps the depth and parent of the local `parent`, and picks up
            // any children that arrived before it.
            if (tree.commentHex == parent.hex) {
                data.depth = parent.depth
                data.parentHex = parent.parentHex
                val cachedChildren = childrenByParent[tree.commentHex]
                if (cachedChildren != null) data.children = cachedChildren
                result.add(data)
                continue
            }
            val parentHex = tree.parentHex
            data.parentHex = parentHex
            val kids = childrenByParent.getOrElse(parentHex) { ArrayList() }
            // Depth is set only when the parent came earlier in the reply; an item listed before
            // its parent keeps its default depth.
            byHex[parentHex]?.let { cachedParent ->
                data.depth = cachedParent.depth + 1
                cachedParent.children = kids
            }
            kids.add(data)
            childrenByParent[parentHex] = kids
            // Children listed before this item are attached to it now.
            childrenByParent[data.hex]?.let { kids2 ->
                data.children = kids2
            }
        }
        return if (result.size == 1) {
            parent.children = result.first().children
            result
        } else {
            throw IllegalStateException("Check failed.")
        }
    }

    // Starts the request and suspends until it has finished
    suspend fun executeRequest(request: JsonRequest): JsonObject? {
        // Closing the channel is the only signal used; receiveCatching returns once it is closed.
        // Because the listener is added before start(), a request that finishes during start()
        // leaves the channel already closed and the wait ends at once.
        val channel = Channel<Unit>(Channel.RENDEZVOUS)
        request.onFinishSignal.addListener { channel.close() }
        request.start()

        channel.receiveCatching()
        // A request that failed, or whose response is not a JSON object, gives null; callers treat
        // that as failure.
        if (request.isSuccess) {
            val response = request.response
            if (response is JsonObject) {
                return response
            }
        }
        return null
    }

    /**
     * Reports a server failure only when WarningFlags are enabled and not quiet; the message and
     * comment hex are recorded before the exception so they go along with it.
     */
    private fun reportError(message: String, hex: String, error: String) {
        if (WarningFlags.enabled && !WarningFlags.quiet) {
            Diagnostics.putString("message", message)
            Diagnostics.putString("hex", hex)
            Diagnostics.exception(RuntimeException(error))
        }
    }

    /**
     * Alias for requestTask; reading or writing either name affects the same task.
     */
    var loadTask: CommentsLoadTask?
        get() = requestTask
        set(value) {
            requestTask = value
        }
    var signInTask: CommenterSignInTask? = null
    /**
     * Dispatched by reset(); none of the network methods dispatch it.
     */
    val onChange = EventDispatcher(false)

    /** blockCommenter for a caller that holds its own continuation (the comment actions' state machine). */
    @JvmName("blockCommenterFrom")
    fun blockCommenter(commenterHex: String, commentHex: String, domain: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { blockCommenter(commenterHex, commentHex, domain) }).startCoroutineUninterceptedOrReturn(continuation)

    /** deleteComment for a caller that holds its own continuation (the comment actions' state machine). */
    @JvmName("deleteCommentFrom")
    fun deleteComment(hex: String, domain: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { deleteComment(hex, domain) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Same value as getLoadLimit.
     */
    fun getPageSize(): Int = getLoadLimit()

    /**
     * Clears the list, hasMore and count, but leaves `commenter` and the moderator flag alone.
     */
    fun resetCache() {
        comments = ArrayList()
        hasMore = false
        commentStats.count = 0
    }

    /** Forgets the commenter; onChange listeners are told. */
    fun reset() {
        commenter = null
        onChange.dispatch(this)
    }

    /**
     * Wraps requestCommentTreeForHex, passing on its items and error unchanged.
     */
    suspend fun loadThread(landscape: String, hex: String, domain: String): CommentsResult {
        val result = requestCommentTreeForHex(landscape, hex, domain)
        return CommentsResult(result.items as List<CommentData>?, result.error)
    }

    companion object {
        private const val tag = "Comments::" + "CommentsRepository"

        @JvmStatic
        fun isSignedIn(): Boolean {
            YoModel.settings
            val preferences = AppContext.get().getSharedPreferences(null as String?, 0)
            return preferences.contains("commenterToken")
        }

        /**
         * Depth-first search below `root` only; the first match is removed by replacing the
         * parent's children with a filtered copy, which also works when the children list is
         * read-only.
         */
        fun removeCommentFromTree(root: CommentData, hex: String): Boolean {
            for (comment in root.children) {
                if (comment.hex == hex) {
                    val list = ArrayList(root.children)
                    list.remove(comment)
                    root.children = list
                    return true
                }
                if (!comment.children.isEmpty() && removeCommentFromTree(comment, hex)) {
                    return true
                }
            }
            return false
        }

        /**
         * Looks at every level, including the given list itself, and changes only the first match;
         * returns whether one was found.
         */
        fun setCommentText(comments: List<CommentData>, hex: String, text: CharSequence): Boolean {
            for (comment in comments) {
                if (comment.hex == hex) {
                    comment.setText(text)
                    return true
                } else if (setCommentText(comment.children, hex, text)) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the first descendant with a matching hex in depth-first order; `root` itself is
         * never compared.
         */
        fun findComment(root: CommentData, hex: String): CommentData? {
            for (comment in root.children) {
                if (comment.hex == hex) return comment
                if (!comment.children.isEmpty()) {
                    val found = findComment(comment, hex)
                    if (found != null) return found
                }
            }
            return null
        }
    }
}
