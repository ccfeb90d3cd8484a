package yo.lib.mp.gl.landscape.arena

/** An arena actor as the scene switchboards receive it once it is ready. */
typealias ScriptHostHolder = BowlObject
