package unnamed;

/**
 * A lit house on a hill. Its windows are child sprites named in windows; each is shown only
 * while the house sprite is lit by its window light, so they are looked up when the house
 * attaches and kept with their sprite.
 */
public final class HouseSprite extends Prop {
    /** The class's shared companion; reading it only makes sure the class is initialised. */
    public static final Object SHARED = new Object();
    public final WindowSet windows = new WindowSet();

    public HouseSprite(String name, float distance) {
        super(name, distance);
        isLit = true;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        DisplayObject sprite = getSprite();
        if (!(sprite instanceof DisplayContainer)) {
            return;
        }
        DisplayContainer container = (DisplayContainer) sprite;
        for (String name : windows.names) {
            DisplayObject window = container.getChildByNameOrNull(name);
            if (window != null) {
                applyColorTransform(getDistance(), window, "window");
            }
        }
    }
}
