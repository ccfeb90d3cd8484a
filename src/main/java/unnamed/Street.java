package unnamed;

import java.util.ArrayList;

/**
 * The street of a landscape part: its lanes (x span and depth span), and the people and animals
 * that walk it, made by name (its people are put in the part as they are made). A person made here faces a random way; its edge point is the lane end
 * it comes in from.
 */
public final class Street {
    public static final class Lane {
        public float minX;
        public float maxX;
        public float minZ;
        public float maxZ;

        public final float getCenterZ() {
            return (minZ + maxZ) / 2.0f;
        }
    }

    public final LandscapePart part;
    public final ArrayList<Lane> lanes = new ArrayList<>();
    public final Street people = this;
    public StreetActor last;

    public Street(LandscapePart part) {
        this.part = part;
    }

    public final StreetActor create(String name) {
        LandscapeView view = part.getLandscapeView();
        StreetActor actor;
        switch (name) {
            case "boy":
                actor = new Boy(view);
                break;
            case "woman":
                actor = new Person(view, new WomanBody());
                break;
            case "cat":
                actor = new Cat(view);
                break;
            case "dog":
                actor = new Dog(view);
                break;
            default:
                actor = new Person(view, new ActorBody());
        }
        return enter(actor, name);
    }

    private StreetActor enter(StreetActor actor, String name) {
        actor.setName(name);
        actor.setDirection(GameGlobals.random.nextDouble() < 0.5 ? 1 : 2);
        actor.speed = GameGlobals.range(30.0f, 50.0f, Float.NaN) * part.getLandscapeView().scale;
        last = actor;
        return actor;
    }

    /** A person of the street's people: made and put in the part, on the street. */
    public final Person createNamed(String name) {
        Person person = (Person) create(name);
        part.addActor(person);
        return person;
    }

    public final Person createRandom(int count) {
        LandscapeView view = part.getLandscapeView();
        Person person = (Person) enter(GameGlobals.random.nextDouble() < 0.5 ? new ShortPerson(view) : new TallPerson(view), "person");
        part.addActor(person);
        return person;
    }

    public final Object findSymbol(String name) {
        DisplayContainer symbol = new DisplayContainer();
        symbol.setName(name);
        return symbol;
    }

    public final Lane pickLane() {
        return lanes.get((int) (GameGlobals.random.nextDouble() * lanes.size()));
    }

    public final Vec3 createEdgePoint(Lane lane) {
        float x = last != null && last.getDirection() == 1 ? lane.maxX : lane.minX;
        return new Vec3(x, 0.0f, lane.minZ + (lane.maxZ - lane.minZ) * GameGlobals.random.nextFloat());
    }

    public final Vec3 createRandomPoint(Lane lane) {
        Vec3 point = createEdgePoint(lane);
        point.values[0] = lane.minX + (lane.maxX - lane.minX) * GameGlobals.random.nextFloat();
        return point;
    }
}
