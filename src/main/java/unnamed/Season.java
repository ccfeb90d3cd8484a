package unnamed;

/**
 * A season of the landscape. The id is the name the landscape files and skins use ("winter",
 * "spring", "summer", "autumn", "naked" for late autumn without leaves).
 */
public enum Season {
    WINTER("winter"),
    SPRING("spring"),
    SUMMER("summer"),
    AUTUMN("autumn"),
    NAKED("naked");

    public final String id;

    Season(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return id;
    }

    /** The season with this id, or null. */
    public static Season fromId(String id) {
        for (Season season : values()) {
            if (season.id.equals(id)) {
                return season;
            }
        }
        return null;
    }
}
