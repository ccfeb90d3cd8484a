package unnamed;

/** Holds the task loading its content, while one runs. */
public class LoadTaskHolder {
    public ImageLoadTask loadTask;
}
