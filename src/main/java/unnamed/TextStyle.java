/*
 * Holds a text label's text, size and font as public fields; each setter stores its value
 * unchecked, null included.
 */
package unnamed;

/** Text label: its text, size and colour. */
public class TextStyle extends DisplayObject {
    public String text;
    public float size;
    public FontStyle font;

    public void setFont(FontStyle font) {
        this.font = font;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
