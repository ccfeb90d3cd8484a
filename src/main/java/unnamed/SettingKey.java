package unnamed;

/** The key of one of the arena's settings (VillageArena.SETTINGS). */
public final class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }
}
