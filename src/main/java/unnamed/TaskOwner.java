package unnamed;

/** Owner of a running download task, with its subject, model and runner. */
public class TaskOwner {
    public Object subject;
    public Object currentTask;
    public boolean isDisposed;
    public Object model;
    public Object runner;

    public Object getModel() {
        return model;
    }

    public Object getRunner() {
        return runner;
    }
}
