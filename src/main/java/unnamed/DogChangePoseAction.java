/*
 * Moves a dog pet from its current pose to a target pose through a chain of transition animations.
 * execute reads the pose from the target actor's bowl and walks the PoseType declaration order
 * toward the target, adding one PoseStep per transition. It then either sets the pose at once when
 * instant is set, or plays the chain, closed by a callback step, on the target's AI script.
 */
package unnamed;

import java.util.ArrayList;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class DogChangePoseAction extends PoseAction {
    /**
     * When true, execute sets the pose directly and plays none of the steps it built.
     */
    public boolean instant;
    public final PoseType targetPose;
    /**
     * Copied into every PoseStep; the constructor fixes it at 1.
     */
    public final float scale;

    public DogChangePoseAction(PoseType target) {
        this.targetPose = target;
        this.scale = 1.0f;
    }

    @Override
    public final String getName() {
        return "DogChangePose";
    }

    @Override
    public final void execute() {
        PoseType dogPosture = ((DogPet) (BowlObject) ((ScriptArenaActor) getTarget()).getBowl()).pose;
        PoseType target = this.targetPose;
        // When the dog is already in the target pose, the action completes with no steps.
        if (dogPosture == target) {
            complete();
            return;
        }
        ArrayList steps = new ArrayList();
        // A target declared later in PoseType than the current pose takes this branch. Each block
        // below advances the local pose so the next block continues from it; from STAND to
        // LIE_SIDE, for example, it queues stand_to_sit and then sit_to_rest.
        if (dogPosture.compareTo(target) < 0) {
            if (dogPosture == PoseType.STAND) {
                if (target == PoseType.LIE_ON_PAWS) {
                    steps.add(createPoseStep("pose_change/stand_to_on_paws"));
                    dogPosture = PoseType.LIE_ON_PAWS;
                } else {
                    if (target == PoseType.LIE) {
                        steps.add(createPoseStep("pose_change/stand_to_lie"));
                        dogPosture = PoseType.LIE;
                    } else {
                        steps.add(createPoseStep("pose_change/stand_to_sit"));
                        dogPosture = PoseType.SIT;
                    }
                }
            }
            // Runs for SIT or any pose declared before it, including a pose just reached from
            // STAND.
            if (dogPosture.compareTo(PoseType.SIT) <= 0) {
                if (target == PoseType.LIE_ON_PAWS) {
                    steps.add(createPoseStep("pose_change/sit_to_on_paws"));
                    dogPosture = PoseType.LIE_ON_PAWS;
                } else {
                    if (target == PoseType.LIE_SIDE) {
                        steps.add(createPoseStep("pose_change/sit_to_rest"));
                        dogPosture = PoseType.LIE_SIDE;
                    } else {
                        if (target.compareTo(PoseType.LIE) >= 0) {
                            steps.add(createPoseStep("pose_change/sit_to_lie"));
                            dogPosture = PoseType.LIE;
                        }
                    }
                }
            }
            // From LIE, a target at or after LIE_SIDE goes to rest first, and LIE_BACK then also
            // gets rest_to_back below.
            if (dogPosture == PoseType.LIE) {
                if (target.compareTo(PoseType.LIE_SIDE) >= 0) {
                    steps.add(createPoseStep("pose_change/lie_to_rest"));
                    dogPosture = PoseType.LIE_SIDE;
                } else {
                    if (target == PoseType.LIE_ON_PAWS) {
                        steps.add(createPoseStep("pose_change/lie_to_on_paws"));
                        dogPosture = PoseType.LIE_ON_PAWS;
                    }
                }
            }
            if (dogPosture == PoseType.LIE_SIDE && target == PoseType.LIE_BACK) {
                steps.add(createPoseStep("pose_change/rest_to_back"));
            }

        } else if (dogPosture.compareTo(target) > 0) {
            if (dogPosture == PoseType.LIE_ON_PAWS) {
                if (target == PoseType.LIE) {
                    steps.add(createPoseStep("pose_change/on_paws_to_lie"));
                    dogPosture = PoseType.LIE;
                }
            } else {
                if (dogPosture == PoseType.LIE_SIDE) {
                    if (target.compareTo(PoseType.LIE) <= 0) {
                        steps.add(createPoseStep("pose_change/rest_to_lie"));
                        dogPosture = PoseType.LIE;
                    }
                } else {
                    if (dogPosture == PoseType.LIE_BACK) {
                        if (target.compareTo(PoseType.LIE_SIDE) <= 0) {
                            steps.add(createPoseStep("pose_change/back_to_rest"));
                            dogPosture = PoseType.LIE_SIDE;
                            // Going from LIE_BACK to LIE queues both back_to_rest and rest_to_lie.
                            if (target == PoseType.LIE) {
                                steps.add(createPoseStep("pose_change/rest_to_lie"));
                                dogPosture = PoseType.LIE;
                            }
                        }
                    }
                }
            }
            // For SIT or earlier targets, the local pose becomes SIT even when no step was added
            // for the current pose.
            if (target.compareTo(PoseType.SIT) <= 0) {
                if (dogPosture == PoseType.LIE_ON_PAWS) {
                    steps.add(createPoseStep("pose_change/on_paws_to_sit"));
                } else {
                    if (dogPosture == PoseType.LIE_SIDE) {
                        steps.add(createPoseStep("pose_change/rest_to_sit"));
                    } else {
                        if (dogPosture == PoseType.LIE) steps.add(createPoseStep("pose_change/lie_to_sit"));
                    }
                }
                dogPosture = PoseType.SIT;
            }
            if (target == PoseType.STAND) {
                // Ordinal 4 plays lie_to_stand, ordinal 5 plays on_paws_to_stand, and any other
                // ordinal plays sit_to_stand.
                int ordinal = dogPosture.ordinal();
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        steps.add(createPoseStep("pose_change/sit_to_stand"));
                    } else {
                        steps.add(createPoseStep("pose_change/on_paws_to_stand"));
                    }
                } else {
                    steps.add(createPoseStep("pose_change/lie_to_stand"));
                }
            }
        }
        // Instant mode ignores the steps it built; only a SIT target also sets the animation frame
        // to sit/default.
        if (this.instant) {
            ((DogPet) (BowlObject) ((ScriptArenaActor) getTarget()).getBowl()).setPose(target);
            switch (target) {
                case SIT:
                    ((DogPet) (BowlObject) ((ScriptArenaActor) getTarget()).getBowl()).setAnimationFrame(0, 0, "sit/default");
                    break;
                default:
                    break;
            }
            complete();
            return;
        }
        // The callback step is appended last. The action completes as soon as the chain is handed
        // to the AI script, without waiting for it to play.
        steps.add(new ActionStep(new DogPoseCallback(this, 19)));
        ((ScriptArenaActor) getTarget()).getAiScript().play(steps);
        complete();
    }

    public final PoseStep createPoseStep(String filename) {
        PoseStep step = new PoseStep(filename, 6);
        step.scale = this.scale;
        return step;
    }
}
