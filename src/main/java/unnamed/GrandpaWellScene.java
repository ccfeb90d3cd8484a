/*
 * Scripts the grandpa_well scene for an actor. onEnter puts the well skin on the actor and gets it
 * to node 33, by snapping when it is already in zone 1 and otherwise by routing there exactly
 * without stopping. It then queues a scripted action, a route to node 2, behavior 3 and a well
 * home-in animation, starts the script, and adds an onStepStart listener to the actor's dirtyFlag.
 * onStepListenerAttached switches to walking and removes such a listener.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaWellScene extends BaseSceneItem {
    /**
     * Two sound names, built by the static block from indices 1 and 2 with the well_bucket_
     * prefix; playBucketSound adds .ogg to them.
     */
    public static final String[] WELL_BUCKET_SOUNDS;

    public GrandpaWellScene() {
        super("grandpa_well");
    }

    @Override
    public final boolean isTransparent() {
        return true;
    }

    @Override
    public final kotlin.Pair createPartSprite(int i) {
        setZone(1);
        // setZone(1) runs before this check, so even a rejected index changes the zone; part 1 is
        // the only index with a sprite.
        if (i == 1) {
            return new kotlin.Pair("well/home_out", "open_home_out");
        }
        Errors.fail("Failed requirement.");
        return null;
    }

    // Step 0 and step 1 share the first bucket sound
    public final void playBucketSound(int STEP_TO_BUCKET) {
        int INDEX = 0;

        // With two sounds the valid steps are 0, 1 and 2, and step 2 maps to index 1; step 3 or a
        // negative step indexes outside the array and throws.
        if (STEP_TO_BUCKET != 0) {
            int LOAD_STEP = STEP_TO_BUCKET - 1;
            INDEX = LOAD_STEP;
        }

        AudioPlayer.play(getSoundContext(), WELL_BUCKET_SOUNDS[INDEX] + ".ogg", 0.1f, 2);
    }

    @Override
    public final void onStepListenerAttached() {
        ((MovingActor) getActor()).setAnimation("walk");
        ((BowlObject) getActor()).dirtyFlag.removeListener(new AdaptedFunctionReference(1, this, GrandpaWellScene.class, "onStepStart", "onStepStart(I)V", 0, 7));
    }

    @Override
    public final void onEnter() {
        this.timeOffset = 0.0f;
        ((MovingActor) getActor()).setSkin(new SkinSpec("well", 2));
        if (isInZone(1)) {
            setZone(1);
            FactorySource.snap(this, 33);
        } else {
            enterZone(1);
            RouteToNodeCommand jf = new RouteToNodeCommand(33, null, 6);

            jf.exact = true;
            jf.stop = false;

            Script.enqueueScript(this, jf);
        }

        Script.enqueueScript(this, new ScriptedActionTask(this));
        Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
        Script.enqueueScript(this, new CharacterBehavior(3));

        HomeInAnimationAction homeIn = new HomeInAnimationAction((MovingActor) getActor());

        homeIn.reversed = false;

        homeIn.animationOverride = new kotlin.Pair("well/home_in_45", "open_home_in_well");
        Script.enqueueScript(this, homeIn);
        startScript();
        ((BowlObject) getActor()).dirtyFlag.addListener(new AdaptedFunctionReference(1, this, GrandpaWellScene.class, "onStepStart", "onStepStart(I)V", 0, 8));
    }

    @Override
    public final float getStepOffset(String str, String str2) {
        // home_out is checked first, so a name that contains both markers gets 0.
        if (StringUtils.contains(str2, "home_out")) {
            return 0.0f;
        }
        if (StringUtils.contains(str2, "home_in_45")) {
            return 0.25f;
        }
        return super.getStepOffset(str, str2);
    }

    static {
        String[] sArr = new String[2];
        for (int i = 0; i < 2; i++) {
            sArr[i] = StringFormat.format(i + 1, "well_bucket_");
        }
        WELL_BUCKET_SOUNDS = sArr;
    }
}
