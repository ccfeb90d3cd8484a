package unnamed;

/** A setting; DEFAULT is the shared default one (Defaults.DEFAULT). */
public class Setting {
    public static final Setting DEFAULT = new Setting();
}
