/*
 * Holds a value and a list of callbacks; setValue and update store the value, then call each
 * observer with the new value.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A value whose observers are called with it each time it is set. */
public class ObservableValue<T> {
    public T value;
    public final ArrayList<Function1<? super T, ?>> observers = new ArrayList<>();

    public ObservableValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        // Loops over a copy, so an observer may add or remove observers while it runs; those
        // changes count from the next set.
        for (Function1<? super T, ?> observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }

    public void addObserver(Function1<? super T, ?> observer) {
        observers.add(observer);
    }

    public void removeObserver(Function1<? super T, ?> observer) {
        observers.remove(observer);
    }

    public void removeAllObservers() {
        observers.clear();
    }

    public void update(T value) {
        setValue(value);
    }

    /** Drops the observers. */
    public void dispose() {
        observers.clear();
    }
}
