/*
 * Shows the snow sprite only while the landscape model's season id is "winter", and checks again
 * whenever a context change touches the season or everything.
 */
package unnamed;

/**
 * The arena's snow cover, shown only in winter.
 */
public final class SnowPart extends LandscapePart {
    public SnowPart() {
        super("snow", 2);
    }

    @Override
    public void onAttach() {
        DisplayObject sprite = getSprite();
        if (sprite != null) {
            sprite.setVisible(Checks.areEqual(getContext().model.season.getId(), "winter"));
        }
    }

    @Override
    public void onContextChanged(ContextDelta delta) {
        if (delta.all || delta.season) {
            onAttach();
        }
    }
}
