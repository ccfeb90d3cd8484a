package unnamed;

/**
 * Formats wind speeds (m/s from the server) in the unit the user picked: the setting
 * "units.wind_speed" ("m/s", "km/h", "mph" or "kn"; default "m/s").
 */
public final class WindFormatter {
    private static final WindFormatter instance = new WindFormatter();

    public static WindFormatter getInstance() {
        return instance;
    }

    /** The unit id of an aspect ("wind_speed"). */
    public String getUnit(String aspect) {
        return System.getProperty("units." + aspect, "m/s");
    }

    /** A speed in m/s in the aspect's unit, rounded; withUnit appends the unit's label. */
    public static String format(String aspect, float metersPerSecond, boolean withUnit, String unitOverride) {
        String unit = unitOverride != null ? unitOverride : instance.getUnit(aspect);
        float value;
        switch (unit) {
            case "km/h":
                value = metersPerSecond * 3.6F;
                break;
            case "mph":
                value = metersPerSecond * 2.2369363F;
                break;
            case "kn":
                value = metersPerSecond * 1.9438445F;
                break;
            default:
                value = metersPerSecond;
                break;
        }
        String text = String.valueOf(Math.round(value));
        return withUnit ? text + " " + UnitNames.getLabel(unit) : text;
    }
}
