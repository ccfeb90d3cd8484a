/*
 * Drives a two-track walk for an arena actor. onTrackCreated captures the actor from the
 * animator's owner, plays the default biped walk on track 1, attaches a context listener to the
 * created track's events and then starts the cowboy walk on track 2 with its own listener. The
 * actor field is shared state: startCowboyWalk needs it set first, and onStop uses it to empty
 * both tracks with a mix time of 0.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

public final class WalkTrackHandler extends BaseAction {
    public final ScriptContext context;
    
    public yo.lib.mp.gl.landscape.arena.BowlObject actor;
    
    public WalkTrackHandler(final ScriptContext context) {
        this.context = context;
    }
    
    @Override
    public final void onStop() {
        // If no actor was captured, because no track was created or the owner was not an arena
        // actor, stopping does nothing.
        if (this.actor != null) {
            final GaitActor actor = this.actor;
            if (actor == null) {
                Preconditions.throwUninitialized("actor");
                throw null;
            }
            actor.setEmptyAnimationTrack(0.0f, 1);
            final GaitActor actor3 = this.actor;
            if (actor3 == null) {
                Preconditions.throwUninitialized("actor");
                throw null;
            }
            actor3.setEmptyAnimationTrack(0.0f, 2);
            return;
        }
    }
    
    @Override
    public final void onTrackCreated(final Animator animator, final SpineTrackEntry spineTrackEntry) {
        final Script subject = animator.getOwner();
        ScriptArenaActor o;
        if (subject instanceof ScriptArenaActor) {
            o = (ScriptArenaActor)subject;
        }
        else {
            o = null;
        }
        // Owners that are not ScriptArenaActor are ignored and actor stays unset, so a later
        // onStop does nothing.
        if (o == null) {
            return;
        }
        final yo.lib.mp.gl.landscape.arena.BowlObject actor = (yo.lib.mp.gl.landscape.arena.BowlObject)o.getActor();
        this.actor = actor;
        GaitActor.playAnimationOnTrack(actor, 1, "walk/biped/default_track", true, false, 0.0f, 0.0f, 248);
        final EventDispatcher onEvent = spineTrackEntry.getOnEvent();
        // The listener goes on the track entry passed in, not on the walk just started on track 1.
        onEvent.add(new ContextEventListener(this.context, 1));
        this.startCowboyWalk();
    }
    
    /**
     * Throws through throwUninitialized if called before onTrackCreated has stored an actor.
     */
    public final void startCowboyWalk() {
        final yo.lib.mp.gl.landscape.arena.BowlObject actor = this.actor;
        if (actor == null) {
            Preconditions.throwUninitialized("actor");
            throw null;
        }
        final EventDispatcher onEvent = GaitActor.playAnimationOnTrack(actor, 2, "walk/biped/cowboy_track_1", false, false, 0.0f, 0.0f, 248).getOnEvent();
        // The listener is tied to the cowboy track entry's events, and this handler is passed
        // along with code 15.
        onEvent.add(new ActionEventListener(this, 15));
    }
}
