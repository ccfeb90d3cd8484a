package unnamed

/** LoadFinishListener with the task first. */
class LoadFinishHandler(task: CommentsLoadTask, repository: CommentsRepository) : LoadFinishListener(repository, task, 0)
