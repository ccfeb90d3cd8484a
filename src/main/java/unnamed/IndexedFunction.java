package unnamed;

import kotlin.jvm.functions.Function0;

/** Initializer of a lazy value, by kind: 1 the intro's asset paths (StartupScriptScreen, as LazyValueFactory; none), 23 the animations a StormLightActor preloads. */
public final class IndexedFunction implements Function0<Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new String[0];
            case 23: {
                String[] lights = StormLightActor.LIGHT_ANIMATIONS;
                String[] names = new String[lights.length + 3];
                names[0] = "idle";
                names[1] = "idle_storm";
                names[2] = "tap";
                System.arraycopy(lights, 0, names, 3, lights.length);
                return names;
            }
            default:
                throw new IllegalStateException("IndexedFunction: no case for kind " + kind);
        }
    }
}
