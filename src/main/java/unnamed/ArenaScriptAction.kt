/*
 * Handles an arena callback by a fixed integer index chosen at construction. Each call casts the
 * holder's primary role to VillageArena and takes the one branch matching the index. A branch
 * either starts a script on one arena character or registers a new listener on a character.
 * Listener branches chain the work: the new ArenaScriptAction or ArenaScriptAction2 gets its own
 * index and the same MultiRoleHolder, so a later callback from that character runs another branch
 * (index 9, for example, arms index 19 on the cow). Many branches clear a character's running
 * scripts before starting a fresh one, and every branch returns Unit.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The index is fixed for the life of the instance and picks the single branch run on every invoke.
 * The context holder is passed on unchanged to every listener this class creates, so chained
 * actions see the same arena.
 */
class ArenaScriptAction(val index:Int, val context:MultiRoleHolder): ActionHandler {

    /**
     * Every branch except 23 casts p1 to BowlObject, and branch 23 casts it to ImageLoadTask. A
     * callback with any other argument type throws ClassCastException before any script is
     * touched.
     */
    override operator fun invoke(p1: Any?): Any {
        // This local hides the property. It throws ClassCastException if primary is not a
        // VillageArena. Branches that create listeners pass this.context, the holder itself, not
        // this cast arena.
        val context = context.primary as VillageArena
        when(index) {
            0->{
                val bowlObject = p1 as BowlObject
                val witch = context.witch
                val script = FlyScript(witch, 0.1f)
                witch.runScript(script)
            }

            1->{
                val bowlObject = p1 as BowlObject
                val dragon = context.dragon
                // The command is dispatched on the dragon before the fly-through script starts, so
                // the command runs first. Branch 3 starts the same FlyThroughAction(1) but sends
                // no command.
                dragon.dispatchCommand("zmey")
                val script = FlyThroughAction(1)
                context.dragon.runScript(script)
            }

            2->{
                val bowlObject = p1 as BowlObject
                context.grandpa.clearScripts()
                val ground = context.groundLayer.bowl
                val zone = ground
                // The bowl is nullable, so the safe call skips clearing when the ground layer has
                // none. The grandpa copy is still started either way.
                zone?.clearScripts()
                // Scripts are cleared on both grandpa and the bowl first, so the copy started here
                // is the only script running on grandpa.
                HandCarrierActor.runScriptCopy(context.grandpa, ActorScript().also { it.flags = 1 })


            }

            3->{
                val bowlObject = p1 as BowlObject
                val script = FlyThroughAction(1)
                context.dragon.runScript(script)
            }

            4->{
                val bowlObject = p1 as BowlObject
                val merman = context.merman
                val script = FlyScript(merman, 0f)
                merman.runScript(script)
            }

            5->{
                val bowlObject = p1 as BowlObject
                val moroz = context.moroz
                val script = MorozScript()
                script.enabled = true
                script.flags = 1
                moroz.runScript(script)
            }

            6->{
                val bowlObject = p1 as BowlObject
                val santa = context.santa
                val script = MorozScript()
                script.enabled = true
                script.flags = 1
                santa.runScript(script)
            }

            7->{
                val bowlObject = p1 as BowlObject
                context.grandma.clearScripts()
                val grandma = context.grandma
                val script = NamedScriptAction("grandma_test", 0).also { it.flags = 1; it.verbose = true }
                grandma.runScript(script)
            }

            8->{
                val bowlObject = p1 as BowlObject
                val script = ScriptStep(0)
                context.ufo.runScript(script)
            }

            9->{
                val bowlObject = p1 as BowlObject
                val cow = context.cow
                // Registers a chained step: when the cow next fires its listener, a new instance
                // with index 19 repositions the cow and starts it wandering off.
                cow.addListener(ArenaScriptAction(19,this.context))
            }

            10->{
                val bowlObject = p1 as BowlObject
                val cat = context.cat
                cat.addListener(ArenaScriptAction2(4,this.context))
            }

            11->{
                val bowlObject = p1 as BowlObject
                val dog = context.dog
                dog.addListener(ArenaScriptAction(21,this.context))
            }

            12->{
                val bowlObject = p1 as BowlObject
                val script = ScriptStep(1)
                context.ufo.runScript(script)
            }

            13->{
                val bowlObject = p1 as BowlObject
                val grandma = context.grandma
                grandma.addListener(ArenaScriptAction(27,this.context))
            }

            14->{
                val bowlObject = p1 as BowlObject
                context.cat.clearScripts()
                val script = CatScript("cat_test")
                context.cat.runScript(script)
            }

            15->{
                val bowlObject = p1 as BowlObject
                context.dog.clearScripts()
                val dog = context.dog
                val script = DogHowlScript(5, false).also { it.verbose = true; it.behavior.inertiaMode = InertiaMode.NO_INERTIA }
                dog.runScript(script)
            }

            16->{
                val bowlObject = p1 as BowlObject
                val horse = context.horse
                val script = PatrolScript().also { it.verbose = true }
                horse.runScript(script)
            }

            17->{
                val bowlObject = p1 as BowlObject
                val script = CowScript("cow", 1)
                context.cow.runScript(script)
            }

            18->{
                val bowlObject = p1 as BowlObject
                val script = PigWanderState("pig_test", 1)
                context.pig.runScript(script)
            }

            19->{
                val bowlObject = p1 as BowlObject
                val ufo = context.ufo
                ufo.clearScripts()
                val cow = context.cow
                cow.clearScripts()
                // The cow takes the road zone's kind and is mirrored, then reset, before its
                // direction and position are chosen.
                cow.setKind(context.zoneFinder.roadZone.kind)
                cow.setMirrored(true)
                cow.reset()
                // Direction is 1 or 2, each with even odds.
                val offset = if (GameGlobals.directionRandom.nextBoolean()) 1 else 2
                cow.setDirection(offset)
                val position = cow.getBounds()
                // The bounds are shifted by minus the cow's width and then turned into a world X.
                // The cow is placed relative to its bounds by one body width, not at them.
                position.offsetBy((-cow.getWidth()))
                cow.setWorldX(AmbientBasicScript.toWorldX(position))
                val script = CowWanderActivity()
                script.setTarget(context.cow)
                // The wander activity is aimed at the same cow and told to leave the scene, then
                // run on that cow.
                script.leaveScene(true)
                context.cow.runScript(script)


            }

            20->{
                val bowlObject = p1 as BowlObject
                val dog = context.dog
                dog.addListener(ArenaScriptAction2(14,this.context))
            }

            21->{
                val bowlObject = p1 as BowlObject
                val ufo = context.ufo
                ufo.clearScripts()
                val dog = context.dog
                dog.clearScripts()
                val dog1 = context.dog
                dog1.reset()
                val dog2 = context.dog
                dog2.setKind(context.zoneFinder.grassZone.kind)
                // The dog is put back at world X 0 after the reset and the change to the grass
                // zone's kind, before it gets a direction.
                context.dog.setWorldX(0f)
                val dog3 = context.dog
                // The condition is negated, but the result is still 1 or 2 with even odds, as in
                // branch 19.
                val offset = if (!GameGlobals.directionRandom.nextBoolean()) 2 else 1
                dog3.setDirection(offset)
                val script = RunScript()
                script.setTarget(context.dog)
                // start() is called on the RunScript before it is handed to the dog, so the script
                // has already started when runScript receives it.
                script.start()
                context.dog.runScript(script)


            }

            22->{
                val bowlObject = p1 as BowlObject
                val horse = context.horse
                horse.clearScripts()
                val script = GrandpaCartScene()
                script.setTarget(context.horse)
                // initCart and flags are set before resolveKind, so the kind check below sees a
                // fully set-up scene.
                script.initCart()
                script.flags = 1
                val kind = script.resolveKind()
                // The road zone's bowl is cleared only when the resolved kind is ROAD. A null bowl
                // is skipped by the safe call.
                if (kind == ArenaKind.ROAD) {
                    val ground = context.zoneFinder.roadZone.bowl as BowlObject?
                    val zone = ground
                    zone?.clearScripts()
                }
                context.horse.runScript(script)


            }

            23->{
                val imageLoadTask = p1 as ImageLoadTask
                context.ufo.clearScripts()
                val grandpa = context.grandpa
                grandpa.clearScripts()
                val alien = context.alien
                alien.clearScripts()
                context.grandpa.reset()
                // Grandpa starts at the X of the first path point. An empty pathPoints list makes
                // get(0) throw before any script starts, though the ufo, grandpa and alien scripts
                // have already been cleared by then.
                context.grandpa.setWorldPositionXZ(context.landscapeHelper.pathPoints.get(0).x)
                context.grandpa.setDirection(if (GameGlobals.directionRandom.nextBoolean()) 1 else 2)
                val grandpa2 = context.grandpa
                val script = GrandpaScenario(1).also { it.flags = 1 }
                grandpa2.runScript(script)
            }

            24->{
                val bowlObject = p1 as BowlObject
                val cat2 = context.cat2
                cat2.addListener(ArenaScriptAction2(17,this.context))
            }

            25-> {
                val bowlObject = p1 as BowlObject
                val cat = context.cat
                cat.clearScripts()
                val cat1 = context.cat
                cat1.reset()
                val cat2 = context.cat
                // The cat's kind is set directly to BELOW_ROAD, not read from a zone as in
                // branches 19 and 21. Its offset is then zeroed before the butterfly hunt starts.
                cat2.setKind(ArenaKind.BELOW_ROAD)
                val cat3 = context.cat
                val offset = if (!GameGlobals.directionRandom.nextBoolean()) 2 else 1
                cat3.setDirection(offset)
                context.cat.setOffset(0f)
                val script = ButterflyHuntScript()
                context.cat.runScript(script)
            }

            26->{
                val bowlObject = p1 as BowlObject
                val cat = context.cat
                cat.addListener(ArenaScriptAction2(13,this.context))
            }

            27-> {
                val bowlObject = p1 as BowlObject
                context.grandpa.clearScripts()
                context.grandma.clearScripts()
                val grandma = context.grandma
                // Grandpa and grandma are both cleared first, so each copy started below replaces
                // whatever either character was running. Both scripts use flags 3, unlike the
                // flags 1 in the other branches.
                val script = BenchIdleScript("grandma_mona").also { it.flags = 3 }
                HandCarrierActor.runScriptCopy(grandma, script)
                val grandpa = context.grandpa
                val script2 = AlignScript(1).also { it.flags = 3 }
                HandCarrierActor.runScriptCopy(grandpa, script2)
            }

            28->{
                val bowlObject = p1 as BowlObject
                val dog = context.dog
                // Same pattern as branches 10, 20, 24 and 26: it only arms an ArenaScriptAction2
                // step for the character's next callback.
                dog.addListener(ArenaScriptAction2(11,this.context))
            }

            else->{
                // Reached for any index outside 0 to 28, including negative ones. The pig is
                // cleared, then runs a ScriptGroup built for itself.
                val bowlObject = p1 as BowlObject
                val pig = context.pig
                pig.clearScripts()
                val pig1 = context.pig
                val group = ScriptGroup(pig1)
                context.pig.runScript(group)
            }
        }
        // The return value is always Unit, so callers get no result from the branch that ran.
        return Unit
    }
}
