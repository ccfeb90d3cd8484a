/*
 * Holds one shared default SceneConfig, built from 0 and ConfigDefaults.INSTANCE.
 */
package unnamed;

public abstract class SceneConstants {
    public static final SceneConfig defaultConfig = new SceneConfig(0, ConfigDefaults.INSTANCE);
}
