/*
 * Controller whose static instance field points to it from construction until dispose. initialize
 * and dispose each push a task onto the owner context's main queue rather than doing the work
 * inline.
 */
package unnamed;

public final class ScreenController extends BaseController
{
    public static ScreenController instance;
    public int frameCount;
    public final ScreenListener listener;
    public ScreenState pendingTask;
    
    public ScreenController(final ControllerHost host) {
        super(host);
        // Only one instance is expected at a time
        if (ScreenController.instance != null) {
            final LogLevel logLevel = LogConfig.DEFAULT;
            // A second instance is reported, but construction continues and replaces the stored
            // instance.
            CommonUtils.reportError("ourInstance is not null");
        }
        ScreenController.instance = this;
        this.listener = new ScreenListener(this, 16);
    }
    
    @Override
    public final void dispose() {
        ((MainTaskQueue)this.owner.context.getQueue()).enqueue(new ScreenTask(this, 0));
        // The field is cleared immediately, without waiting for the queued ScreenTask.
        ScreenController.instance = null;
    }
    
    @Override
    public final void initialize() {
        final ControllerContext context = this.owner.context;
        ((MainTaskQueue)context.getQueue()).enqueue(new ControllerTask(21, this, context));
    }
}
