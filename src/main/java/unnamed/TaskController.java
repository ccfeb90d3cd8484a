package unnamed;

/** Runs a normal task and follows up on its renderer's thread once it succeeded. */
public abstract class TaskController {
    public Renderer host;
    public Task normalTask;

    public abstract void onNormalTaskDone();
}
