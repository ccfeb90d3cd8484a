/*
 * Maps a fixed actionId to one scripted setup on the landscape's actors. Each invoke casts its
 * argument to the type its branch expects, so a mismatched argument throws ClassCastException.
 * Most branches then fetch the Landscape from context.primary, stop or reset an actor's current
 * script, configure the actor and start a new script on it. Some branches only post a further
 * ArenaScriptAction or ArenaScriptAction2 to an actor. Every branch that completes returns
 * ActionResult.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ScriptHostHolder

class ScriptAction2(val actionId: Int, val context: MultiRoleHolder): ActionHandler {
    override fun invoke(o1: Any): Any {
        when(actionId) {
            0 -> {
                o1 as ItemClickHandler2
                val landscape = context.primary as Landscape
                // The man is reset before the move plan is applied, so the plan sets his
                // placement. The plan heads home at speed 130 with zero offsets, then GoHomeScript
                // runs in mode 1.
                landscape.man().reset()
                val tq1 = HomeMovePlan(0)
                tq1.target = PositionUtils.home
                tq1.mode = 2
                tq1.direction = 1
                tq1.speed = 130.0F
                tq1.offsets = arrayOf(0.0F, 0.0F)
                tq1.autoStart = true
                tq1.autoFinish = true
                tq1.applyTo(landscape.man())
                val uf = GoHomeScript()
                uf.runMode = 1
                landscape.man().runScript(uf)
            }
            1 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.dog().stopScript()
                landscape.dog().reset()
                // Direction is set before X because both the boundary side and the offset sign are
                // read from it.
                landscape.dog().setDirection(if (RandomHolder.random.nextBoolean()) 1 else 2)
                landscape.dog().setSkinSafe(ArenaKind.ABOVE_ROAD)
                // X is the boundary for the side derived from the direction, shifted 50 units by
                // the direction sign. For a sign of -1, the dog starts 50 units below that
                // boundary.
                landscape.dog().setWorldX(landscape.dog().boundaryX(Float.NaN, DirectionUtils.toSide(landscape.dog().getDirection())) + 50F * landscape.dog().getDirectionSign())
                landscape.dog().runScript(CowWalkThroughScript())
            }
            2 -> {
                o1 as ItemClickHandler2
                val landscape = context.primary as Landscape
                landscape.dog().stopScript()
                landscape.dog().runScript(PigWalkThroughCoffeeScript())
            }
            3 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.dog().stopScript()
                landscape.dog().reset()
                // inside = true reaches the overcast or night sub-scripts, because
                // KennelLifeScript.onEnter copies it onto them.
                landscape.dog().runScript(KennelLifeScript().apply { inside = true })
            }
            4 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.dog().stopScript()
                landscape.dog().reset()
                landscape.dog().setSkinSafe(ArenaKind.ABOVE_ROAD)
                landscape.dog().setDirection(if (RandomHolder.random.nextBoolean()) 1 else 2)
                // The dog starts 40 units from the centre of the found point, against its
                // direction sign. The direction is randomized first so the offset matches it.
                landscape.dog().setWorldX(landscape.dog().findPoint(Float.NaN).centerX() - 40F * DirectionUtils.sign(landscape.dog().getDirection()))
                landscape.dog().runScript(
                    DogUnwrapGift().apply {
                        // The gift payload is one of four names; requireNotNull throws if the pick
                        // yields null.
                        payload = requireNotNull(ArrayUtil.pick(*arrayOf("bone", "dinoSkull", "helmet", "chest")))
                    }
                )
            }
            5 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.loh.runScript(LohnessScript())
            }
            6 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.horse().stopScript()
                // The horse is moved to its area location and deactivated before it is spawned.
                landscape.horse().setSkinSafe(landscape.areas.horseArea.location)
                landscape.horse().setActive(false)
                landscape.horse().spawn()
                val horse = landscape.horse()
                val uf = FireScene2Script()
                // The go target is the current X plus GameGlobals.range(200F, 400F, NaN) times the
                // direction sign. It is attached as a running sub-script before the parent script
                // starts on the horse.
                val qj = ScriptGoCommand(landscape.horse().getWorldX() + DirectionUtils.sign(
                    landscape.horse().getDirection()) * GameGlobals.range(
                    200F,
                    400F,
                    Float.NaN
                )
                )
                qj.running = true
                uf.startSubScript(qj, null)
                horse.runScript(uf)
            }
            7 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                // With a single entry, the picker has only ArenaKind.ROAD to offer.
                landscape.horse().setSkinSafe(
                    WeightedPicker(
                        arrayOf(
                            WeightedEntry(0.5F, ArenaKind.ROAD)
                        )
                    ).pick()
                )
                landscape.horse().spawn()
                landscape.horse().runScript(
                    RunScript(
                        requireNotNull(
                            ArrayUtil.pick(
                                *arrayOf(
                                    "run",
                                    "grot",
                                    "canter"
                                )
                            )
                        )
                    ).apply {
                        runMode = 1
                        // The horse covers 1200 units in a gait picked from run, grot or canter.
                        distance = 1200F
                    }
                )
            }
            8 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.grandpa().stopScript()
                // Grandpa's script is stopped, but action 22 is posted to the horse rather than to
                // grandpa.
                landscape.horse().post(ArenaScriptAction(22, context))
            }
            9 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.cat().stopScript()
                landscape.cat().setSkinSafe(ArenaKind.ROAD)
                landscape.cat().spawn()
                landscape.cat().runScript(DogHowlScript().apply { runMode = 1 })
            }
            10 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                // Delegates to ArenaScriptAction2 id 8, posted to the cat.
                landscape.cat().post(ArenaScriptAction2(8, context))
            }
            11 -> {
                o1 as ItemClickHandler2
                val landscape = context.primary as Landscape
                landscape.grandpa().stopScript()
                landscape.neighbor().stopScript()
                landscape.dog().stopScript()
                landscape.dog().reset()
                landscape.dog().setSkinSafe(landscape.areas.dogArea.location)
                landscape.dog().setWorldX(-200F)
                landscape.dog().setDirection(2)
                // The dog enters from x = -200 facing direction 2. Grandpa starts a repeating
                // badminton script with partner name grandpa. Its side and arenaKind are each
                // assigned twice, and the later values are the ones that stay.
                landscape.dog().runScript(DogEnterScript(10))
                landscape.grandpa().runScript(
                    BadmintonScript("badminton", null).apply {
                        arenaKind = ArenaKind.ABOVE_ROAD
                        partnerName = "grandpa"
                        side = 2
                        name = "Badminton.Pa"
                        repeat = true
                        runMode = 1
                        side = if (RandomHolder.random.nextBoolean()) 1 else 2
                        arenaKind = WeightedPicker(arrayOf(
                            WeightedEntry(0.5F, ArenaKind.ABOVE_ROAD),
                        )).pick()
                    }
                )
            }
            12 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.cat().stopScript()
                landscape.cat().reset()
                landscape.cat().runScript(CatCharacterScript().apply { runMode = 1 })
            }
            13 -> {
                o1 as Script
                // Only clears context.secondary; the argument must still be a Script.
                context.secondary = null
            }
            14 -> {
                o1 as ScriptHostHolder
                val mr = RiderScript()
                val landscape = context.primary as Landscape
                mr.bind(landscape.rider())
                // setup runs before arenaKind is read, so the road check sees the value setup
                // produced.
                mr.setup()
                mr.runMode = 1
                if (mr.arenaKind == ArenaKind.ROAD) {
                    (landscape.areas.roadArea.occupant as ScriptHostHolder?)?.stopScript()
                }
                landscape.rider().runScript(mr)
            }
            15 -> {
                o1 as ScriptHostHolder
                // The argument must be both a ScriptHostHolder and a BackgroundActor. It gets a
                // random background location and is added to the content before its script runs.
                o1 as BackgroundActor
                o1.setSkinSafe(CollectionUtils.randomElement(MoreConstants.backgroundLocations))
                o1.prepare()
                (context.primary as Landscape).content().addChild(o1)
                o1.runScript(BackgroundActorScript())
            }
            16 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                val nq = PigWanderScript()
                nq.bind(landscape.pig())
                // The wander script is bound to the pig, then wrapped in a ProvidedScript through
                // a ScriptProvider.
                landscape.pig().runScript(ProvidedScript(ScriptProvider(nq)))
            }
            17 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                landscape.pig().runScript(PigLeaveScript().apply { runMode = 1 })
            }
            18 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                landscape.pig().runScript(PigEatScript())
            }
            19 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                landscape.pig().runScript(PigSleepScript())
            }
            20 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                // Runs fly-through action 8 on the pig in place of its stopped script.
                landscape.pig().runScript(FlyThroughAction(8))
            }
            21 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                // Only a current visitor, if there is one, is stopped before grandpa's script is
                // replaced by the workout scene.
                landscape.visitors.current()?.stopScript()
                ScriptRunner.replaceScript(landscape.grandpa(), GrandpaWorkoutScene(0).apply { runMode = 1 })
            }
            22 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                (landscape.areas.roadArea.occupant as ScriptHostHolder?)?.stopScript()
                landscape.pig().stopScript()
                // The run animation starts before the puddle script. This branch marks the pig as
                // already in the puddle and uses run mode 1; id 23 keeps the defaults for both.
                landscape.pig().playAnimation("run")
                val hq = PigPuddleScript()
                hq.inPuddle = true
                hq.bind(landscape.pig())
                landscape.pig().runScript(ProvidedScript(ScriptProvider(hq)).apply {
                    runMode = 1
                    restartOnFinish = false
                })
            }
            23 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                (landscape.areas.roadArea.occupant as ScriptHostHolder?)?.stopScript()
                landscape.pig().stopScript()
                landscape.pig().playAnimation("run")
                val hq = PigPuddleScript()
                hq.bind(landscape.pig())
                // Same as id 22 but without inPuddle or runMode; restartOnFinish is still turned
                // off.
                landscape.pig().runScript(ProvidedScript(ScriptProvider(hq)).apply { restartOnFinish = false })
            }
            24 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                // Delegates to ArenaScriptAction2 id 2, posted to the pig.
                landscape.pig().post(ArenaScriptAction2(2, context))
            }
            25 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.grandpa().stopScript()
                // Grandpa runs the named action grandpa_test with its debug flag on.
                landscape.grandpa().runScript(NamedScriptAction("grandpa_test", 1).apply { isDebug = true })
            }
            26 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.pig().stopScript()
                // The pig's script is stopped, while grandpa's script is replaced by the bench
                // script.
                ScriptRunner.replaceScript(landscape.grandpa(), GrandpaBenchScript())
            }
            27 -> {
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                // Delegates to ArenaScriptAction2 id 0, posted to the pig.
                landscape.pig().post(ArenaScriptAction2(0, context))
            }
            28 -> {
                o1 as ScriptHostHolder
                (context.primary as Landscape).group.apply {
                    // Activate the leader only once
                    if (!leader().isActive) {
                        val o2 = leader()
                        if (!o2.isActive) {
                            o2.isActive = true
                            // isActive is set before ActorAction 14 is posted, so later calls skip
                            // straight to queueing the side scripts.
                            o2.post(ActorAction(o2, 14))
                        }
                    }
                    // Both side scripts share this group and are queued rather than run, so they
                    // follow whatever the side actors are already doing.
                    left().queueScript(GroupLeftScript(this), null)
                    right().queueScript(GroupRightScript(this), null)
                }
            }
            else -> {
                // Any actionId outside 0 to 28 runs fly-through action 2 on yaga.
                o1 as ScriptHostHolder
                val landscape = context.primary as Landscape
                landscape.yaga.runScript(FlyThroughAction(2))
            }
        }
        return ActionResult
    }
}
