/*
 * Creates and initializes a visible, slightly transparent flame sprite on a display node, plus
 * slider parameters for the same node.
 */
package unnamed;

public final class FlameSetup {
    public final FlameSprite sprite;
    public final SliderParams shadow;

    public FlameSetup(DisplayNode displayNode) {
        FlameSprite flameSprite = new FlameSprite(displayNode);
        this.sprite = flameSprite;
        displayNode.getName();
        // nextFloat is in [0, 1), so the depth falls in [4, 5).
        float random = GameGlobals.random.nextFloat() + 4.0f;
        flameSprite.setDepth(random);
        flameSprite.alpha = 0.9f;
        flameSprite.visible = true;
        flameSprite.init();
        this.shadow = new SliderParams(displayNode);
    }
}
