package yo.lib.mp.gl.landscape.arena

/** The arena a BowlObject stands in. */
typealias BowlArena = unnamed.VillageArena
