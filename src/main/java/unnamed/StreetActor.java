package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * An actor of the street (person, cat, dog): its body, base scale and step length, set up before it
 * is placed; speed is its walking speed, vx follows it the way it faces. onDisposed is told when it
 * goes.
 */
public class StreetActor extends LandscapeActor {
    public final ActorBody body;
    public final EventDispatcher onDisposed = new EventDispatcher();
    public float baseScale = 1.0f;
    public float stepDistance;
    public float speed;

    public StreetActor(LandscapeView landscapeView, ActorBody body) {
        super(landscapeView, new DisplayContainer());
        this.body = body;
    }

    public final ActorBody getBody() {
        return body;
    }

    public void setup() {
        setScale(baseScale * getScale());
        applySpeed(speed);
    }

    public final void applySpeed(float speed) {
        this.speed = speed;
        vx = Directions.sign(getDirection()) * speed;
    }

    public final void setWidth(float width) {
        bounds.setWidth(width / getScale());
    }

    public final void setHeight(float height) {
        bounds.setHeight(height / getScale());
    }

    @Override
    public void doDispose() {
        super.doDispose();
        onDisposed.dispatch(this);
    }
}
