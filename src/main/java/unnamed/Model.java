package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * What a woodcutting scene works with: the firewood prop, once loaded.
 */
public final class Model {
    public BowlObject firewood;
}
