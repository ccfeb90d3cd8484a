/*
 * A single script action class whose behaviour is fixed by the constructor that sets kind: 0
 * changes the actor's gait, 1 plays skating sounds, 2 plays snowball hits, 3 plays a pet
 * animation, 4 plays a swing animation, 5 plays a grazing animation, and 6 plays a cat action with
 * a chick track. Every override switches on kind, handles the kinds that need something extra and
 * hands the rest to BaseAction. source holds the object each branch casts back to. value holds
 * kind-specific data that start, execute and getAnimationName read later. A constructor, the casts
 * in each switch arm and the uses of value must therefore stay in step.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ArenaAction extends BaseAction {

    /**
     * Each constructor sets one value from 0 to 6. Every switch below branches on it, and a kind
     * without its own arm takes the default arm.
     */
    public final int kind;
    /**
     * Kind-specific payload: the target gait for kind 0, an animation name for kinds 1 and 5, the
     * swing clip suffix for kind 4, the ChicksArena for kind 6, and an optional animation override
     * for kind 3. For kind 2 it is the loaded hit sound once execute has run.
     */
    public Object value;
    /**
     * The object each branch casts back to. For kind 0 it is instead the changeGait string that
     * getAnimationName returns.
     */
    public final Object source;

    public ArenaAction(ScriptHolder holder, String s) {
        super(s, 6);
        this.kind = 3;
        this.source = holder;
    }

    /**
     * Takes no name. value starts as headEatUp, and start picks the clip that is actually played
     * from the host's list.
     */
    public ArenaAction(GrazeHost host) {
        super();
        this.kind = 5;
        this.source = host;
        this.value = "headEatUp";
        this.priority = 1;
    }

    /**
     * The getClass calls throw on a null sounds or s before anything is stored. The animation name
     * in value is built from s by StringFormat.format.
     */
    public ArenaAction(SkateSounds sounds, String s) {
        super(s, 6);
        this.kind = 1;
        sounds.getClass();
        s.getClass();
        this.source = sounds;
        this.value = StringFormat.format("action(", s, ")");
    }

    public ArenaAction(SnowballHost host, String s) {
        super(s, 6);
        this.kind = 2;
        s.getClass();
        this.source = host;
    }

    /**
     * The base gets s prefixed with scene/swing/, while value keeps the bare s, which execute
     * turns into a swings/cat/ clip.
     */
    public ArenaAction(SwingHost host, String s) {
        super("scene/swing/".concat(s), 6);
        this.kind = 4;
        s.getClass();
        this.source = host;
        this.value = s;
    }

    /**
     * A gait change to run. source holds the animation name that getAnimationName returns for this
     * kind.
     */
    public ArenaAction() {
        super();
        this.kind = 0;
        this.value = "run";
        this.source = "changeGait";
    }

    public ArenaAction(CatHost host, ChicksArena arena, String s) {
        super(s, 6);
        this.kind = 6;
        this.source = host;
        this.value = arena;
    }

    @Override
    public void init() {
        int mode = this.kind;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public void execute() {
        int mode = this.kind;
        Object host = this.source;
        switch (mode) {
            case 2: {
                // Only play_snowballs/final and play_snowballs/final2 give the hard sound. Those
                // names already pass the defeat and invite tests, so the grandpa check never
                // changes the result. Every other name, such as play_snowballs/defeat, gets the
                // normal hit.
                String soundName = !getName().equals("play_snowballs/defeat")
                        && (!Preconditions.areEqual(((ScriptArenaActor) getHost()).getActor().getName(), "grandpa") || !getName().equals("play_snowballs/invite"))
                        && (getName().equals("play_snowballs/final") || getName().equals("play_snowballs/final2"))
                        ? "village/snowball_hit_hard" : "village/snowball_hit";
                LandscapeContext context = ((SnowballHost) host).holder.context;
                context.getClass();
                // The kind 2 constructor never sets value, so this is where its payload is first
                // assigned: the sound loaded through the host holder's context.
                this.value = context.getSoundLoader().load(soundName);
                this.callback = new SnowballCallback(this, 2);
                return;
            }
            case 4: {
                String shortName = (String) this.value;
                // Any short name starting with sit/sad_ collapses to the one sad sitting loop.
                // Other names map one to one, e.g. idle becomes swings/cat/idle.
                String animation = StringHelpers.startsWith(shortName, "sit/sad_", false) ? "swings/cat/sit/sit_sad_loop" : "swings/cat/".concat(shortName);
                SpineTrackEntry entry = GaitActor.playSpineAnimation$default(((SwingHost) host).getSpine(), animation, false, 62);
                int frame = this.frame;
                // With frame 0 the entry is left where playback put it. Any other frame is set on
                // the entry right after the clip starts.
                if (frame != 0) {
                    entry.setFrame(frame);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public String getAnimationName() {
        // Kind 0 reports the string in source, and kinds 1 and 5 the name in value. For kind 5,
        // start changes animationName, not value, so this still returns headEatUp.
        switch (this.kind) {
            case 0:
                return (String) this.source;
            case 1:
                return (String) this.value;
            case 5:
                return (String) this.value;
            default:
                return super.getAnimationName();
        }
    }

    @Override
    public void playSound(int type, String event) {
        switch (this.kind) {
            case 1: {
                SkateSounds sounds = (SkateSounds) this.source;
                event.getClass();
                // Only type 5 events are handled. Other types and unknown events play nothing, and
                // kind 1 never falls back to the base playSound.
                if (type == 5) {
                    switch (event) {
                        case "skate_long": {
                            AudioPlayer player = ((ScriptArenaActor) getHost()).getAudioPlayer();
                            SoundHandle longSound = sounds.longSound;
                            // longSound, turnSound and clapSound must be assigned on sounds before
                            // their event arrives, or throwUninitializedProperty throws.
                            if (longSound == null) {
                                Preconditions.throwUninitializedProperty("longSound");
                                throw null;
                            }
                            AudioPlayer.play$default(player, longSound, 1.0F, 2);
                            break;
                        }
                        case "skate_turn": {
                            AudioPlayer player = ((ScriptArenaActor) getHost()).getAudioPlayer();
                            SoundHandle turnSound = sounds.turnSound;
                            if (turnSound == null) {
                                Preconditions.throwUninitializedProperty("turnSound");
                                throw null;
                            }
                            AudioPlayer.play$default(player, turnSound, 0.0F, 6);
                            break;
                        }
                        case "skate_short": {
                            String[] names = SkateSounds.SHORT_NAMES;
                            int index = AudioNameResolver.pickIndex(names);
                            // avoid repeating the previously played short sound
                            if (index == sounds.lastIndex) {
                                int bound = names.length - 1;
                                // A random step of 1 to length-1 is added and the sum wraps, so
                                // the old index can never come back. With 4 names and index 2,
                                // nextInt(3) gives 0 to 2, the sum is 3 to 5, and that wraps to 3,
                                // 0 or 1. nextInt needs a positive bound, so this path relies on
                                // at least two names.
                                index = (GameGlobals.random.nextInt(bound) + index + 1) % names.length;
                            }
                            AudioPlayer.play$default(((ScriptArenaActor) getHost()).getAudioPlayer(), ((SoundLoader) sounds.soundFactory.getValue()).load(names[index] + ".ogg"), 1.0F, 2);
                            // The index is stored after playing, so the next skate_short compares
                            // against it. Every action built on the same SkateSounds shares this
                            // value.
                            sounds.lastIndex = index;
                            break;
                        }
                        case "clap": {
                            AudioPlayer player = ((ScriptArenaActor) getHost()).getAudioPlayer();
                            SoundHandle clapSound = sounds.clapSound;
                            if (clapSound == null) {
                                Preconditions.throwUninitializedProperty("clapSound");
                                throw null;
                            }
                            AudioPlayer.play$default(player, clapSound, 2.0F, 2);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default:
                super.playSound(type, event);
                return;
        }
    }

    @Override
    public void moveAlongDirection() {
        switch (this.kind) {
            case 0: {
                BowlObject actor = (BowlObject) ((ScriptArenaActor) getHost()).getActor();
                String gaitName = actor.getGaitName();
                Map map = actor.extras;
                String targetGait = (String) this.value;
                // The track is looked up by the pair of current gait and target gait in
                // actor.extras. start has already finished the action when that pair has no track.
                TransitionTrack track = (TransitionTrack) MapHelpers.getValue(new TransitionPair(gaitName, targetGait), map);
                float worldX = actor.getWorldX();
                // The move is deltaX scaled by directionFactor of the facing, added to the old
                // position. For example, x 100, deltaX 30 and a factor of -1 give 70.
                actor.setWorldX(ScriptAction.directionFactor(actor.getDirection()) * track.deltaX + worldX);
                String defaultAnimation = targetGait + "/default";
                SpineObject spine = actor.spine;
                // The target gait's default clip must exist. It is then set on track 0, and
                // update(0) applies it, with only walk and run written back as the gait. If the
                // clip is missing, only a warning is logged, after worldX has already moved.
                if (spine.getState().hasAnimation(defaultAnimation)) {
                    actor.setAnimation(0, 0, defaultAnimation);
                    spine.update(0.0F);
                    if (Preconditions.areEqual(targetGait, "walk")) {
                        actor.setGaitName("walk");
                    } else if (Preconditions.areEqual(targetGait, "run")) {
                        actor.setGaitName("run");
                    }
                } else {
                    ContextLogger.warn("Failed requirement.");
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void start() {
        int mode = this.kind;
        ScriptArenaActor childScript = null;
        Object host = this.source;
        switch (mode) {
            case 0: {
                GaitActor actor = (BowlObject) ((ScriptArenaActor) getHost()).getActor();
                String gaitName = actor.getGaitName();
                String targetGait = (String) this.value;
                // A same-gait request, or a pair with no transition track, finishes at once. A
                // track whose clip the spine lacks only logs a warning, and the action neither
                // starts nor finishes.
                if (Preconditions.areEqual(targetGait, gaitName)) {
                    finish();
                } else {
                    TransitionTrack track = (TransitionTrack) actor.extras.get(new TransitionPair(gaitName, targetGait));
                    if (track == null) {
                        finish();
                    } else {
                        String animation = track.animationName;
                        if (actor.spine.getState().hasAnimation(animation)) {
                            // The transition clip is stored before super.start, so the base starts
                            // with it.
                            this.animationName = CoroutineUtils.defaultAnimation(animation);
                            super.start();
                        } else {
                            ContextLogger.warn("Failed requirement.");
                        }
                    }
                }
                return;
            }
            case 3: {
                // The kind 3 constructor leaves value null, so unless it is assigned later, the
                // action's own name is played on the pet.
                super.start();
                SpinePlayer pet = ((ScriptHolder) host).getPet();
                String animation = (String) this.value;
                GaitActor.playSpineAnimation$default(pet, animation == null ? getName() : animation, false, 62);
                return;
            }
            case 5: {
                GrazeHost grazeHost = (GrazeHost) host;
                ObservableValue config = ((VillageArena) grazeHost.getArena()).config;
                SettingKey settingKey = VillageArena.SETTINGS[0];
                config.getClass();
                settingKey.getClass();
                // Grazing starts only while the arena config value is true. The host array is
                // copied before picking, and a null pick logs an error instead of starting.
                if ((Boolean) config.value) {
                    String[] animations = grazeHost.animGrazeHeadEatUp;
                    if (animations == null) {
                        // animGrazeHeadEatUp must be initialised on the host before this action
                        // starts.
                        Preconditions.throwUninitializedProperty("animGrazeHeadEatUp");
                        throw null;
                    }
                    Object element = AudioNameResolver.pickRandom(Arrays.copyOf(animations, animations.length));
                    if (element != null) {
                        this.animationName = CoroutineUtils.defaultAnimation((String) element);
                        super.start();
                    } else {
                        ContextLogger.error("Required value was null.");
                    }
                } else {
                    ContextLogger.warn("Failed requirement.");
                }
                return;
            }
            case 6: {
                super.start();
                CatHost catHost = (CatHost) host;
                this.callback = new CatCallback(catHost, 24);
                Script script = ((ChicksArena) this.value).getScript();
                // The chick track plays only when the arena's script is a ChildScript. Otherwise
                // only the cat side and its callback are set up.
                if (script instanceof ChildScript) {
                    childScript = (ChildScript) script;
                }
                if (childScript != null) {
                    // A target named father uses track 1 and any other target uses track 2. The
                    // clip is tracks/<action>_<target>, e.g. action peck on target father plays
                    // tracks/peck_father on track 1.
                    int track = Preconditions.areEqual(getTarget().getName(), "father") ? 1 : 2;
                    SpineAnimator.playAnimation(childScript.getTrackQueue(), track, TextJoiner.join("tracks/", getName(), "_", getTarget().getName()), false, false, 120);
                }
                return;
            }
            default:
                super.start();
                return;
        }
    }
}
