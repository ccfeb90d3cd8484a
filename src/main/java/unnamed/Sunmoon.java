package unnamed;

/**
 * The sun and moon of the shown moment: data.offset is the sun's elevation in degrees.
 */
public final class Sunmoon {
    public static final class Data {
        public double offset;
    }

    /** Keeps the current sun and moon of a model. */
    public static final class Store {
        public final Sunmoon sunmoon = new Sunmoon();

        public final Sunmoon current() {
            return sunmoon;
        }
    }

    public final Data data = new Data();
}
