package unnamed;

/**
 * Snow lying on its parent's sprite. It shows only while the landscape is in its season.
 */
public final class Snow extends LandscapePart {
    public Season season;

    public Snow() {
        super("snow", 2);
    }

    @Override
    public void onAttach() {
        DisplayObject sprite = getSprite();
        if (sprite != null) {
            sprite.setVisible(season == null || season == getContext().model.season.current);
        }
    }

    @Override
    public void onContextChanged(ContextDelta delta) {
        if (delta.all || delta.season) {
            onAttach();
        }
    }
}
