/*
 * Plays one of six short scenes, with variant used as an index into the parallel arrays built in
 * setupScene. The constructor registers a factory for each scene class in actionMap. setupScene
 * places the hidden actor near nav node 2. It then either queues the scene directly, for four
 * cloth scenes, or walks a navmesh path to a target node, plays the scene, walks back and
 * finishes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class GrandpaSingleAction extends BaseSceneItem {
    /**
     * Must lie in 0..5, because sceneClasses has six entries and a larger value throws
     * ArrayIndexOutOfBoundsException in setupScene.
     */
    public final int variant;
    public final ActionMap actionMap;
    /**
     * Animation names for which getRotationName returns "rotation/0" instead of the base class
     * result.
     */
    public final String[] idleAnimations;
    public boolean ready;

    public GrandpaSingleAction(int i) {
        super("grandpa_single_action");
        this.variant = i;
        this.ready = true;
        ActionMap actionMap = new ActionMap(0);
        this.actionMap = actionMap;
        this.idleAnimations = new String[]{
                "mini_scene/shake_ones_fist",
                "feed_chicken",
                "schaman",
                "mini_scene/go_out_with_a_gun",
                "mini_scene/peep_out",
                "mini_scene/peep_out_candle"
        };
        actionMap.register(ClassRefs.of(ShakeOnesFistScene.class), new SceneFactory(25));
        actionMap.register(ClassRefs.of(AnimationStateTask.class), new AnimationStateTaskFactory(this, 0));
        actionMap.register(ClassRefs.of(GoOutWithGunScene.class), new SceneFactory(26));
        actionMap.register(ClassRefs.of(PeepOutScene.class), new SceneFactory(27));
        actionMap.register(ClassRefs.of(PeepOutCandleScene.class), new SceneFactory(28));
    }

    @Override
    public String getRotationName(String str, boolean z) {
        str.getClass();
        // A linear scan with exact string equality, so a name that differs in any character falls
        // through to the base class.
        for (String animationName : this.idleAnimations) {
            if (str.equals(animationName)) {
                return "rotation/0";
            }
        }
        return super.getRotationName(str, z);
    }

    @Override
    public float getMixDuration(String animationName, String objectName) {
        animationName.getClass();
        objectName.getClass();
        // The switch is on the second argument, the target animation; the four mini scenes get a
        // zero mix so they start without blending.
        switch (objectName) {
            case "mini_scene/shake_ones_fist":
                return 0.0f;
            case "mini_scene/go_out_with_a_gun":
                return 0.0f;
            case "mini_scene/peep_out":
                return 0.0f;
            case "mini_scene/peep_out_candle":
                return 0.0f;
            default:
                return super.getMixDuration(animationName, objectName);
        }
    }

    @Override
    public float getWeight() {
        int i = this.variant;
        // Only variants 0 and 3 (shake fist and going out with a gun) have a non-zero selection
        // weight of 0.1.
        if (i == 0 || i == 3) {
            return 0.1f;
        }
        return 0.0f;
    }

    @Override
    public void setupScene() {
        NavMesh navMesh = getNavMesh();
        // The actor starts at node 2's first coordinate as world X and its second coordinate plus
        // 2.0 as world Z.
        Vector2 position = navMesh.getNode(2).position;
        float[] coords = position.values;
        getActor().setWorldX(coords[0]);
        getActor().setWorldZ(coords[1] + 2.0f);
        getActor().setVisible(false);
        List rightSceneNodes = CoroutineUtils.listOf(9, 0, 1, 3);
        // Variants 1 and 2 both map to AnimationStateTask, so they take the walking branch below,
        // whereas variants 0, 3, 4 and 5 take the cloth branch.
        ClassRef[] sceneClasses = new ClassRef[]{
                ClassRefs.of(ShakeOnesFistScene.class),
                ClassRefs.of(AnimationStateTask.class),
                ClassRefs.of(AnimationStateTask.class),
                ClassRefs.of(GoOutWithGunScene.class),
                ClassRefs.of(PeepOutScene.class),
                ClassRefs.of(PeepOutCandleScene.class)
        };
        ClassRef currentSceneClass = sceneClasses[this.variant];
        List<ClassRef> putOnClothScene = CoroutineUtils.listOf(
                ClassRefs.of(ShakeOnesFistScene.class),
                ClassRefs.of(GoOutWithGunScene.class),
                ClassRefs.of(PeepOutScene.class),
                ClassRefs.of(PeepOutCandleScene.class)
        );
        if (CollectionUtils.contains(putOnClothScene, currentSceneClass)) {
            ((MovingActor) getActor()).playAnimation("cloth/naked_flowers");
            Script.enqueueScript(this, this.actionMap.get(currentSceneClass));
        } else {
            Collection resultNode = rightSceneNodes;
            GameGlobals randomSource = GameGlobals.sharedRandom;
            // CollectionUtils.first yields 9 from rightSceneNodes as the default target node.
            int toNodeIndex = ((Number) CollectionUtils.first(resultNode)).intValue();
            if (Preconditions.equal(currentSceneClass, ClassRefs.of(AnimationStateTask.class))) {
                toNodeIndex = 20;
            }

            NavMesh pathway = getNavMesh();
            Vector2 relativePosition = getRelativePosition();
            int nodeCount = pathway.nodes.size();
            List path = java.util.Collections.EMPTY_LIST;
            // With one node or fewer, an unresolved closest node (Integer.MAX_VALUE), or a start
            // already at the target, the path stays empty and no walking is queued.
            if (nodeCount > 1) {
                int fromNodeIndex = NavMesh.indexOfClosestNode(pathway, relativePosition);
                if (fromNodeIndex != Integer.MAX_VALUE && fromNodeIndex != toNodeIndex) {
                    path = pathway.pathBetween(fromNodeIndex, toNodeIndex);
                }
            }

            setTrack(2);
            // Starting at index 1 skips the node the actor already stands on, e.g. path [5, 7, 9]
            // queues Animator(7) then Animator(9).
            for (int i = 1; i < path.size(); i++) {
                Script.enqueueScript(this, new Animator(((Number) path.get(i)).intValue()));
            }

            Script.enqueueScript(this, this.actionMap.get(currentSceneClass));
            if (currentSceneClass.equals(ClassRefs.of(AnimationStateTask.class))) {
                // AnimationStateTask variants get a second AnimationStateTask queued right after
                // the one from the factory.
                Script.enqueueScript(this, new AnimationStateTask(this));
            }

            // Walk the same path back to where the actor started
            for (int i = path.size() - 2; -1 < i; i--) {
                // Starts one before the last node, e.g. path [5, 7, 9] queues Animator(7) then
                // Animator(5), back to the start.
                Script.enqueueScript(this, new Animator(((Number) path.get(i)).intValue()));
            }

            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, createFinish());
        }

        // Reached by both branches, so the queued script begins in either case.
        advance();
    }

    @Override
    public void updateFishing() {
    }
}
