package unnamed;

import yo.lib.mp.model.YoModel;

/** The host as the welcome dialog reaches it: host.app.getModel() (TaskSwitch case 11). */
public final class HostContext {
    public final Host host = new Host();

    public static final class Host {
        public final App app = new App();
    }

    public static final class App {
        public YoModel getModel() {
            return YoModel.INSTANCE;
        }
    }
}
