/*
 * Builds one shared wrapper at class load; getInstance casts its getValue result to Instance.
 */
package unnamed;

public abstract class SharedInstance {
    public static final CallbackWrapper lazyInstance;

    static {
        ListFactory factory = new ListFactory(15);
        lazyInstance = new CallbackWrapper(factory);
    }

    public static Instance getInstance() {
        return (Instance) lazyInstance.getValue();
    }
}
