package unnamed;

/** A toolbar that stands in for an action bar's decor (appcompat's DecorToolbar role). */
public interface ToolbarDecor {
}
