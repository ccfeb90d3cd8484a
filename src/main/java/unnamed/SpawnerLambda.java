package unnamed;

/** Lazy value of a spawner, by kind: 14 gives the spawner's part. */
public final class SpawnerLambda implements ObjectSupplier {
    public final ActorSpawner spawner;
    public final int kind;

    public SpawnerLambda(ActorSpawner spawner, int kind) {
        this.spawner = spawner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return spawner.part;
    }
}
