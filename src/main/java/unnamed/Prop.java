package unnamed;

/**
 * A landscape part bound to the art sprite of the same name, placed at a distance. A lit prop
 * takes the landscape's light colour at its distance when it attaches.
 */
public class Prop extends LandscapePart {
    public boolean isLit;

    public Prop(String name, float distance) {
        super(name, 2);
        setDistance(distance);
    }

    @Override
    public void onAttach() {
        if (isLit) {
            DisplayObject sprite = getSprite();
            if (sprite != null) {
                applyColorTransform(getDistance(), sprite, "light");
            }
        }
    }
}
