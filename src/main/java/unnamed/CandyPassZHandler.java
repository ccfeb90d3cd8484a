/*
 * Action callback whose mode, chosen by the order of the constructor arguments, either moves the
 * actor in front of the arena bowl at once or waits for a named track event to move it behind.
 * Both modes set the actor's draw Z relative to the bowl's world Z, so a bowl Z of 10 gives the
 * actor 11 in front and 9 behind.
 */
package unnamed;

import kotlin.Unit;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class CandyPassZHandler implements ActionHandler {
    public final int field;
    public final ArenaLandscape landscapeRef;
    public final ScriptArenaActor actorRef;

    /**
     * Detaches the gait actor and draws the actor in front of the arena.
     */
    public CandyPassZHandler(ArenaLandscape landscapeRef, ScriptArenaActor actorRef) {
        this.field = 0;
        this.landscapeRef = landscapeRef;
        this.actorRef = actorRef;
    }

    /**
     * Draws the actor behind the arena on the "after_candy_pass" track event.
     */
    public CandyPassZHandler(ScriptArenaActor actorRef, ArenaLandscape landscapeRef) {
        this.field = 1;
        this.actorRef = actorRef;
        this.landscapeRef = landscapeRef;
    }

    @Override
    public final Object invoke(Object object) {
        // Mode 0 ignores the argument; the other mode casts it to TrackEvent.
        switch (this.field) {
            case 0: {
                GaitActor catActor = this.landscapeRef.gaitActor;
                // The gait actor is detached only while it has a parent.
                if (catActor.parentActor != null) {
                    this.landscapeRef.actorSpace.detachActor(catActor);
                }
                this.actorRef.getTarget().setDrawZ(((BowlObject) this.landscapeRef.getArena().getTarget()).getWorldZ() + 1.0F);
                return Unit.INSTANCE;
            }
            default: {
                TrackEvent event = (TrackEvent) object;
                // Other event types, or type 5 events with another name, leave the draw Z
                // unchanged.
                if (event.getType() == 5 && Preconditions.equal(event.getName(), "after_candy_pass")) {
                    this.actorRef.getTarget().setDrawZ(((BowlObject) this.landscapeRef.getArena().getTarget()).getWorldZ() - 1.0F);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
