/*
 * Dispatches to listener and task objects of mixed kinds: notify passes an event and run passes
 * none. Each checks known interfaces in a fixed order and then falls back to reflection, where
 * find picks a public instance method by name and parameter count and call invokes it, rethrowing
 * what the method threw.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls a listener or task object of whichever callable kind it is (EventListener, ActionHandler,
 * Callback, Callback2, Kotlin functions, Runnable, or a class with a public invoke/run method).
 */
final class ListenerCalls {

    private ListenerCalls() {
    }

    /** Hands event to listener; a no-argument callable is called without it. */
    static void notify(Object listener, Object event) {
        // The first matching check wins, so an object that is both an EventListener and a
        // Function1 gets onEvent only.
        if (listener instanceof EventListener) {
            ((EventListener) listener).onEvent(event);
        } else if (listener instanceof ActionHandler) {
            ((ActionHandler) listener).invoke(event);
        } else if (listener instanceof Callback) {
            ((Callback) listener).invoke(event);
        } else if (listener instanceof Callback2) {
            ((Callback2) listener).invoke(event);
        } else if (listener instanceof Function1) {
            ((Function1) listener).invoke(event);
        } else if (listener instanceof Function0) {
            ((Function0) listener).invoke();
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        } else {
            // One-argument methods are tried before zero-argument ones, so a class with both
            // invoke(Object) and run() receives the event.
            Method method = find(listener, 1, "invoke", "onEvent");
            if (method != null) {
                call(method, listener, event);
                return;
            }
            method = find(listener, 0, "invoke", "run");
            if (method == null) {
                throw new IllegalArgumentException("Not a callable listener: " + listener.getClass().getName());
            }
            call(method, listener);
        }
    }

    /** Runs a task that takes no argument and returns what it returns (null for void kinds). */
    static Object run(Object task) {
        // Unlike notify, run tries reflection before the one-argument interfaces, which are then
        // called with null as their argument.
        if (task instanceof Function0) {
            return ((Function0) task).invoke();
        }
        if (task instanceof Runnable) {
            ((Runnable) task).run();
            return null;
        }
        Method method = find(task, 0, "invoke", "run");
        if (method != null) {
            return call(method, task);
        }
        if (task instanceof EventListener) {
            ((EventListener) task).onEvent(null);
            return null;
        }
        if (task instanceof ActionHandler) {
            return ((ActionHandler) task).invoke(null);
        }
        if (task instanceof Function1) {
            return ((Function1) task).invoke(null);
        }
        throw new IllegalArgumentException("Not a runnable task: " + task.getClass().getName());
    }

    private static Method find(Object target, int arity, String... names) {
        for (Method method : target.getClass().getMethods()) {
            // getMethods includes inherited public methods; bridge and static ones are skipped so
            // that only a real instance method is called.
            if (method.getParameterCount() != arity || method.isBridge() || java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            for (String name : names) {
                // Names are checked method by method in getMethods order, which is unspecified, so
                // when a class has both names either may be chosen; a primitive parameter is
                // rejected because a null event cannot be passed to it.
                if (name.equals(method.getName())
                        && (arity == 0 || !method.getParameterTypes()[0].isPrimitive())) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            // setAccessible lets a public method declared in a non-public class be called through
            // reflection.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown as is when it is unchecked; a checked one is
            // wrapped in a RuntimeException.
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
    }
}
