package unnamed;

/** An item of a configuration (Configurable adds nothing to it). */
public interface ConfigItem {
}
