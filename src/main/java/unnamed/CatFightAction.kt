/*
 * Carries out one step of a cat-fight activity, chosen by the `kind` given at construction,
 * against the owning CatActivityScript and its two cats. Kind 0 makes a random choice between
 * starting an encounter and idling. Kind 1 either moves the cat to a random spot and walks it
 * away, or leaves the spot and schedules the next step. Kind 2 places the second cat beside the
 * first and starts the fight scripts on both. Kind 3 clears the cat's activity selection, and any
 * other kind releases the owner's busy flag.
 */
package unnamed

import rs.core.MpLogger
import yo.lib.mp.gl.landscape.arena.ArenaActor

class CatFightAction(owner: CatActivityScript, kind: Int) : ActionHandler {
    val kind = kind
    val owner = owner

    override fun invoke(arg: Any?): Any? {
        val script = arg as Script
        when (kind) {
            0 -> {
                // This only acts while the script is still running and the owner is not busy, so a
                // late callback cannot start a second encounter.
                if (!script.isCancelled && !script.isFinished && !owner.isBusy) {
                    // There is a 10% roll, and it also needs a free cat; a failed roll or an
                    // occupied cat falls back to an idle child script.
                    if (GameGlobals.random.nextFloat() < 0.1f && !(owner.requireLandscapeContext() as CatActor).isOccupied()) {
                        owner.beginEncounter()
                    } else {
                        owner.startChild(CatIdleScript(), null)
                    }
                }
            }
            1 -> {
                // This is an even split between teleporting to a random entry of
                // CatSpots.positions and walking away from the current spot.
                if (GameGlobals.random.nextFloat() < 0.5f) {
                    (owner.requireLandscapeContext() as ArenaCharacter).setPosition(Lists.pickRandom(CatSpots.positions) as Spot)
                    (owner.requireLandscapeContext() as ArenaCharacter).walkAway()
                } else {
                    owner.leaveSpot()
                    owner.scheduleNext()
                }
            }
            2 -> {
                // The second cat is detached before it is repositioned and is attached again
                // further down, after its position, direction and skin are set.
                owner.secondCat().detach()
                val targetCat = CatPair(owner.requireLandscapeContext() as CatActor, owner.secondCat())
                val isPlayerNearby = owner.hasStartOption(1)
                // With start option 1 the first cat is attached and seated right away, and the
                // fight script below then starts instantly.
                if (isPlayerNearby) {
                    (owner.requireLandscapeContext() as CatActor).attach()
                    (owner.requireLandscapeContext() as CatActor).setPose(CatPose.SIT)
                }
                owner.secondCat().loadAnimation("cat_fight")
                // The animation is loaded on the second cat, but the check is made on the first;
                // if the first cat lacks "cat_fight", none of the fight setup runs.
                if ((owner.requireLandscapeContext() as CatActor).hasAnimation("cat_fight")) {
                    // This fails hard only when MpLogger.rd is set; otherwise the activity
                    // mismatch goes unchecked.
                    if (MpLogger.rd && owner.secondCat().currentActivity() == owner.secondCat().requestedActivity()) {
                        error("cat2 activity state broken")
                    }
                    if (!owner.commandStack().commands.isEmpty()) {
                        ErrorReporter.report("no commands must be on stack here")
                    }
                    // Variant 0 of the factory builds the owner's own child script, and variant 1
                    // builds the second cat's script. A null build just skips the child.
                    val setupFactory: ScriptFactory = CatFightScriptFactory(targetCat, 0)
                    setupFactory.bind(owner.requireLandscapeContext() as ArenaActor)
                    val nextDoober = setupFactory.build()
                    if (nextDoober != null) {
                        owner.startChild(nextDoober, null)
                    }
                    owner.secondCat().setPosition(targetCat.leader.getPosition())
                    owner.secondCat().setDirection(Directions.of(targetCat.facing))
                    owner.secondCat().applyPosition()
                    owner.secondCat().setSkin("black")
                    owner.secondCat().attach()
                    val cat = owner.secondCat()
                    val fightScript = NamedScript(CatFightScriptFactory(targetCat, 1))
                    fightScript.scriptName = "cat_fight"
                    fightScript.startInstantly = isPlayerNearby
                    cat.runScript(fightScript)
                }
            }
            3 -> {
                (owner.requireLandscapeContext() as CatActor).selectActivity(-1)
            }
            else -> {
                owner.isBusy = false
            }
        }
        return Unit
    }
}
