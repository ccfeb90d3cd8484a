package unnamed;

import java.util.ArrayList;

/** The arena's depth layers by index, each at a world position (made at the origin when first asked for). */
public final class ArenaSpace {
    public final ArrayList<Layer> layers = new ArrayList<>();

    public static final class Layer {
        public final Vec3 position = new Vec3(0.0F, 0.0F, 0.0F);
    }

    public final Layer getLayer(int index) {
        while (layers.size() <= index) {
            layers.add(new Layer());
        }
        return layers.get(index);
    }
}
