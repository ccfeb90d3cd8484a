/*
 * For kind 22, builds an array of the house's window light names with "door_light" added last; any
 * other kind throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Initializer of a lazy array, by kind: 22 the light slots of the house (HouseActor). */
public final class ArrayInitializer implements Function0<Object> {
    public final int kind;

    public ArrayInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22: {
                // The names are copied into a new list, so adding "door_light" leaves the
                // companion's list as it was.
                ArrayList<String> names = new ArrayList<>(HouseActor.Companion.getWindowLightNames());
                names.add("door_light");
                return names.toArray(new String[0]);
            }
            default:
                throw new IllegalStateException("ArrayInitializer: no case for kind " + kind);
        }
    }
}
