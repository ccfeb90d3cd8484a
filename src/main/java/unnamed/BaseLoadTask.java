package unnamed;

/** A load task with the object it is done for. */
public abstract class BaseLoadTask extends ImageLoadTask {
    public Object owner;
}
