package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A grandpa mini scene at the house door, queued in its owner scene: the actor shows himself,
 * dresses (openNakedFlowers) and plays `animation` on track 0 while the house door plays
 * `doorAnimation`; done when the track is over, the door back to idle.
 */
public abstract class BaseScene extends PoseAction {
    public final String animation;
    public final String doorAnimation;

    public BaseScene(String animation, String doorAnimation) {
        this.animation = animation;
        this.doorAnimation = doorAnimation;
    }

    public LandscapeActor getActor() {
        return ((ScriptActorBase) getScript()).getActor();
    }

    public final LandscapeActor actor() {
        return getActor();
    }

    public final BaseSceneItem getScene() {
        return (BaseSceneItem) getScript();
    }

    public final Script getHost() {
        return getScript();
    }

    public void openNakedFlowers() {
    }

    @Override
    public void doStart() {
        MovingActor actor = (MovingActor) getActor();
        rs.core.MpLoggerKt.p("mini scene, actor=" + actor.getName() + ", clip=" + animation);
        actor.setVisible(true);
        openNakedFlowers();
        actor.playAnimation(animation);
        actor.home().door.playAnimation(1.0f, doorAnimation, false);
    }

    /** The clip brings him back in (GrandpaSingleAction queues no way in after it, as it does after variants 1 and 2). */
    @Override
    public void finish() {
        ((MovingActor) getActor()).home().door.playAnimation(1.0f, "idle", true);
        getActor().setVisible(false);
        super.finish();
    }

    @Override
    public void doTick(float timeProgressMs) {
        SpineTrackEntry entry = ((MovingActor) getActor()).tracks[0];
        if (entry == null || entry.isComplete()) {
            finish();
        }
    }
}
