/*
 * Runs one of many actor and script behaviours, chosen by the integer kind, after casting target
 * to the script type that kind expects. The one-argument invoke takes an optional payload, which
 * is a track event, a script or a string tag depending on kind. A GrandpaBenchScene target returns
 * a SceneArena wrapping its actor's arena, while every other branch works through side effects on
 * actors, sounds or scripts and returns Unit. Kinds 0 to 28 have their own branches and any other
 * value falls to the RunAwayStarterScript branch.
 */
package unnamed

import rs.lib.mp.spine.TrackEvent
import yo.lib.mp.gl.landscape.arena.BowlObject

// Each kind is a separate callback bound to its own target script
class ScriptLambda(val target: Any, val kind: Int) : Callback {
    /**
     * Passes null as the payload, so it only suits kinds whose branch never casts p1; kinds 1, 2,
     * 8, 12, 16, 19 and 27 need the one-argument form, because casting null to a non-null type
     * throws.
     */
    fun invoke(): Any = invoke(null)

    override fun invoke(p1: Any?): Any {
        // This type check runs before the switch, so a GrandpaBenchScene target ignores both kind
        // and p1.
        if (target is GrandpaBenchScene) return SceneArena.of((target.getActor() as BowlObject).arena)
        // Each branch casts target without checking it first, so a target whose type does not
        // match its kind throws ClassCastException.
        return when (kind) {
            0 -> {
                val script = target as TurnScript
                script.actor.setDirection(Directions.opposite(script.actor.getDirection()))
                Unit
            }
            1 -> {
                val script = target as LoopScript
                val e = p1 as TrackEvent
                // Branches 1, 2, 16 and 27 act only on track events of type 4, and any other event
                // type passes through with no effect.
                if (e.type == 4) {
                    script.onLoopComplete()
                }
                Unit
            }
            2 -> {
                val script = target as WalkCycleScript
                val e = p1 as TrackEvent
                if (e.type == 4) {
                    script.cycleCount++
                    val count = script.cycleCount
                    // The counter is raised before this test, so with maxCycles 3 the third type-4
                    // event stops the script; -1 turns the cycle limit off and a NaN maxDistance
                    // turns the distance limit off.
                    if (script.maxCycles != -1 && count == script.maxCycles) {
                        script.stop()
                    } else if (!script.maxDistance.isNaN() && (script.walker().getWorldX() - script.startX) * Directions.sign(script.walker().getDirection()) > script.maxDistance) {
                        script.stop()
                    } else {
                        script.repeat()
                    }
                }
                Unit
            }
            3 -> {
                val script = target as TurnBackScript
                script.actor.setDirection(Directions.opposite(script.actor.getDirection()))
                Unit
            }
            4 -> {
                val script = target as StandScript
                script.actor.setStance(Stance.STAND)
                Unit
            }
            5 -> {
                val script = target as LeapScript
                script.actor.setVariant(-1)
                // The jump is scaled and follows the facing direction: with scale 0.5 and sign 1,
                // worldX grows by 619.9.
                script.actor.setWorldX(script.actor.scale() * (script.actor.getDirectionSign() * 1239.8f) + script.actor.getWorldX())
                Unit
            }
            6 -> {
                val script = target as ChainScript
                // A callback that arrives after disposal queues no follow-up.
                if (!script.isDisposed) {
                    Script.enqueueScript(script, FollowUpScript())
                }
                Unit
            }
            7 -> {
                val script = target as WalkOnScript
                script.actor.setDirection(Directions.opposite(script.actor.getDirection()))
                script.actor.setAnimation(0, "walk/default", false, false)
                Unit
            }
            8 -> {
                val script = target as LinkedScript
                val e = p1 as Script
                // Cancellation spreads from the observed script p1 to this one, and the second
                // test keeps an already cancelled script from being cancelled again.
                if (e.isCancelled && !script.isCancelled) {
                    script.cancel()
                }
                Unit
            }
            9 -> {
                val script = target as BoneScript
                script.actor.boneHold = BoneHold.NONE
                // The bone is placed 40 units ahead in the facing direction. Kind 10 undoes this
                // by setting the hold back to BONE and clearing the point, while kind 13 clears
                // only the hold and leaves droppedBone as it is.
                script.actor.droppedBone = GroundPoint(script.actor.getWorldX() + 40.0f * Directions.sign(script.actor.getDirection()), script.actor.location())
                Unit
            }
            10 -> {
                val script = target as BoneScript
                script.actor.boneHold = BoneHold.BONE
                script.actor.droppedBone = null
                Unit
            }
            11 -> {
                val script = target as EffectsScript
                // Every handle is released, but the entries stay in the map.
                val iterator = script.handlers.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as EffectHandle).release()
                }
                Unit
            }
            12 -> {
                val script = target as BoneSoundScript
                val e = p1 as String
                // Each tag is tested separately and unknown tags play nothing; only the randomly
                // picked name gets ".ogg" appended.
                if (e == "snd") {
                    val player = script.soundPlayer()
                    val name = checkNotNull(RandomPicker.pick(*BoneActor.SOUNDS))
                    AudioPlayer.playSound(player, "$name.ogg", 0.0f, 6)
                }
                if (e == "skull_jaw_drop") {
                    AudioPlayer.playSound(script.soundPlayer(), "village/skull_jaw_drop", 0.0f, 6)
                }
                if (e == "bark") {
                    AudioPlayer.playSound(script.soundPlayer(), "core/dog-05", 4.0f, 2)
                }
                Unit
            }
            13 -> {
                val script = target as BoneScript
                script.actor.boneHold = BoneHold.NONE
                Unit
            }
            14 -> {
                val script = target as ChaseScript
                // The chaser moves 2862 scaled units along its facing direction and starts a
                // detached RunAwayScript, and then its parent is ended.
                script.actor.setWorldX(script.actor.scale() * script.actor.getDirectionSign() * 2862.0f + script.actor.getWorldX())
                script.actor.setStance(Stance.STAND)
                script.actor.playAction("run")
                val child = RunAwayScript()
                child.isDetached = true
                script.runSubScript(child, null)
                script.parent().end()
                // The partner must currently be running a FleeScript or this cast throws; its
                // direction is reversed before its 654.285-unit offset is applied, so it jumps
                // away from its old facing.
                val fleeScript = script.partner().getScript() as FleeScript
                fleeScript.actor.setDirection(Directions.opposite(fleeScript.actor.getDirection()))
                fleeScript.actor.setWorldX(fleeScript.actor.scale() * fleeScript.actor.getDirectionSign() * 654.285f + fleeScript.actor.getWorldX())
                fleeScript.actor.setStance(Stance.STAND)
                fleeScript.actor.playAction("run")
                val child3 = RunAwayScript()
                child3.isDetached = true
                fleeScript.runSubScript(child3, null)
                fleeScript.end()
                fleeScript.parent().end()
                Unit
            }
            15 -> {
                val script = target as VisibilityWaitScript
                // The wait ends only once the actor is no longer visible, so each callback while
                // it is still visible does nothing.
                if (!script.actor.visibility.value) {
                    script.finish()
                }
                Unit
            }
            16 -> {
                val script = target as LoopCountScript
                val e = p1 as TrackEvent
                if (e.type == 4) {
                    script.loopCount++
                    if (!script.isFinished && script.isStarted) {
                        script.nextAction = script.pickNextAction()
                    }
                }
                Unit
            }
            17 -> {
                val script = target as GiftDropScript
                script.actor.wrapState = WrapState.WAITING_FOR_UNWRAP
                script.actor.landscape.giftController.gifts.add(script.actor)
                val points = script.context().projector()
                // The target x is computed before placeAt moves the actor, so it uses the actor's
                // old worldX and facing.
                val x = script.actor.scale() * GiftDropScript.DROP_OFFSET.coords[0] * script.actor.getDirectionSign() + script.actor.getWorldX()
                script.actor.placeAt(GiftDropScript.DROP_LOCATION)
                // The world x is projected to a screen x at the anchor's depth, and worldZ is then
                // set one unit below the ground Z of the new location.
                script.actor.setScreenX(points.toScreenX(x, script.anchor.getWorldZ()))
                script.actor.setWorldZ(script.actor.landscape.locations.find(script.actor.location()).groundZ - 1.0f)
                script.actor.setAnimation(0, "idle", false, false)
                script.finish()
                Unit
            }
            18 -> {
                val script = target as GiftScript
                script.actor.wrapState = WrapState.WAITING_FOR_UNWRAP
                script.actor.landscape.giftController.gifts.add(script.actor)
                script.finish()
                Unit
            }
            19 -> {
                val script = target as FlipEventScript
                val e = p1 as TrackEvent
                val type = e.type
                // Type 2 clears the pending flip in every case, type 5 clears it only for an event
                // named "flip", and all other types leave it as it is.
                if (type == 2) {
                    script.setFlipPending(false)
                } else if (type == 5) {
                    if (e.name == "flip") {
                        script.setFlipPending(false)
                    }
                }
                Unit
            }
            20 -> {
                val script = target as FollowScript
                // While the leader is focused, the follower joins it facing the same way;
                // otherwise it moves to a random spot and turns around, and random() throws if
                // spots is empty.
                if (script.currentLandscape().focusedActor == script.leader()) {
                    script.follower().placeAt(script.leader().location())
                    script.follower().setDirection(script.leader().getDirection())
                } else {
                    script.follower().placeAt(script.currentLandscape().locations.spots.random().spotLocation)
                    script.follower().setDirection(Directions.opposite(script.follower().getDirection()))
                }
                Unit
            }
            21 -> {
                val script = target as DropItemScript
                script.actor.dropItem()
                script.actor.carriedItem = null
                Unit
            }
            22 -> {
                val script = target as GrandpaCheckScript
                // An error is reported only for a started script whose grandpa is not spawned.
                if (script.isStarted) {
                    val grandpa = script.actor
                    if (!grandpa.isSpawned) {
                        Errors.report("grandpa is not spawned")
                    }
                }
                Unit
            }
            23 -> {
                val script = target as WanderScript
                // This swaps ROAD and BACKYARD, and any other location sends the roamer to ROAD.
                script.roamer().placeAt(if (script.roamer().location() == HomeLocation.ROAD) HomeLocation.BACKYARD else HomeLocation.ROAD)
                script.roamer().setDirection(Directions.opposite(script.roamer().getDirection()))
                Unit
            }
            24 -> {
                val script = target as PorchScript
                script.house().door.model().isOpen = true
                val grandpa = script.actor
                val path = script.path()
                // Depth comes from the second coordinate of path point 48 plus the porch offset,
                // minus one.
                grandpa.setWorldZ(path.point(48).position.coords[1] + PathOffsets.PORCH.coords[1] - 1.0f)
                Unit
            }
            25 -> {
                val script = target as ResetAnimationScript
                script.actor.resetAnimation()
                Unit
            }
            26 -> {
                val script = target as FaceRightScript
                script.actor.setDirection(1)
                Unit
            }
            27 -> {
                val script = target as StepSoundScript
                val e = p1 as TrackEvent
                if (e.type == 4) {
                    val player = script.soundPlayer()
                    val name = checkNotNull(RandomPicker.pick(*StepSoundScript.SOUNDS))
                    AudioPlayer.playEffect(player, "$name.ogg", 1.0f, 2)
                }
                Unit
            }
            28 -> {
                val script = target as MushroomScript
                script.actor.skeleton.setAttachment("mushroom", "")
                Unit
            }
            else -> {
                // This branch handles every kind outside 0 to 28. The runner's current script, if
                // it has one, is cancelled before RunAroundScript starts, and then the run
                // animation plays in a loop.
                val script = target as RunAwayStarterScript
                script.runner().getScript()?.cancel()
                script.runner().runScript(RunAroundScript(script))
                SpineActor.playAnimation(script.runner(), "run/default", true, 60)
                Unit
            }
        }
    }
}
