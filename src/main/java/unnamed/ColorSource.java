package unnamed;

import java.util.HashMap;

/** Named colours (0xRRGGBB) that fills bind to. */
public class ColorSource {
    public final HashMap<String, Integer> colors = new HashMap<>();

    public int get(String name) {
        Integer color = colors.get(name);
        return color == null ? 0 : color;
    }
}
