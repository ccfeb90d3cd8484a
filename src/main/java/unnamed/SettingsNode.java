package unnamed;

import java.util.Objects;

/** A group of settings under one id; a changed value marks it changed and is told on onChange. */
public class SettingsNode {
    public final String id;
    public boolean changed;
    public final Signal onChange = new Signal(false);

    public SettingsNode(String id) {
        this.id = id;
    }

    public final void invalidateOnChange(Object oldValue, Object newValue) {
        if (!Objects.equals(oldValue, newValue)) {
            this.changed = true;
            this.onChange.dispatch(this);
        }
    }
}
