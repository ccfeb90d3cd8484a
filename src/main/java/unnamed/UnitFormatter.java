package unnamed;

/** Formats a weather value of an aspect: temperature in whole degrees, speeds as WindFormatter does. */
public final class UnitFormatter {
    private UnitFormatter() {
    }

    public static String format(String aspect, float value, boolean withUnit, String unitOverride) {
        if ("temperature".equals(aspect)) {
            return Math.round(value) + (withUnit ? "°" : "");
        }
        return WindFormatter.format(aspect, value, withUnit, unitOverride);
    }
}
