/*
 * Drives a comment screen: it loads a comment thread through CommentsRepository and publishes the
 * list, loading state, error text and sign-in flags as ObservableValue fields for the view. User
 * actions such as sign-in, posting, replying, editing, deleting and blocking each launch a
 * coroutine with a CommentsErrorHandler, and the work runs in the block types named at each
 * launch. load reads "hex", "domain" and "shortId" from arguments, so arguments must be set before
 * it runs. Comments form a tree, and the companion helpers number it depth-first, a parent before
 * its children; onItemSelected and selectItem pass that index around. onDispose cancels the
 * repository's tasks and the two jobs, and clears most callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import rs.core.MpLogger
import rs.core.RsError
import rs.core.p

import yo.lib.mp.model.YoModel

/**
 * Every action builds its own CoroutineScope instead of sharing one, so onDispose can cancel only
 * the coroutines kept in loadJob and selectJob.
 */
class CommentsViewModel : ViewModel() {
    var host: CommentsHost? = null
    val isSignedIn = ObservableValue<Boolean>(false)
    @JvmField
    var onItemSelected: ((Int, CommentData?) -> Unit)? = null
    var onItemChanged: ((Int, CommentData?) -> Unit)? = null
    var onSignIn: CommentsCallback? = null
    var onSignOut: CommentsCallback? = null
    @JvmField
    val isLoaded = ObservableValue<Boolean>(false)
    var replyListener: ReplyListener? = null
    var signInListener: SignInListener? = null
    var signOutListener: SignInListener? = null
    var onPageChanged: ((List<CommentData>?) -> Unit)? = null
    val loadingState = ObservableValue<ScreenState>(ScreenState.DEFAULT)
    val errorMessage = ObservableValue<String?>(null)
    @JvmField
    val isPosting = ObservableValue<Boolean>(false)
    var postResultListener: ResultListener? = null
    var errorListener: ErrorListener? = null
    var replyResultListener: ResultListener? = null
    var onRefresh: CommentsCallback? = null
    var onReply: CommentsCallback? = null
    var dialogController: DialogController? = null
    var onEdit: CommentsCallback? = null
    var onDelete: CommentsCallback? = null
    var menuController: MenuController? = null
    @JvmField
    val commentList = ObservableValue<List<CommentData>?>(null)
    val pendingList = ObservableValue<List<CommentData>?>(null)
    /**
     * Both jobs are cancelled and cleared by onDispose, and scheduleSelection also replaces
     * selectJob, so at most one selection coroutine is live at a time.
     */
    var loadJob: Job? = null
    var selectJob: Job? = null
    @JvmField
    val commentsRepository = CommentsRepository()
    var navigator: CommentsNavigator? = null
    lateinit var arguments: PreferenceBag
    /**
     * Removed from commentsRepository.onChange in onDispose.
     */
    val repositoryListener = ViewModelListener(this, 7)

    /**
     * Loads the comments; when a "hex" argument is given, the matching item is selected afterwards.
     */
    suspend fun load() {
        ThreadGuard.check()
        isLoaded.setValue(false)
        loadingState.setValue(ScreenState.PROGRESS)
        // With a "hex" argument, only that thread is loaded through loadThread, and "domain" must
        // then be present because checkNotNull throws otherwise. Without "hex", the first page is
        // loaded by a CommentsLoadTask.
        val hex = arguments.getString("hex")
        val result: CommentsResult
        if (hex != null) {
            val shortId = getShortId()
            val domain = checkNotNull(arguments.getString("domain"))
            result = commentsRepository.loadThread(shortId, hex, domain)
        } else {
            // Receives once the load task has finished.
            val finished = Channel<Unit>(0)
            val shortId = getShortId()
            val repository = commentsRepository
            if (MpLogger.rd) {
                // Only when MpLogger.rd is set, check throws IllegalStateException if
                // repository.loadTask is still non-null from an earlier load.
                check(repository.loadTask == null)
            }
            // With no stored commenterToken, the task runs as "anonymous".
            val token = YoModel.settings.getString("commenterToken") ?: "anonymous"
            val task = CommentsLoadTask(token, 1, repository.getPageSize(), shortId)
            task.onFinishSignal.add(LoadFinishListener(repository, task, 0))
            // repository.loadTask stays set for the whole load, and reload and ensureSignedIn
            // return early while it is non-null.
            repository.loadTask = task
            task.start()
            task.onFinishSignal.add(ChannelListener(finished, 5))
            finished.receive()
            // A failed task gives null comments plus its error, which applyComments turns into the
            // ERROR state.
            result = if (task.isSuccess) {
                CommentsResult(repository.comments, null)
            } else {
                CommentsResult(null, task.error)
            }
        }
        // The hex branch shows the thread and then looks for the comment whose hex matches, using
        // the same depth-first numbering as findItemByIndex. For example, with [A (children B, C),
        // D], the order is A=0, B=1, C=2, D=3, so D's hex selects index 3.
        if (hex != null) {
            val selectedHex = arguments.getString("hex")
            if (selectedHex != null) {
                if (result.comments == null) {
                    loadingState.setValue(ScreenState.ERROR)
                } else {
                    isLoaded.setValue(true)
                    loadingState.setValue(ScreenState.DEFAULT)
                    commentList.setValue(result.comments)
                    val list = commentList.value
                    // return@run leaves the search with the match, and an exhausted queue gives
                    // null.
                    val found: Pair<Int, CommentData>? = run {
                        if (list != null) {
                            val queue = ArrayList(list)
                            var i = 0
                            while (queue.isNotEmpty()) {
                                val current = queue.removeAt(0)
                                if (current.hex == selectedHex) {
                                    return@run Pair(i, current)
                                }
                                if (current.children.isNotEmpty()) {
                                    // Inserting the children at the front of the queue visits them
                                    // right after their parent and before its next sibling.
                                    queue.addAll(0, current.children)
                                }
                                i++
                            }
                        }
                        null
                    }
                    // Without a match the list is still shown, but no selection callback runs.
                    if (found != null) {
                        onItemSelected?.invoke(found.first, found.second)
                    }
                    // Unlike applyComments, this branch leaves errorMessage unchanged.
                    isSignedIn.setValue(commentsRepository.isSignedIn())
                }
            }
        } else {
            applyComments(result)
        }
    }

    /**
     * Tasks are nulled as well as cancelled, because reload and ensureSignedIn skip their work
     * while repository.loadTask is non-null.
     */
    override fun onDispose() {
        val repository = commentsRepository
        val signInTask = repository.signInTask
        if (signInTask != null) {
            signInTask.cancel()
            repository.signInTask = null
        }
        val loadTask = repository.loadTask
        if (loadTask != null) {
            loadTask.cancel()
            repository.loadTask = null
        }
        isLoaded.dispose()
        signOutListener = null
        signInListener = null
        onSignIn = null
        menuController = null
        replyListener = null
        onDelete = null
        val job = loadJob
        if (job != null) {
            job.cancel()
            loadJob = null
        }
        val select = selectJob
        if (select != null) {
            select.cancel()
            selectJob = null
        }
        errorListener = null
        replyResultListener = null
        onItemSelected = null
        onItemChanged = null
        onReply = null
        isSignedIn.dispose()
        // Without this removal, the repository keeps calling back into this disposed view model.
        repository.onChange.remove(repositoryListener)
    }

    /**
     * Cancels any earlier pending selection first, so only the latest selection request runs.
     */
    fun scheduleSelection(item: CommentData, index: Int) {
        val job = selectJob
        if (job != null) {
            job.cancel()
            selectJob = null
        }
        // ItemBlock does the selection work, and its failures reach CommentsErrorHandler 10.
        selectJob = CoroutineScope(CommentsErrorHandler(this, 10) + Dispatchers.Main)
            .launch(block = ItemBlock(this, item, index, 1))
    }

    /**
     * A null comment list means ERROR. The message joins the error's text and details on two
     * lines, or is the translated "Error" when there is no error object; for example, text
     * "Timeout" and details "retry later" give "Timeout\nretry later".
     */
    fun applyComments(result: CommentsResult) {
        val comments = result.comments
        if (comments == null) {
            loadingState.setValue(ScreenState.ERROR)
            val error = result.error
            errorMessage.setValue(if (error != null) error.text + "\n" + error.details else Strings.translate("Error"))
            return
        }
        errorMessage.setValue(null)
        isLoaded.setValue(true)
        loadingState.setValue(ScreenState.DEFAULT)
        commentList.setValue(result.comments)
        isSignedIn.setValue(commentsRepository.isSignedIn())
    }

    /**
     * Both provider sign-ins launch a CommentsLaunchBlock (kind 0 here, 1 below) on the main
     * dispatcher, with a matching CommentsErrorHandler.
     */
    fun signInWithGoogle() {
        p("CommentsViewModel", "signInWithGoogleToken")
        CoroutineScope(CommentsErrorHandler(this, 0) + Dispatchers.Main)
            .launch(block = CommentsLaunchBlock(this, 0))
    }

    fun signInWithSecondaryProvider() {
        CoroutineScope(CommentsErrorHandler(this, 1) + Dispatchers.Main)
            .launch(block = CommentsLaunchBlock(this, 1))
    }

    /**
     * isPosting turns true here and stays true until something clears it, such as continueSignIn.
     */
    fun startSignIn(googleToken: String, secondaryToken: String) {
        p("CommentsViewModel", "signInWithIdToken()")
        ThreadGuard.check()
        isPosting.setValue(true)
        val repository = commentsRepository
        p("CommentsRepository", "signInWithIdTokenAsync")
        ThreadGuard.check()
        val task = SignInTask(googleToken, secondaryToken)
        // The repository's listener is attached before the task is stored and started, and the
        // view model's own listener only after start.
        task.onFinishSignal.add(TaskListener(25, task, repository))
        repository.signInTask = task
        task.start()
        task.onFinishSignal.add(TaskListener(27, task, this))
    }

    /**
     * Null means the page failed, and then only the loading state changes.
     */
    fun onCommentsLoaded(result: List<CommentData>?) {
        if (result == null) {
            loadingState.setValue(ScreenState.ERROR)
            return
        }
        isLoaded.setValue(true)
        loadingState.setValue(ScreenState.DEFAULT)
        val flat = commentsRepository.comments
        // commentList gets the repository's whole comments list, while onPageChanged receives only
        // the list passed in.
        commentList.setValue(flat)
        onPageChanged?.invoke(result)
    }

    /**
     * Throws IllegalStateException when no list has been published yet.
     */
    fun selectItem(index: Int) {
        val list = commentList.value
            ?: throw IllegalStateException("Required value was null.")
        val callbacks = findItemByIndex(index, list)
        // Called even when findItemByIndex finds nothing, and then the item passed is null.
        val listener = onItemSelected
        (listener as Function2<Any?, Any?, Unit>?)?.invoke(index, callbacks)
    }

    /**
     * getShortId throws when "shortId" is missing, and check throws when it is empty, so both must
     * hold before anything launches.
     */
    fun ensureSignedIn() {
        (ServiceLocator.get() as AuthService).update()
        check(getShortId().isNotEmpty())
        if (commentsRepository.loadTask != null) {
            return
        }
        CoroutineScope(CommentsErrorHandler(this, 6) + Dispatchers.Main)
            .launch(block = CommentsLaunchBlock(this, 2))
    }

    /**
     * Does nothing while a load is in progress.
     */
    suspend fun reload() {
        if (commentsRepository.loadTask != null) {
            return
        }
        // The empty list lets observers clear the old comments before load publishes new ones.
        commentList.setValue(emptyList())
        load()
    }

    fun postComment(text: String) {
        CoroutineScope(CommentsErrorHandler(this, 7) + Dispatchers.Main)
            .launch(block = StringBlock(this, text, 7))
    }

    fun postReply(parentComment: CommentData, replyText: String) {
        CoroutineScope(CommentsErrorHandler(this, 8) + Dispatchers.Main)
            .launch(block = PostReplyBlock(this, replyText, parentComment))
    }

    /**
     * Returns the "shortId" argument without the package prefix.
     */
    fun getShortId(): String {
        // A value that is not a String makes the cast throw ClassCastException.
        val value = arguments.getValue(null, "shortId")
        if (value != null) {
            var shortId = value as String
            // For example, "com.example.app.news" becomes "news", and an id without the prefix
            // comes back unchanged.
            return if (shortId.startsWith("com.example.app.", false)) shortId.replace("com.example.app.", "") else shortId
        }
        error("Required value was null.")
    }

    /**
     * session returns the same repository object, and isBusy returns isPosting itself, so both
     * share state with the originals.
     */
    val session: CommentsRepository
        get() = commentsRepository
    val isSigningIn = ObservableValue<Boolean>(false)
    val isBusy: ObservableValue<Boolean>
        get() = isPosting

    /** Asks the user for the commenter name (given the name known so far); the answer goes on with continueSignIn. */
    var nameRequest: ((String) -> Unit)? = null

    /** Ends a successful sign-in: the busy flags are cleared, isSignedIn is brought up to date and onSignIn is told. */
    fun continueSignIn() {
        isSigningIn.setValue(false)
        isPosting.setValue(false)
        isSignedIn.setValue(commentsRepository.isSignedIn())
        onSignIn?.invoke()
    }

    /** Told a failed comment action's message (the editor clears it when its view goes). */
    @JvmField
    var onError: ErrorListener? = null

    /** Redraws the comment screen (the editor clears it when its view goes). */
    @JvmField
    var refreshCallback: CommentsCallback? = null

    /** What runs once the user has signed in: the comment to post or the vote to send, kept while signing in. */
    @JvmField
    var callbackHolder: ObjectSupplier? = null

    /** Asks the comment screen to start signing in (set by the screen). */
    @JvmField
    var items: VoidCallback? = null

    /** The host whose activity shows the comment actions' toasts. */
    val selectedIndex: CommentsHost?
        get() = host

    /** Sends a new comment with the text (the comment input's send, once signed in). */
    fun loadDomainComments(text: String) = postComment(text)

    /** Signs in with a provider's ID token; callbackName names the provider's callback ("google_callback", "huawei_callback"). */
    fun signInWithIdToken2(idToken: String, callbackName: String) {
        p("CommentsViewModel", "signInWithIdToken2: $callbackName")
        // callbackName is only logged, and the secondary token is passed as an empty string.
        startSignIn(idToken, "")
    }

    /** Reloads, for a caller that holds its own continuation (the comment actions' state machine). */
    @JvmName("reloadFrom")
    fun reload(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { reload() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /** Blocks the comment's author (CommentActionContinuation kind 0): a toast, and the list reloads without their comments. */
    fun blockCommenter(comment: CommentData) = runCommentAction(comment, 0)

    /** Deletes the comment (CommentActionContinuation kind 1) and drops it from the list. */
    fun deleteComment(comment: CommentData) = runCommentAction(comment, 1)

    /**
     * The error handler is CommentsErrorHandler 9. If the action throws, the list is not
     * re-published.
     */
    private fun runCommentAction(comment: CommentData, kind: Int) {
        CoroutineScope(CommentsErrorHandler(this, 9) + Dispatchers.Main).launch {
            // suspendCoroutineUninterceptedOrReturn hands the coroutine's raw continuation to the
            // state machine. A COROUTINE_SUSPENDED return makes this coroutine wait for
            // resumption, and any other return value completes the call at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                CommentActionContinuation(this@CommentsViewModel, comment, null, kind).invoke(this, cont)
            }
            // The state machine changes the list in place: its observers are told here.
            commentList.setValue(commentList.value)
        }
    }

    /**
     * Exchanges a VK ID authorization code for the commenter's sign-in (VkCallbackExchange, off the
     * main thread); the commenter token goes to scope once the server has bound it.
     */
    fun exchangeVkCode(session: ExchangeSession, data: com.vk.id.auth.AuthCodeData, scope: ActionDispatcher) {
        // isSigningIn is set before launching, and continueSignIn is what clears it.
        isSigningIn.setValue(true)
        // Dispatchers.IO keeps the exchange off the main thread.
        CoroutineScope(CommentsErrorHandler(this, 11) + Dispatchers.IO).launch {
            VkCallbackExchange(session, data, scope).run()
        }
    }

    /** Replaces the comment's text with the markdown on the server; the list redraws on success. */
    fun editComment(comment: CommentData, markdown: String) {
        // isPosting is true only for the duration of the repository call.
        CoroutineScope(CommentsErrorHandler(this, 10) + Dispatchers.Main).launch {
            isPosting.setValue(true)
            val success = commentsRepository.editComment(comment.hex, markdown, comment.domain)
            isPosting.setValue(false)
            if (success) {
                // The list is set again so its observers redraw the edited text.
                commentList.setValue(commentList.value)
            } else {
                errorMessage.setValue(Strings.translate("Error"))
            }
            // replyResultListener hears both outcomes, with success as the argument.
            replyResultListener?.invoke(success)
        }
    }

    companion object {
        @JvmStatic
        fun formatErrorMessage(error: RsError?, throwable: Throwable?): String {
            val parts = ArrayList<String>()
            val text = error?.text
            if (text != null && !text.isBlank()) {
                parts.add(text)
            }
            val details = error?.details
            if (details != null && !details.isBlank()) {
                parts.add(details)
            }
            val message = throwable?.message
            if (message != null && !message.isBlank()) {
                parts.add(message)
            }
            // distinct drops repeats, so text "Failed" plus throwable message "Failed" give a
            // single "Failed".
            val joined = parts.distinct().joinToString("\n")
            return if (joined.isBlank()) Strings.translate("Error") else joined
        }

        // Items are counted depth-first, children right after their parent.
        @JvmStatic
        fun findItemByIndex(index: Int, list: List<CommentData>): CommentData? {
            // A work queue replaces recursion, and the top-level list itself is not modified. For
            // example, with [A (child B), C], index 2 returns C.
            val queue = ArrayList(list)
            var i = 0
            while (queue.isNotEmpty()) {
                val current = queue.removeAt(0)
                if (i == index) return current
                if (current.children.isNotEmpty()) {
                    queue.addAll(0, current.children)
                }
                i++
            }
            // An out-of-range index only logs a warning and returns null. The count logged is the
            // number of top-level items, not the tree size.
            Diagnostics.warn("Item NOT found for index=" + index + ", count=" + list.size)
            return null
        }

        @JvmStatic
        fun indexOfItem(item: CommentData, list: List<CommentData>): Int {
            val queue = ArrayList(list)
            var i = 0
            while (queue.isNotEmpty()) {
                val current = queue.removeAt(0)
                if (item.hex == current.hex) return i
                if (current.children.isNotEmpty()) {
                    queue.addAll(0, current.children)
                }
                i++
            }
            // Unlike findItemByIndex, a missing item throws instead of returning null.
            throw RuntimeException("Item NOT found hex=" + item.hex + ", count=" + list.size + "")
        }

        @JvmStatic
        fun removeItemRecursively(item: CommentData, list: List<CommentData>) {
            if (list is MutableList<CommentData>) {
                // remove uses equals and drops only the first equal element at this level.
                list.remove(item)
            }
            // The walk continues into children even after a removal, so an equal item at a deeper
            // level is removed too.
            list.forEach { current ->
                if(current.children.isNotEmpty()){
                    removeItemRecursively(item, current.children)
                }
            }
        }
    }
}
