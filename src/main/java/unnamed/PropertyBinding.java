package unnamed;

/**
 * A named update that runs once on the next frame after any number of invalidate() calls; the
 * callback does the update.
 */
public final class PropertyBinding {
    public final Object callback;
    public final String name;
    public final Object owner;
    public boolean invalid;

    public PropertyBinding(Object callback, String name, Object owner) {
        this.callback = callback;
        this.name = name;
        this.owner = owner;
    }

    public void invalidate() {
        if (this.invalid) {
            return;
        }
        this.invalid = true;
        MainLoop.getInstance().post((Runnable) this::validate);
    }

    public void validate() {
        if (!this.invalid) {
            return;
        }
        this.invalid = false;
        ListenerCalls.notify(this.callback, null);
    }
}
