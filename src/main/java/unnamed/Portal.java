package unnamed;

/**
 * A place where creatures enter a scene, at positionX and depth positionZ. activate admits a
 * creature and marks the portal active; spawn brings one in.
 */
public class Portal {
    public String name;
    public float positionX;
    public float positionZ;
    public boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean value) {
        active = value;
    }

    public void activate(Creature creature) {
        setActive(true);
    }

    public void spawn(Creature creature) {
        activate(creature);
    }
}
