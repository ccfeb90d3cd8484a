package unnamed;

/**
 * One emitter of a splash actor's spray; baseVelocity and baseLift scale with the actor's size and
 * are what the actor tunes each emitter from.
 */
public final class Splash extends Emitter {
    public final SplashActor actor;
    public final float baseVelocity;
    public final float baseLift;

    public Splash(SplashActor actor) {
        this.actor = actor;
        this.baseVelocity = 300.0f * actor.params.size;
        this.baseLift = 200.0f * actor.params.size;
        config.velocity = baseVelocity;
        config.lift = baseLift;
    }
}
