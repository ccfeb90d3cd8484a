package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/** A bike hiding an egg; a tap finds the egg and rings the bell. */
public class BikeEntity extends TappableSprite {
    public Egg egg;
}
