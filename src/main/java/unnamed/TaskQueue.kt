package unnamed

/**
 * Composite task: runs its child tasks one after another in the order they were added, then
 * finishes. Children added under the same non-null name in a row run together and are waited for
 * together. A child is another task (started and waited for) or a no-argument callable (run in
 * place, done when it returns). Children added while running are run after the ones already
 * queued. A child that fails finishes the queue with its error; a cancelled child cancels it.
 */
open class TaskQueue : ImageLoadTask() {
    /** The children not started yet, in order. */
    @JvmField
    val tasks: ArrayList<Any> = ArrayList()

    private val groupNames = HashMap<Any, String>()
    private val runningChildren = ArrayList<ImageLoadTask>()
    private val childFinishListener = EventListener { event -> onChildFinish((event as AsyncResponseCall).getDownloadTask()) }

    fun add(task: Any) {
        addOrNot(task, null)
    }

    /** Adds task unless it is null; children with the same name run together. */
    @JvmOverloads
    fun addOrNot(task: Any?, name: String? = null) {
        if (task == null) {
            return
        }
        check(!isDisposed) { "TaskQueue.add(), task disposed, name=${getName()}" }
        tasks.add(task)
        if (name != null) {
            groupNames[task] = name
        }
        if (isRunning && childrenStarted && runningChildren.isEmpty()) {
            runNext(this)
        }
    }

    /** Children run from doStart on; those added in doInit wait for it. */
    private var childrenStarted = false

    override fun doStart() {
        childrenStarted = true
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
        done()
    }

    override fun doCancel() {
        for (child in ArrayList(runningChildren)) {
            child.onFinishSignal.remove(childFinishListener)
            child.cancel()
        }
        runningChildren.clear()
    }

    override fun doDispose() {
        for (child in ArrayList(runningChildren)) {
            child.dispose()
        }
        runningChildren.clear()
        tasks.clear()
        groupNames.clear()
    }

    private fun onChildFinish(child: ImageLoadTask) {
        child.onFinishSignal.remove(childFinishListener)
        if (!runningChildren.remove(child) || !isRunning) {
            return
        }
        val error = child.getError()
        if (error != null) {
            for (other in ArrayList(runningChildren)) {
                other.onFinishSignal.remove(childFinishListener)
                other.cancel()
            }
            runningChildren.clear()
            errorFinish(error)
            return
        }
        if (child.isCancelled) {
            cancel()
            return
        }
        onChildProgress()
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
                    if (child is ImageLoadTask && !child.isFinished) {
                        task.runningChildren.add(child)
                        child.onFinishSignal.add(task.childFinishListener)
                    }
                }
                for (child in group) {
                    if (child is ImageLoadTask) {
                        if (!child.isFinished && !child.isRunning) {
                            child.start()
                        }
                    } else {
                        ListenerCalls.run(child)
                    }
                    if (!task.isRunning) {
                        return
                    }
                }
                task.onChildProgress()
            }
            task.checkCompletion()
        }
    }
}
