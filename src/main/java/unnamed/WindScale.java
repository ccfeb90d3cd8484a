package unnamed;

/** The compass name of a wind direction (degrees it blows from): one of 8 points ("N", "NE", ...), translated. */
public final class WindScale {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private WindScale() {
    }

    public static String directionName(float degrees) {
        int index = (int) Math.floorMod(Math.round(degrees / 45.0F), 8);
        return Localization.translate(POINTS[index]);
    }
}
