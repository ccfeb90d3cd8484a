package unnamed;

import androidx.lifecycle.LiveData;

/** A LiveData whose value its own helpers may post from any thread (postValue made public). */
public abstract class ObservableData extends LiveData<Object> {
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
