package unnamed;

/** The scope a layout modifier measures in (a copy of Compose's MeasureScope). */
public interface LayoutScope {
}
