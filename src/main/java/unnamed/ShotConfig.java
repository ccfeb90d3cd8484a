package unnamed;

import java.util.HashMap;

/**
 * One entry of the shots list: its location id, weather service, the photo landscape size per
 * preset key and the color scheme (null = default).
 */
public final class ShotConfig {
    public String id;
    public String weatherService;
    public final HashMap<String, String> photoSizes = new HashMap<>();
    public ColorScheme colorScheme;
}
