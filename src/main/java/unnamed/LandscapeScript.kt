package unnamed

/** An arena actor's script of the landscape: actor() is its actor, onEnd() runs once it has finished. */
open class LandscapeScript(id: String) : ScriptArenaActor(id) {
    constructor() : this("landscape")

    open fun onEnd() {
    }

    /** At start: the scene the script plays. */
    open fun runScene() {
    }

    override fun onBegin() {
        runScene()
    }

    /**
     * Each time the queue runs empty: what the actor does next. A sitting dog sits on through a sit
     * idle (SitIdleCommand, which then asks tryStandUp); by default the script's next step.
     */
    open fun chooseNextPose() {
        if ((actor as? DogPet)?.pose == PoseType.SIT) {
            Script.enqueueScript(this, SitIdleCommand(this, false))
            return
        }
        onStep()
    }

    /** The script's next step (GrandmaSunbatheDrinkScript's form of chooseNextPose). */
    open fun onStep() {
    }

    /** Queues the actor's animation as the script's next step. */
    fun playAnimation(name: String) {
        ScriptArenaActor.queueCommand(this, name, 6)
    }

    /** The script's priority among the actor's scripts (the drink's 5); nothing reads it yet. */
    @JvmField var priority = 0

    /** The script's phase, and the settings a sub-script inherits from it. */
    @JvmField var phase = 0
    @JvmField var config: Any? = null

    /** The listener is called with this script when it finishes or is cancelled. */
    fun addListener(listener: ActionHandler) {
        finishListeners.addListener(listener)
    }

    /** What the script leaves behind when it ends; nothing here. */
    open fun cleanUp() {
    }

    override fun onSetup() {
        chooseNextPose()
    }

    open fun doTap(e: StageMotionEvent) {
    }

    override fun onPointerEvent(event: StageMotionEvent) {
        doTap(event)
    }

    open fun onTick(frameDurationMs: Long) {
    }

    override fun updateTimer(dt: Long) {
        onTick(dt)
    }

    /** Asked to let the actor get up (after a sit idle): by default the script ends. */
    open fun tryStandUp() {
        advance()
    }

    open fun getPhaseValue(phase: String, phaseId: String): Float = 0f

    override fun onFinish() {
        super.onFinish()
        onEnd()
    }

    /** Hides the actor if the script's end calls for it; true when it did (nothing calls it yet). */
    open fun finishHide(): Boolean = false

    /** When the script leaves its actor: undo what it gave the actor. */
    open fun onActivityReset() {
    }

    override fun onDispose() {
        super.onDispose()
        onActivityReset()
    }

    fun startChild(child: Script, onFinish: ActionHandler?) {
        startSubScript(child, onFinish)
    }

    /** The arena the script's actor lives in. */
    fun getScene(): VillageArena = (actor as yo.lib.mp.gl.landscape.arena.BowlObject).arena

    /** Queues a sub-script step; onFinish (may be null) runs when it ends. */
    fun addScript(script: Script, onFinish: ActionHandler?) {
        Script.enqueueScript(this, EnqueueAction(script, onFinish))
    }

    fun addDelay(millis: Long) {
        Script.enqueueScript(this, DelayAction(millis))
    }

    /** Runs the queued steps now. */
    fun runQueue() {
        getRuntime().process()
    }

    /** The actor goes on with the given script instead. */
    fun switchTo(script: Script) {
        actor.runScript(script)
    }
}
