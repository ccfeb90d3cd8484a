package unnamed;

/**
 * A horse carriage following a walker along the street, drawn from its symbol at a scale; its
 * length, wheel radius, colour and harness are set before build.
 */
public final class Carriage extends ActorBase {
    public final Object part;
    public final String symbolName;
    public final float symbolScale;
    public float length;
    public float wheelRadius;
    public Integer color;
    public HarnessType harness = HarnessType.SINGLE;
    public float vx;
    public boolean built;
    public boolean running;

    public Carriage(Object part, String symbolName, float symbolScale) {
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
        built = true;
    }

    public final void start() {
        running = true;
    }
}
