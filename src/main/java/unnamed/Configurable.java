/*
 * Marker subtype of ConfigItem that adds no members of its own.
 */
package unnamed;

public interface Configurable extends ConfigItem {
}
