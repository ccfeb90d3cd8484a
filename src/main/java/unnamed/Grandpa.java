package unnamed;

import java.util.HashMap;

/**
 * Grandpa as the scenes see him (MovingActor is one): his flags by property (properties[0]
 * visible in a scene, [1] busy, [2] seated), kept in state; in a scene while the flag [0] is set.
 * He is a villager who comes and goes through doors (a CharacterActor), as his scenes cast him
 * (WoodcutterScript drops his firewood through CharacterActor).
 */
public abstract class Grandpa extends CharacterActor {
    public static final String[] properties = {"inScene", "busy", "seated"};
    public final State state = new State();

    public Grandpa(VillageArena arena) {
        super(arena);
    }

    public boolean isInScene() {
        return Boolean.TRUE.equals(state.getValue(properties[0]));
    }

    /** Property values by property. */
    public static final class State {
        public final HashMap<Object, Object> values = new HashMap<>();

        public Object getValue(Object property) {
            return values.get(property);
        }

        public void setValue(Object property, Object value) {
            values.put(property, value);
        }
    }
}
