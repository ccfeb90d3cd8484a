package unnamed;

/** A paint of the drawing copies (a copy of Compose's Paint interface); PaintWrapper is the Android one. */
public interface PaintApi {
}
