/*
 * One shared SlotBase instance, built with version 3, kept in INSTANCE.
 */
package unnamed;

public final class SlotSingleton extends SlotBase {
    public static final SlotSingleton INSTANCE = new SlotSingleton(3);

    public SlotSingleton(int version) {
        super(version);
    }
}
