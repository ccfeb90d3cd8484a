/*
 * Runs one scripted step for a character actor, with the step chosen by the integer stateId given
 * to the constructor; execute, update, finish and getLabel each switch on that id. State 0
 * extracts the actor's AI and finishes at once. State 1 registers a StateCallback on another
 * actor's event stream and resets the draw Z when it finishes. State 2 shows the view, starts a
 * standing animation and finishes. State 3 finishes from update once the village world builder
 * reports completion.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class CharacterBehavior extends PoseAction {
    public final int stateId;
    public final String label;

    public CharacterBehavior(int i) {
        super();
        this.stateId = i;
        // Ids 1 to 3 get their own labels; 0 and any other value fall to "extractAI".
        switch (this.stateId) {
            case 1:
                this.label = "newHomeIn";
                return;
            case 2:
                this.label = "stay(infinite=false)";
                return;
            case 3:
                this.label = "waitDoor";
                return;
            default:
                this.label = "extractAI";
                return;
        }
    }

    private final void onNothing() {
    }

    private final void onNothingWithValue(float p) {
    }

    @Override
    public void finish() {
        // Only state 1 does extra work before delegating to the superclass finish.
        switch (this.stateId) {
            case 1:
                ((ScriptArenaActor) getActor()).isFinished();
                // The draw Z is set to NaN before super.finish runs.
                getScreen().setDrawZ(Float.NaN);
                super.finish();
                return;
            default:
                super.finish();
                return;
        }
    }

    @Override
    public final String getLabel() {
        // Every branch returns the same field, so the result is the constructor's label for any
        // id.
        switch (this.stateId) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            default:
                return this.label;
        }
    }

    @Override
    public final void execute() {
        switch (this.stateId) {
            case 0:
                ((ScriptArenaActor) getActor()).extractAI();
                finish();
                return;
            case 1:
                // State 1 does not call finish here; it only subscribes a callback built from this
                // action and code 22. With no head track it reports an error and registers
                // nothing.
                HeadTrack headTrack = getScreen().headTrackSet;
                if (headTrack != null) {
                    String otherHeadTrack = headTrack.name;
                    ActorEventStream onEvent = GaitActor.findActor(getScreen(), otherHeadTrack, false, 62).getOnEvent();
                    StateCallback callback = new StateCallback(this, 22);
                    onEvent.add(callback);
                } else {
                    Errors.report("Required value was null.");
                }
                return;
            case 2:
                ((ScriptArenaActor) getActor()).getView().setVisible(true);
                String key = "stand";
                // Falls back to "walk/stay" when the spine state has no "stand" animation.
                if (!((ScriptArenaActor) getActor()).getSpineObject().getState().hasAnimation(key)) {
                    key = "walk/stay";
                }
                ((ScriptArenaActor) getActor()).getTrackQueue().applyRequest(0, new AnimationRequest(key, true, false, false, 0.0f, 0.0f, 0.0f, false, 0, 508));
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void update(float dt) {
        switch (this.stateId) {
            // States 2 and 3 skip super.update. State 3 polls every frame until the village world
            // builder is complete, then calls finish.
            case 2:
                break;
            case 3:
                // The actor's view must also be a BowlObject here, or the cast throws
                // ClassCastException.
                BowlObject bowlObject = (BowlObject) ((ScriptArenaActor) getActor()).getView();
                VillageArena villageArena = bowlObject.village;
                if (villageArena.worldBuilder.isComplete()) {
                    finish();
                }
                break;
            default:
                super.update(dt);
                return;
        }
    }

    /**
     * Casts the same view that state 3 casts to BowlObject.
     */
    public HandCarrierActor getScreen() {
        return (HandCarrierActor) ((ScriptArenaActor) getActor()).getView();
    }
}
