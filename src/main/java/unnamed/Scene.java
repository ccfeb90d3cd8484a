package unnamed;

import java.util.ArrayList;

/**
 * A sky scene that planes (PlaneSprite) cross: its planes, the atlas they are drawn from and the
 * sky's light by height. onChange tells of a change of the scene (DateRangeWatcher checks its date
 * window then, by the scene's dateContext).
 */
public class Scene extends DisplayContainer {
    /** The atlas of the scene's art. */
    public static final class AtlasProvider {
        public final TextureAtlas atlas;

        public AtlasProvider(TextureAtlas atlas) {
            this.atlas = atlas;
        }

        public final TextureAtlas getAtlas() {
            return atlas;
        }
    }

    /** Sky light samples from the top (y 0) down, at equal steps of height. */
    public static final class SampleHistory {
        public final ArrayList<Sample> samples = new ArrayList<>();
        public float step = 100.0F;

        /** The sample at height y, its intensity interpolated between the two nearest. */
        public final Sample sampleAt(float y, Sample out) {
            int n = samples.size();
            if (n == 0) {
                out.color = 0xFFFFFF;
                out.intensity = 0.0F;
                return out;
            }
            float at = Math.max(0.0F, Math.min(n - 1, y / step));
            int i = (int) at;
            Sample a = samples.get(i);
            Sample b = samples.get(Math.min(n - 1, i + 1));
            float t = at - i;
            out.color = t < 0.5F ? a.color : b.color;
            out.intensity = a.intensity + (b.intensity - a.intensity) * t;
            return out;
        }
    }

    public static final class Samples {
        public final SampleHistory history = new SampleHistory();
    }

    public static final class Resources {
        public final AtlasProvider atlasProvider;
        public final Samples samples = new Samples();

        public Resources(TextureAtlas atlas) {
            atlasProvider = new AtlasProvider(atlas);
        }
    }

    public final ArrayList<PlaneSprite> planes = new ArrayList<>();
    public final Resources resources;
    public final ScreenState screenState;
    public float height;
    public final Signal onChange = new Signal(false);
    public final DateContext dateContext = new DateContext();

    public Scene(ScreenState screenState, Resources resources) {
        this.screenState = screenState;
        this.resources = resources;
    }

    public final ScreenState getScreenState() {
        return screenState;
    }
}
