package unnamed;

/**
 * Bound method reference (receiver, owner class, method name and JVM signature) used as a signal
 * listener or a thread-controller task. Equal references (same receiver object, owner, name and
 * signature, whatever the id) match, so a reference built again removes or cancels the first. The
 * id picks the method to call: 9-12 RsTimer.tick().
 */
public final class MethodRef implements EventListener, Runnable {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int id;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.id = id;
    }

    /** Calls the method; a one-argument method gets arg. */
    public final Object invoke(Object arg) {
        switch (id) {
            case 9:
            case 10:
            case 11:
            case 12:
                ((RsTimer) receiver).tick();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodRef: no case for id " + id + " (" + owner.getName() + "." + name + signature + ")");
        }
    }

    @Override
    public final void onEvent(Object event) {
        invoke(event);
    }

    @Override
    public final void run() {
        invoke(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodRef)) {
            return false;
        }
        MethodRef ref = (MethodRef) other;
        return receiver == ref.receiver && owner.equals(ref.owner) && name.equals(ref.name)
                && signature.equals(ref.signature);
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(receiver) * 31 + owner.hashCode()) * 31 + name.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MethodRef(" + owner.getSimpleName() + "." + name + ")";
    }
}
