package unnamed;

/** Told the colour a swatch of a ColorSwatchAdapter was picked with (the colour picker's listener). */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}
