package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/**
 * The sprite of an egg-hunt egg: a container whose content child is the egg image, placed in
 * the landscape by world depth and screen x. width and height are the egg's size; setHeight
 * scales it keeping its proportions.
 */
public final class EggSprite extends DisplayContainer {
    public final Egg egg;
    public final LandscapeView view;
    public final DisplayContainer content = new DisplayContainer();
    public float worldZ;
    public float width = 30.0f;
    public float height = 40.0f;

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

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final void setHeight(float h) {
        content.setScale(content.getScaleX() * h / height);
        width = width * h / height;
        height = h;
    }
}
