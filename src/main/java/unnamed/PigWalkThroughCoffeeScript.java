/*
 * Script that plays one of three coffee-walk animations, picked at random, on track 2 of a
 * BowlObject arena and attaches a TrackListener to the track's events; soundPaths maps short keys
 * to sound paths.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class PigWalkThroughCoffeeScript extends ScriptBase {
    public static final Map soundPaths = MapsKt.mapOf(new Pair[]{new Pair("drink_long", "village/pig_drink_coffee"), new Pair("blurp", "village/pig_blurp"), new Pair("sniff", "village/pig_sniff")});
    public static final String[] coffeeTrackNames;

    static {
        String[] ss = new String[3];
        for (int i = 0; i < 3; i++) {
            // Indices run from 1 to 3, not 0 to 2, when the three track names are built.
            ss[i] = StringFormat.indexed(i + 1, "walk/biped/coffee_track_");
        }
        coffeeTrackNames = ss;
    }

    public PigWalkThroughCoffeeScript() {
        super("ScriptPigWalkThroughCoffee");
    }

    @Override
    public final SpineTrackEntry createTrack() {
        // The cast requires the arena to be a BowlObject, or it throws ClassCastException.
        BowlObject arena = (BowlObject) getArena();
        GameGlobals gameState = GameGlobals.current;
        SpineTrackEntry playTrack = GaitActor.playAnimationOnTrack(arena, 2, (String) ArrayUtil.random(coffeeTrackNames), false, false, 0.0f, 0.0f, 248);
        EventDispatcher onEvent = playTrack.getOnEvent();
        onEvent.addListener(new TrackListener(this, 20));
        return playTrack;
    }
}
