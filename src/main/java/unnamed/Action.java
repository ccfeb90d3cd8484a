package unnamed;

/**
 * What an icon of a text item does when pressed; a piece of work run as a function (invoke, as
 * ActionRunnable does it): run() invokes it.
 */
public interface Action {
    Object invoke();

    default void run() {
        invoke();
    }
}
