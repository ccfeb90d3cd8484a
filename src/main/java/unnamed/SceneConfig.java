package unnamed;

/**
 * A scene's configuration: a number and its defaults (SceneConstants.defaultConfig).
 */
public final class SceneConfig {
    public final int value;
    public final ConfigDefaults defaults;

    public SceneConfig(int value, ConfigDefaults defaults) {
        this.value = value;
        this.defaults = defaults;
    }
}
