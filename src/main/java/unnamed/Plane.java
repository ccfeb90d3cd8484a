package unnamed;

/**
 * A plane of the planes layer, named after its model; its sprite is the plane's container, turbine
 * the turbine sprite moved into it. Once started (LandscapePart.start) it moves along x at SPEED
 * and is disposed after LIFETIME_MS, or at the art's right edge (no step takes it past).
 */
public final class Plane extends SceneNode implements Runnable {
    public static final float SPEED = 0.1F;
    public static final long LIFETIME_MS = 40000L;
    public DisplayObject turbine;
    public boolean moving;
    public long age;

    public Plane(String name) {
        super(name, 2);
        // Its skin comes from the layer's loaded skins: nothing of its own to preload.
        noPreload = true;
    }

    public final Plane getActor() {
        return this;
    }

    @Override
    public void onStart() {
        moving = true;
    }

    @Override
    public void onRender(MainLoop loop) {
        DisplayObject sprite = this.sprite;
        if (!moving || sprite == null || disposed) {
            return;
        }
        float x = sprite.getX() + SPEED * loop.deltaMs;
        age += loop.deltaMs;
        if (age >= LIFETIME_MS || x > getLandscape().getModel().width) {
            moving = false;
            loop.post(this);
        } else {
            sprite.setX(x);
        }
    }

    @Override
    public void run() {
        if (!disposed) {
            dispose();
        }
    }
}
