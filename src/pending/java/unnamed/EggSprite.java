package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/**
 * The sprite of an egg-hunt egg: a container whose content child is the egg image, placed in
 * the landscape by world depth and screen x.
 */
public final class EggSprite extends DisplayContainer {
    public final Egg egg;
    public final LandscapeView view;
    public final DisplayContainer content = new DisplayContainer();
    public float worldZ;

    public EggSprite(Egg egg, LandscapeView view) {
        this.egg = egg;
        this.view = view;
        content.setName("content");
        addChild(content);
    }

    public final void setWorldZ(float z) {
        this.worldZ = z;
    }

    public final void setScreenX(float x) {
        setX(x);
    }
}
