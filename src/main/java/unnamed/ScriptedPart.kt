package unnamed

/** Something that runs one script at a time until it is disposed. */
interface ScriptedPart {
    val isDisposed: Boolean

    val script: Script?

    fun runScript(script: Script): Script?
}

/** A ScriptedActor is a ScriptedPart (LandscapeActor is both); main's ScriptedActor can't name ScriptedPart yet. */
val ScriptedActor.isDisposed: Boolean get() = (this as ScriptedPart).isDisposed
val ScriptedActor.script: Script? get() = (this as ScriptedPart).script
fun ScriptedActor.runScript(script: Script): Script? = (this as ScriptedPart).runScript(script)
