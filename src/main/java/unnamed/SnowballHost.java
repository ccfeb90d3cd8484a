package unnamed;

/** The snowball game (ArenaAction kind 2): its holder's landscape context, whose sounds the hits load. */
public class SnowballHost {
    public static final class Holder {
        public LandscapeContext context;
    }

    public final Holder holder = new Holder();
}
