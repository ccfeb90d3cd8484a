package unnamed

/** A test scene picked by name (kind 0 grandma, 1 grandpa); isDebug logs its steps. */
class NamedScriptAction(name: String, val kind: Int) : ScriptArenaActor(name) {
    /** The named step of the owner's actor. */
    constructor(owner: ScriptActorBase, name: String, kind: Int) : this(name, kind) {
        actor = owner.actor
    }

    var isDebug: Boolean
        get() = verbose
        set(value) { verbose = value }
}
