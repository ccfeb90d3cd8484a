package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A horse carriage following a walker along the street, drawn from its symbol at a scale; its
 * length, wheel radius, colour (the actor's color) and harness are set before build.
 */
public final class Carriage extends LandscapeActor {
    public final LandscapePart part;
    public final String symbolName;
    public final float symbolScale;
    public float length;
    public float wheelRadius;
    public HarnessType harness = HarnessType.SINGLE;
    public boolean built;
    public boolean running;

    public Carriage(LandscapePart part, String symbolName, float symbolScale) {
        super(part.getProjection(), new DisplayContainer());
        this.part = part;
        this.symbolName = symbolName;
        this.symbolScale = symbolScale;
    }

    public final void setLength(float length) {
        this.length = length;
    }

    public final void setWheelRadius(float radius) {
        this.wheelRadius = radius;
    }

    public final void build() {
        content.setName(symbolName);
        content.setScale(symbolScale);
        built = true;
    }

    public final void start() {
        running = true;
    }
}
