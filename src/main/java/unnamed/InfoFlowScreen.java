package unnamed;

/** The screen an info flow runs on, with its context's host (TaskSwitch cases 20 and 21). */
public class InfoFlowScreen {
    public final Context context = new Context();

    public static final class Context {
        public Host host;
    }

    public interface Host {
        HostBase getApp();
    }
}
