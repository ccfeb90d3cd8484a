/*
 * Runs one scripted arena scene step, chosen by the case id, on the actors of the Arena taken from
 * owner.primary. Most branches first cancel the current scripts of the actors they will use, then
 * reset and place those actors and start new scripts or scenes. Cases 5 and 7 do nothing at once:
 * through whenIdle they register another instance with case 12 or 16. Cases 11, 14 and 16 pass an
 * instance with case 18, 19 or 20 along with the dog owner's SceneScript, and those cases only
 * call exitScene. Only case 10 reads arg.
 */
package unnamed

import rs.core.MpLogger
import yo.lib.mp.gl.landscape.arena.ArenaActor

// The case id selects which arena scene step this action performs.
class ArenaScriptAction2(
    val caseId: Int,
    val owner: MultiRoleHolder,
): ActionHandler {
    /**
     * Every branch returns Unit. If owner.primary is not an Arena, the cast below throws
     * ClassCastException before any branch runs.
     */
    override fun invoke(arg: Any): Any {
        val b = owner.primary as Arena
        when (caseId) {
            0 -> {
                b.passerby.cancelScript()
                b.passerby.runScript(PasserbyWalkScript())
            }

            1 -> {
                // When no actor is focused the value is null, and the safe call skips the cancel.
                val focused = b.model.focusedActor.value as ArenaActor?
                focused?.cancelScript()

                // Unlike the other branches, grandma is started through ScriptLauncher rather than
                // runScript.
                ScriptLauncher.launch(b.grandma, GrandmaScript().apply {
                    mode = 1
                })
            }

            2 -> {
                b.passerby.cancelScript()
                // The owner is set and the route is picked inside apply, so script.lane is already
                // decided when the check below reads it.
                val script = StrollScript().apply {
                    setOwner(b.stroller)
                    pickRoute()
                    mode = 1
                    variant = 4
                }
                // The focused actor's script is cancelled only when the picked route is on the
                // road lane. On any other lane the focused actor keeps running.
                if (script.lane == LandscapeLane.ROAD) {
                    val focused = b.model.focusedActor.value as ArenaActor?
                    focused?.cancelScript()
                }
                b.stroller.runScript(script)
            }

            3 -> {
                // findActive may return null, and then no actor is cancelled.
                val activeActor = b.actors.findActive()
                activeActor?.cancelScript()

                // The cat is reset, then put on the tree lane facing direction 1 at elevation -300
                // before ClimbScript starts. The script gets an ArenaCallback built from this
                // Arena and 0.
                b.cat.cancelScript()
                b.cat.reset()
                b.cat.setLane(LandscapeLane.TREE)
                b.cat.setDirection(1)
                b.cat.setElevation(-300f)
                b.cat.runScript(ClimbScript(ArenaCallback(b, 0)).apply {
                    mode = 1
                })
            }

            4 -> {
                b.visitor.cancelScript()

                b.cat.cancelScript()
                b.cat.reset()
                b.cat.setLane(b.model.roadLayout.mainLane)
                b.cat.setWorldX(0f)
                // The direction is 1 or 2 at random, with equal odds.
                b.cat.setDirection(if (RandomProvider.shared.nextBoolean()) 1 else 2)
                b.cat.runScript(CatScript(null).apply {
                    setOwner(b.cat)
                    follow()
                })
            }

            5 -> {
                // The knitting scene of case 12 is deferred until whenIdle fires for the cat,
                // rather than interrupting it.
                b.cat.whenIdle(ArenaScriptAction2(12, owner))
            }

            6 -> {
                b.passerby.cancelScript()

                b.passerby.runScript(PasserbyStrollScript())
            }

            7 -> {
                // The stick scene of case 16 is deferred in the same way until the dog is idle.
                b.dog.whenIdle(ArenaScriptAction2(16, owner))
            }

            8 -> {
                b.passerby.cancelScript()

                val focused = b.model.focusedActor.value as ArenaActor?
                focused?.cancelScript()

                b.crowd.start(if (RandomProvider.shared.nextBoolean()) 1 else 2)
            }

            9 -> {
                b.grandma.cancelScript()
                b.grandma.runScript(GrandmaGardenScript(1).apply {
                    mode = 1
                })
            }

            10 -> {
                // arg must be an ArenaActor that is also a StreetWalker; otherwise one of these
                // casts throws.
                val actor = arg as ArenaActor
                val streetWalker = actor as StreetWalker
                // The walker is reset, added to the container and prepared before its world X is
                // set from its direction.
                actor.reset()
                b.getContainer().addChild(actor)
                streetWalker.prepare()

                // The spawn X is computed for the direction opposite to the walker's own.
                streetWalker.setWorldX(ArenaActor.spawnWorldX(streetWalker, Directions.opposite(streetWalker.getDirection()), 2))

                actor.runScript(
                    WalkThroughScript(0)
                )
                val kind = streetWalker.kind
                if (kind in StreetWalker.SPECIAL_KINDS) {
                    val scheduler = b.postersScheduler
                    // nextTime falls in [0, 200): for example, a draw of 0.5 gives 0.5 * 0.2 *
                    // 1000 = 100.
                    scheduler.nextTime = (RandomProvider.shared.nextDouble() * 0.2 * 1000.0).toLong()
                    scheduler.actor = streetWalker
                }
            }

            11 -> {
                b.dogOwner.cancelScript()
                b.dog.cancelScript()
                b.dog.setLane(LandscapeLane.ABOVE_ROAD)

                val scene = DogSausageScene(b.dogOwner, b.dog)
                // The scene is set up before both actors enter "dog_eats_sausage", and the owner
                // keeps a reference to it in scene.
                scene.setup()

                b.dogOwner.enterScene("dog_eats_sausage")
                b.dogOwner.scene = scene

                b.dog.setPose(DogPose.STAND)
                b.dog.enterScene("dog_eats_sausage")
                b.dog.reset()

                b.dog.runScript(DogSausageScript(scene, owner, 1))

                // The owner steps the scene through SceneStepAction(scene, 1), and
                // ArenaScriptAction2(18) is passed alongside; case 18 only exits the owner's
                // scene.
                b.dogOwner.runScript(SceneScript(
                    SceneStepAction(scene, 1)
                ).apply { mode = 1 }, ArenaScriptAction2(18, owner))
            }

            12 -> {
                b.grandma.cancelScript()

                b.cat.cancelScript()

                // This object is used as a scene: start() is called only after grandma has entered
                // the scene, been reset with mood -1, and the cat has been reset.
                val scene = GrandmaKnittingScript(b.grandma, b.cat)
                b.grandma.enterScene("cat_play_grandma")

                b.grandma.reset()
                b.grandma.setMood(-1)

                b.cat.reset()

                // The knitting scene runs its sides on grandma and the cat (SceneBase.startScene).
                scene.start()
            }

            13 -> {
                b.grandma.cancelScript()
                val grandma = b.grandma
                // The GrandmaAction with 3 is queued through whenIdle right after grandma's script
                // is cancelled.
                grandma.whenIdle(GrandmaAction(grandma, 3))
            }

            14 -> {
                b.dogOwner.cancelScript()
                b.dog.cancelScript()
                b.dog.setLane(LandscapeLane.ABOVE_ROAD)

                val scene = DogSausageWalkScene(b.dogOwner, b.dog)
                scene.setup()

                b.dogOwner.enterScene("dog_eats_sausage")
                b.dogOwner.scene = scene

                // The dog faces opposite to the direction the scene chose in setup.
                b.dog.setDirection(Directions.opposite(scene.direction))
                b.dog.reset()
                b.dog.enterScene("dog_eats_sausage")

                b.dog.runScript(DogSausageWalkScript(scene, owner, 1))

                b.dogOwner.runScript(SceneScript(
                    SceneStepAction(scene, 1)
                ).apply { mode = 1 }, ArenaScriptAction2(19, owner))
            }

            15 -> {
                b.dog.cancelScript()
                b.cat.cancelScript()

                b.dog.reset()
                b.dog.setDirection(if (RandomProvider.shared.nextBoolean()) 1 else 2)
                b.dog.setWorldX(-100f)
                // The lane is picked at random between below-road and above-road.
                b.dog.setLane(arrayOf(LandscapeLane.BELOW_ROAD, LandscapeLane.ABOVE_ROAD).random())
                b.dog.setPose(DogPose.LIE_ON_PAWS)
                b.dog.runScript(DogLieScript().apply {
                    mode = 1
                })
            }

            16 -> {
                b.dogOwner.cancelScript()
                b.dog.cancelScript()
                b.dog.setLane(LandscapeLane.ABOVE_ROAD)

                val scene = DogStickScene(b.dogOwner, b.dog)
                scene.setup()

                // When MpLogger.rd is set, this assignment overrides the direction chosen by setup
                // and forces direction 1.
                if (MpLogger.rd) {
                    scene.direction = 1
                }

                b.dogOwner.enterScene("play_dog_stick")
                b.dogOwner.scene = scene

                b.dog.setDirection(Directions.opposite(scene.direction))
                b.dog.enterScene("play_dog_stick")
                b.dog.reset()

                b.dog.runScript(DogStickScript(scene, owner, 1))

                // Unlike cases 11 and 14, the scene is started here before the owner's SceneScript
                // runs.
                scene.start()

                b.dogOwner.runScript(SceneScript(
                    SceneStepAction(scene, 1)
                ).apply { mode = 1 }, ArenaScriptAction2(20, owner))
            }

            17 -> {
                b.cat.cancelScript()
                b.neighbor.cancelScript()
                b.cat.reset()
                b.cat.setLane(LandscapeLane.ABOVE_ROAD)
                b.cat.setDirection(2)
                // MpLogger.rd decides whether the cat starts at X 0 or at 400.
                if (MpLogger.rd) {
                    b.cat.setWorldX(0f)
                } else {
                    b.cat.setWorldX(400f)
                }

                b.cat.runScript(CatScript(b.cat).apply {
                    jump()
                    mode = 1
                })
            }

            // Cases 18, 19 and 20 are the follow-ups passed by cases 11, 14 and 16.
            18 -> {
                b.dogOwner.exitScene()
            }

            19 -> {
                b.dogOwner.exitScene()
            }

            20 -> {
                b.dogOwner.exitScene()
            }

            else -> {
                // Any id not matched above, including negative ones, lands here and places the cat
                // on the above-road lane.
                b.cat.cancelScript()
                b.cat.reset()
                b.cat.setDirection(if (RandomProvider.shared.nextBoolean()) 1 else 2)
                b.cat.setLane(LandscapeLane.ABOVE_ROAD)
                // The entry X is taken for the opposite direction, then shifted 50 along the
                // direction sign. For example, a sign of 1 and an entry of -500 give -450.
                val entryX = b.cat.getEntryWorldX(Float.NaN, Directions.opposite(b.cat.getDirection()))
                b.cat.setWorldX(b.cat.getDirectionSign() * 50f + entryX)
                // When MpLogger.rd is set, the random placement is replaced by a fixed direction 2
                // and position (-700, z 900).
                if (MpLogger.rd) {
                    b.cat.setDirection(2)
                    b.cat.setWorldX(-700f)
                    b.cat.setWorldZ(900f)
                }

                b.cat.runScript(CatIdleScript())
            }
        }

        return Unit
    }
}
