package unnamed;

/**
 * The sky's colours by the sun: table gives the colour of light for a sun elevation (degrees,
 * offset by 5, so 0 is 5 degrees below the horizon).
 */
public final class SkyPanel {
    /** Colours at ascending keys; a key takes the colour of the last stop not above it. */
    public static final class Table {
        public final float[] keys;
        public final int[] colors;

        public Table(float[] keys, int[] colors) {
            this.keys = keys;
            this.colors = colors;
        }

        public final Object lookup(float key) {
            int color = colors[0];
            for (int i = 0; i < keys.length && keys[i] <= key; i++) {
                color = colors[i];
            }
            return color;
        }
    }

    public final Table table = new Table(new float[]{-90.0F, 0.0F, 5.0F, 15.0F},
            new int[]{0x1C2A48, 0x8A6F9E, 0xF0B27F, 0xFFFFFF});
}
