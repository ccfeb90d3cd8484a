package unnamed

/** Something that runs one script at a time until it is disposed. */
interface ScriptedPart {
    val isDisposed: Boolean

    val script: Script?

    fun runScript(script: Script): Script?
}
