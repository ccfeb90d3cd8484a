/*
 * Drives grandma's sunbathing cocktail routine in one of two modes fixed by the constructor. Mode
 * 0 plays a start animation, then on each step either idles or drinks with random reactions, and
 * plays an end animation; it sets drinkStarted and marks the owner's one-time second reaction.
 * Mode 1 starts a LinkedScript on grandma and on each step walks toward a destination. When a mode
 * 1 script finishes and drinkStarted is still false, it replaces grandma's script with a
 * FollowUpScript before cleanUp.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor

// One class for two scripts; [mode] is fixed by the constructor used.
public class GrandmaSunbatheDrinkScript : LandscapeScript {

    var drinkStarted = false

    val mode: Int

    // The owning script in mode 0, the walk destination in mode 1.
    var payload: Any? = null

    constructor(owner: GrandmaSunbatheScript) : super("GrandmaSunbatheDrink") {
        mode = 0
        payload = owner
        priority = 5
    }

    constructor(name: String) : super(name) {
        mode = 1
    }

    public override fun onEnd() {
        if (mode == 0) {
            playAnimation("sunbathe/sit/cocktail/end")
        }
    }

    public override fun onFinish() {
        if (mode == 1) {
            if (!drinkStarted) {
                // Grandma's current script is cancelled and replaced only while grandma is not
                // disposed.
                if (!(getActor() as ArenaActor).village!!.getGrandma().isDisposed) {
                    (getActor() as ArenaActor).village!!.getGrandma().cancelScript()
                    val grandma = (getActor() as ArenaActor).village!!.getGrandma()
                    val followUp = FollowUpScript(0)
                    followUp.prepare()
                    grandma.runScript(followUp)
                }
            }
            cleanUp()
        }
    }

    public override fun onStart() {
        if (mode == 0) {
            playAnimation("sunbathe/sit/cocktail/start")
        } else {
            addListener(PartnerScriptAction(this, 0))
            (getActor() as ArenaActor).village!!.getGrandma().runScript(LinkedScript(this))
        }
    }

    public override fun onStep() {
        if (mode == 0) {
            val owner = payload as GrandmaSunbatheScript
            // The first step always drinks; later steps idle when the draw is 0.5 or more, so a
            // draw of 0.7 idles and 0.3 drinks again.
            if (drinkStarted && !(RandomProvider.instance.nextFloat() < 0.5f)) {
                playAnimation("sunbathe/sit/cocktail/idle")
            } else {
                drinkStarted = true
                playAnimation("sunbathe/sit/cocktail/drink")
                // reaction_1 has a 1/2 chance, and a second draw gives reaction_2 a 1/4 chance
                // overall, limited to once per owner.
                if (RandomProvider.instance.nextFloat() < 0.5f) {
                    playAnimation("sunbathe/sit/cocktail/reaction_1")
                } else if (RandomProvider.instance.nextFloat() < 0.5f) {
                    // The second reaction is played only once per owner.
                    if (!owner.secondReactionPlayed) {
                        playAnimation("sunbathe/sit/cocktail/reaction_2")
                        owner.secondReactionPlayed = true
                    }
                }
            }
        } else {
            // A 2000L delay precedes the walk in every phase but 1.
            if (phase != 1) {
                addDelay(2000L)
            }
            val destination: Destination
            if (payload != Places.RANDOM) {
                destination = payload as Destination
            } else {
                // With Places.RANDOM, a draw below 0.3 walks to BACKYARD, otherwise to ROAD.
                destination = if (RandomProvider.instance.nextFloat() < 0.3f) Destination.BACKYARD else Destination.ROAD
            }
            val direction = Directions.toSide((getActor() as ArenaActor).village!!.getCompanion().getDirection())
            val walk = WalkScript(destination, direction)
            walk.config = config
            // The walk runs as a sub-script, with PartnerScriptAction kind 1 as its listener.
            runSubScript(walk, PartnerScriptAction(this, 1))
        }
    }

}
