package unnamed;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/** Static helpers of TaskSwitch: the long month and day names, JSON parsing, the naming check. */
public final class GlobalHelpers {
    public static ArrayList ourLongMonthNames;
    /** Sunday first, as TimeUtils.getDayOfWeek counts (1 Sunday). */
    public static ArrayList ourLongDayNames;

    private GlobalHelpers() {
    }

    public static void ensureNames() {
        if (ourLongMonthNames == null) {
            DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.US);
            ourLongMonthNames = new ArrayList<>(Arrays.asList(symbols.getMonths()).subList(0, 12));
            ourLongDayNames = new ArrayList<>(Arrays.asList(symbols.getWeekdays()).subList(1, 8));
        }
    }

    public static Object parse(ParseInput input, ParseOptions options) {
        return options.json.parseToJsonElement(input.text);
    }

    /** The library's naming strategy of the descriptor (checks that the Json config allows it). */
    public static void checkNaming(Json json, SerialDescriptor descriptor) {
        JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
