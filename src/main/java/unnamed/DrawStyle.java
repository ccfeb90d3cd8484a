package unnamed;

/** How text is drawn, filled or stroked (Compose's DrawStyle): TextLayoutLines hands it on. */
public interface DrawStyle {
}
