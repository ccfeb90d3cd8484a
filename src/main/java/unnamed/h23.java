package unnamed;

/** Told the colour a swatch of a ColorSwatchAdapter was picked with (the colour picker's listener). */
public interface h23 {
    void onColorSelected(int color);
}
