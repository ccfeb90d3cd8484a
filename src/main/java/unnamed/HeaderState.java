package unnamed;

/** A header's state: its owner (the landscape) and whether it is disposed (TaskSwitch case 19). */
public final class HeaderState {
    public Object owner;
    public boolean disposed;
}
