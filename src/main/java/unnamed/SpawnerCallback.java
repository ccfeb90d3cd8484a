package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Callback of a street spawner, by kind: 19, the cat's walk ended, so the cat has left the street.
 */
public final class SpawnerCallback implements ActionHandler {
    public final int kind;
    public final ActorSpawner spawner;
    public final Object target;

    public SpawnerCallback(int kind, ActorSpawner spawner, Object target) {
        this.kind = kind;
        this.spawner = spawner;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 19:
                ((LandscapeActor) target).exited();
                return null;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }
}
