package unnamed;

/** The task base under the name its callers use. */
public abstract class BaseTask extends ImageLoadTask {
}
