package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * Queued step of a script, by kind: 3 turns the script's actor round (after its turn animation); 7
 * turns the chicken of a ChickenBehavior round (after its walk/turn); 12 marks the dog's dino skull
 * find played; 27 plays a mow sound at each
 * stroke of the mower (GUESS).
 */
public final class SwitchAction implements ActionHandler {
    public final Object target;
    public final int kind;

    public SwitchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 3: {
                LandscapeActor actor = ((Script) this.target).context;
                actor.setDirection(Directions.opposite(actor.getDirection()));
                return UnitValue.INSTANCE;
            }
            case 27: {
                // The mower's strokes: each "snd" event of "mow/mow" plays one of the mow sounds
                // (as ActorActionTask does at the start).
                rs.lib.mp.spine.TrackEvent event = (rs.lib.mp.spine.TrackEvent) p1;
                if (event.getType() == rs.lib.mp.spine.TrackEvent.EVENT && "snd".equals(event.getName())) {
                    Object sound = ArrayUtil.pick(GrandpaMowScene.MOW_ANIMATIONS.clone());
                    AudioPlayer.play(((GrandpaMowScene) this.target).getAudio(), sound + ".ogg", 1.0F, 2);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                LandscapeActor actor = ((ScriptActorBase) this.target).getActor();
                actor.setDirection(Directions.opposite(actor.getDirection()));
                return UnitValue.INSTANCE;
            }
            case 12:
                // The dog's dino skull find has played (DogUnwrapGift's dig); the gift script ends
                // after it (a mark only).
                return UnitValue.INSTANCE;
            case 24:
                // The snowman scene's step between the walk and the snowman parts
                // (GrandpaScenario 0): a mark only.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SwitchAction: no case for kind " + this.kind);
        }
    }
}
