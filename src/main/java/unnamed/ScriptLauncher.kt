package unnamed

import yo.lib.mp.gl.landscape.actor.LandscapeActor

/** Starts a script on an actor in place of the one it runs. */
object ScriptLauncher {
    @JvmStatic
    fun launch(actor: LandscapeActor, script: Script): Script? {
        actor.cancelScript()
        return actor.runScript(script)
    }
}
