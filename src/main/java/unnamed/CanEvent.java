package unnamed;

/** A can opening or closing with its track: the track's progress sets the can's fraction. */
public class CanEvent extends ScriptArenaActor {
    public final Animations animations = new Animations();
    public Fraction animatedActor;

    public CanEvent() {
        super("can");
    }

    /** Names of the can's clips by variant. */
    public static final class Animations {
        public String animationNameFor(int variant, String name) {
            return variant == 0 ? name : name + "_" + variant;
        }
    }

    /** What the can's progress drives. */
    public interface Fraction {
        void setFraction(float fraction);
    }
}
