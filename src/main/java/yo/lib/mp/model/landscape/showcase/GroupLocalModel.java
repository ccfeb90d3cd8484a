package yo.lib.mp.model.landscape.showcase;

/** What the device keeps about a showcase group: whether the user was told it is new. */
public final class GroupLocalModel {
    public boolean isNotified;
}
