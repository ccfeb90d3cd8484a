package unnamed;

/** An on/off setting: its value, and a signal dispatched with the new value when it is set. */
public final class BooleanSetting extends BooleanSignal {
    public boolean value;

    public BooleanSetting(boolean value) {
        super(false);
        this.value = value;
    }

    public final void setValue(boolean value) {
        this.value = value;
        dispatch(value);
    }
}
