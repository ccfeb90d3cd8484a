package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bound method reference (receiver, owner class, method name and JVM signature) used as a signal
 * listener or a thread-controller task. Equal references (same receiver object, owner, name and
 * signature, whatever the id) match, so a reference built again removes or cancels the first.
 * RsTimer.tick() is called directly; any other method is found on the owner class by its name and
 * JVM signature and called on the receiver (arity 0 without the argument).
 */
public class MethodRef implements EventListener, Runnable {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int id;
    private Method method;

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
        if (owner == RsTimer.class && "tick".equals(name)) {
            ((RsTimer) receiver).tick();
            return kotlin.Unit.INSTANCE;
        }
        Method target = resolve();
        Object result;
        try {
            result = target.getParameterCount() == 0 ? target.invoke(receiver) : target.invoke(receiver, arg);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return target.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
    }

    public final Object invoke() {
        return invoke(null);
    }

    /** The method of owner (or a superclass) with this name and JVM signature. */
    private synchronized Method resolve() {
        if (method != null) {
            return method;
        }
        // The signatures name the types by their original packages, so a method of the same name
        // and arity is taken when no descriptor matches exactly.
        Method sameArity = null;
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (!candidate.getName().equals(name) || candidate.isBridge()) {
                    continue;
                }
                if (signature.equals(name + descriptor(candidate))) {
                    sameArity = candidate;
                    break;
                }
                if (sameArity == null && candidate.getParameterCount() == arity) {
                    sameArity = candidate;
                }
            }
        }
        if (sameArity == null) {
            throw new IllegalStateException("MethodRef: no method " + owner.getName() + "." + signature);
        }
        sameArity.setAccessible(true);
        method = sameArity;
        return sameArity;
    }

    private static String descriptor(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class p : m.getParameterTypes()) {
            sb.append(typeDescriptor(p));
        }
        return sb.append(')').append(typeDescriptor(m.getReturnType())).toString();
    }

    private static String typeDescriptor(Class c) {
        if (c.isArray()) {
            return c.getName().replace('.', '/');
        }
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        return "L" + c.getName().replace('.', '/') + ";";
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
