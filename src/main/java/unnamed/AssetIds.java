package unnamed;

/** Shared assets of the street symbols, named by their numeric id. */
public final class AssetIds {
    private AssetIds() {
    }

    public static String name(int id) {
        return String.format("asset_%02x", id);
    }
}
