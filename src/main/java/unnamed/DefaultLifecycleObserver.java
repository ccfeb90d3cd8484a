package unnamed;

/**
 * A lifecycle observer told of each step (a copy of androidx.lifecycle's DefaultLifecycleObserver,
 * under its short names): C = onCreate, f = onStart, u = onResume, each with the owner.
 */
public interface DefaultLifecycleObserver extends LifecycleListener {
    void C(Object owner);

    void f(Object owner);

    void u(Object owner);
}
