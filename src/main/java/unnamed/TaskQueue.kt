package unnamed

/**
 * Composite task: runs its child tasks one after another in the order they were added, then
 * finishes and calls the finish callback. Children added under the same non-null name in a row
 * run together and are waited for together. A child is another TaskQueue (started and waited for)
 * or a no-argument callable (run in place, done when it returns). Children added while running
 * are run after the ones already queued.
 */
open class TaskQueue {
    private var taskName: String? = null

    /** The children not started yet, in order. */
    @JvmField
    val tasks: ArrayList<Any> = ArrayList()

    private val groupNames = HashMap<Any, String>()
    private val runningChildren = ArrayList<TaskQueue>()
    private var onFinishCallback: Any? = null
    private var parent: TaskQueue? = null

    var isRunning: Boolean = false
        private set
    var isFinished: Boolean = false
        private set
    var isDisposed: Boolean = false
        private set

    /** Where the task was made, for error reports. */
    var constructionStack: String? = Throwable().stackTraceToString()
    var userCanRetryAfterError: Boolean = false

    fun getName(): String? = taskName

    fun setName(name: String?) {
        taskName = name
    }

    fun add(task: Any) {
        addOrNot(task, null)
    }

    /** Adds task unless it is null; children with the same name run together. */
    @JvmOverloads
    fun addOrNot(task: Any?, name: String? = null) {
        if (task == null) {
            return
        }
        check(!isDisposed) { "TaskQueue.add(), task disposed, name=$taskName" }
        tasks.add(task)
        if (name != null) {
            groupNames[task] = name
        }
        if (isRunning && runningChildren.isEmpty()) {
            runNext(this)
        }
    }

    /** Called with this queue when it finishes. */
    fun setOnFinishCallbackFun(callback: Any?) {
        onFinishCallback = callback
    }

    fun start() {
        check(!isDisposed) { "TaskQueue.start(), task disposed, name=$taskName" }
        if (isRunning) {
            return
        }
        isRunning = true
        isFinished = false
        doInit()
        runNext(this)
    }

    /** Called when a running child reports progress. */
    open fun onChildProgress() {
    }

    /** Finishes the queue when no child is running or waiting. */
    fun checkCompletion() {
        if (!isRunning || runningChildren.isNotEmpty() || tasks.isNotEmpty()) {
            return
        }
        isRunning = false
        isFinished = true
        doAfterFinish()
        onFinishCallback?.let { ListenerCalls.notify(it, this) }
        parent?.onChildFinish(this)
    }

    /** Starts this queue again with the children it still has; z is the manual flag. */
    fun retry(z: Boolean) {
        doRetry(z)
        if (!isRunning) {
            start()
        }
    }

    fun dispose() {
        if (isDisposed) {
            return
        }
        isDisposed = true
        isRunning = false
        for (child in ArrayList(runningChildren)) {
            child.dispose()
        }
        runningChildren.clear()
        tasks.clear()
        groupNames.clear()
        onFinishCallback = null
        doDispose()
    }

    open fun doInit() {
    }

    open fun doRetry(z: Boolean) {
    }

    open fun doAfterFinish() {
    }

    open fun doDispose() {
    }

    private fun onChildFinish(child: TaskQueue) {
        child.parent = null
        runningChildren.remove(child)
        if (runningChildren.isEmpty()) {
            runNext(this)
        }
    }

    companion object {
        /** Starts the next child (or the next group of same-named children) of task. */
        @JvmStatic
        fun runNext(task: TaskQueue) {
            while (task.isRunning && task.runningChildren.isEmpty() && task.tasks.isNotEmpty()) {
                val first = task.tasks.removeAt(0)
                val group = ArrayList<Any>()
                group.add(first)
                val name = task.groupNames.remove(first)
                if (name != null) {
                    while (task.tasks.isNotEmpty() && task.groupNames[task.tasks[0]] == name) {
                        val next = task.tasks.removeAt(0)
                        task.groupNames.remove(next)
                        group.add(next)
                    }
                }
                for (child in group) {
                    if (child is TaskQueue) {
                        child.parent = task
                        task.runningChildren.add(child)
                    }
                }
                for (child in group) {
                    if (child is TaskQueue) {
                        child.start()
                    } else {
                        ListenerCalls.run(child)
                    }
                }
                task.onChildProgress()
            }
            task.checkCompletion()
        }
    }
}
