package unnamed;

/** A color filter a painter draws with (Compose's ColorFilter): PainterModifier hands it to its painter. */
public interface ColorTint {
}
