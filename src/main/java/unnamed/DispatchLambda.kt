/*
 * Implements one callback type whose integer case index picks the behaviour run when the callback
 * is invoked with a single argument. Each case casts the stored target and context to the types it
 * needs, casts the argument, and performs one reaction: arena bowl and actor staging, running a
 * child script, JSON request steps, list selection, landscape organizer results, repository task
 * steps, rewarded video outcomes, or building transition pairs. Cases 14 and 16 work together:
 * case 14 creates a background load and registers a new instance with index 16 on that load's
 * finish signal. Most cases return Unit. Cases 24 and 22 (when the local URL is missing) return
 * null, cases 25 to 27 return what the delegated task returns, and the final case returns a list.
 */
package unnamed

import android.content.Intent
import java.io.File
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import rs.core.MpLoggerKt
import yo.host.ui.landscape.LandscapeOrganizerFragment
import yo.lib.mp.gl.landscape.arena.BowlObject
import yo.lib.mp.model.ad.LandscapeInfoRewardUtil
import yo.lib.mp.model.ad.RewardedVideoResult
import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.LandscapeRepository
import yo.lib.mp.model.landscape.`LandscapeRepository$handleCollectionChange$writeTask$1`
import yo.lib.mp.model.landscape.ui.LandscapeSurpriseMenuItem
import yo.lib.mp.model.ui.LandscapeOrganizerResult

/**
 * Shared callback implementation; [caseIndex] selects which behaviour runs on [invoke].
 */
class DispatchLambda(
    val caseIndex: Int,
    val target: Any?,
    val context: Any?,
) : ActionHandler {

    /**
     * Secondary constructor for arena scripts; it stores the script as the target and the scene as
     * the context, which is the reverse of the order the parameters are declared in.
     */
    constructor(scene: ArenaSceneScript, script: ScriptArenaActor, caseIndex: Int) : this(caseIndex, script, scene)

    /**
     * The argument's meaning depends on the case: a finished Script, an async response, a Boolean
     * selection flag, a list index, a repository task step, or a rewarded video result. Cases that
     * cast the argument without using it still fail at once if it has another type.
     */
    override fun invoke(p1: Any?): Any? {
        // The shared Unit value that most cases return. Cases 22 and 24 declare their own local
        // named result, which hides this one.
        val result: Any = Unit
        when (caseIndex) {
            0 -> { return run {
                val sas = target as ScriptArenaActor
                val childScript = context as ArenaScript
                (p1 as Script)
                // Puts the script's actor one draw layer in front of the bowl held by the first
                // actor script. For example, a bowl at worldZ 40 gives a draw Z of 41.
                val bowlDefinition = childScript.firstActorScript().actor() as BowlObject
                sas.actor().setDrawZ(bowlDefinition.worldZ + 1)
                result
            } }
            1 -> { return run {
                val sas = target as ScriptArenaActor
                val childScript = context as FrontArenaScript
                (p1 as Script)
                // Same layering as case 0, but measured against the bowl of the second actor
                // script.
                val bowlDefinition = childScript.secondActorScript().actor() as BowlObject
                sas.actor().setDrawZ(bowlDefinition.worldZ + 1)
                result
            } }
            2 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as ArenaEvent
                (p1 as Script)
                // Cases 2, 3, 4, 6, 8 and 10 differ only in the child script type that the context
                // must have; each hands that child to the sequence script.
                script.runChild(childScript)
                result
            } }
            3 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as ClapScript
                (p1 as Script)
                script.runChild(childScript)
                result
            } }
            4 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as ArenaEncounter
                (p1 as Script)
                script.runChild(childScript)
                result
            } }
            5 -> { return run {
                val event = context as SnowAngelsAnimation
                val trunk = target as ScriptArenaActor
                (p1 as Script)
                val script = FlyThroughAction("snow_angels_dissolve", 3)
                // Starts the dissolve action on the event character's main actor before the bowl
                // is reset and the trunk script is finished, so the dissolve begins while the
                // trunk shuts down.
                event.character.mainActor.runScript(script)
                val bowlDefinition = trunk.actor() as BowlObject
                bowlDefinition.reset()
                trunk.finish()
                result
            } }
            6 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as SnowAngelsAnimation
                (p1 as Script)
                script.runChild(childScript)
                result
            } }
            7 -> { return run {
                val script = context as InterruptingArenaScript
                val sas = target as ScriptArenaActor
                (p1 as Script)
                val openBowl = script.secondActorScript().actor() as BowlObject
                // The second actor's bowl script is interrupted only while its bowl is busy; an
                // idle bowl is left alone.
                if (openBowl.isBusy) {
                    script.secondActorScript().interrupt()
                }
                val bowlDefinition = sas.actor() as BowlObject
                bowlDefinition.reset()
                sas.finish()
                result
            } }
            8 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as InterruptingArenaScript
                (p1 as Script)
                script.runChild(childScript)
                result
            } }
            9 -> { return run {
                val event = context as GrandmaEvent
                val trunk = target as ScriptArenaActor
                (p1 as Script)
                val stage = event.stage()
                val field = event.grandma
                // The grandma actor is detached only if the stage still holds it, so running this
                // twice does not detach it a second time.
                if (stage.hasAttachedActor(field)) {
                    event.stage().detachActor(field)
                }
                val bowlDefinition = trunk.actor() as BowlObject
                bowlDefinition.reset()
                trunk.finish()
                result
            } }
            10 -> { return run {
                val script = target as ArenaSequenceScript
                val childScript = context as GrandmaEvent
                (p1 as Script)
                script.runChild(childScript)
                result
            } }
            11 -> { return run {
                val event = context as CanEventImpl
                val trunk = target as ScriptArenaActor
                (p1 as Script)
                // Asks the can event to stop through a flag rather than stopping it directly; the
                // bowl reset and finish below still run at once.
                event.stopRequested = true
                val bowlDefinition = trunk.actor() as BowlObject
                bowlDefinition.reset()
                trunk.finish()
                result
            } }
            12 -> { return run {
                val sas = target as UfoAbductionActor
                val shadow = context as BowlObject
                (p1 as Script)
                val anyActor = sas.ufoActor
                // The UFO actor turns to face away from the shadow's direction and starts running.
                val person = Directions.opposite(shadow.direction)
                anyActor.direction = person
                anyActor.playAction("run")
                anyActor.isStanding = false
                val worldX = anyActor.worldX
                val directionSign = anyActor.directionSign
                val offset = directionSign.toFloat() * 6f
                val distanceScale = anyActor.distanceScale()
                // Moves the actor forward 6 units in its new facing direction, scaled by its
                // distance scale. With a direction sign of -1, a scale of 0.5 and worldX 100, the
                // shift is -3 and worldX becomes 97.
                val shift = distanceScale * offset
                anyActor.worldX = shift + worldX
                // Passes NaN as the fraction; it is handed on as is, with no clamping.
                anyActor.setFraction(Float.NaN)
                result
            } }
            13 -> { return run {
                val event = target as AbductionDetails
                val script = context as AbductionScript
                (p1 as Script)
                val stage = event.stage
                val field = event.runner
                val hasActor = stage.hasAttachedActor(field)
                // The carried actor is read before the runner is detached and re-staged, and is
                // then re-parented into the scene's object layer.
                val stavitelProduct = field.carriedActor
                if (hasActor) {
                    stage.detachActor(field)
                }
                // The runner turns away from the event's direction, moves to the road arena, snaps
                // to the ground and runs.
                val person = Directions.opposite(event.direction)
                field.direction = person
                field.setArenaKind(ArenaKind.ROAD)
                field.snapToGround()
                field.isStanding = false
                field.playAction("run")
                val help = event.scene
                stavitelProduct.spineObject.setPlaying(true)
                stavitelProduct.setVisible(false)
                GaitActor.playAnimation(stavitelProduct, "default", true, 60)
                val thisOrderData = help.objectLayer
                val parent = thisOrderData.content()
                parent.addChild(stavitelProduct)
                val slots = arrayOf("mouth")
                field.attachedSlots = slots
                val spine = field.spineObject
                val move = "mouth"
                val scale = stavitelProduct.scale
                val func2 = field.scale
                // The Y offset for the mouth slot is minus the carried actor's scale over the
                // runner's scale. For example, 0.5 / 0.25 gives -2.
                val slotOffsetY = -scale / func2
                val zero = 0.0f
                // Attaches the carried actor to the runner's mouth slot. Only the Y offset is
                // non-zero; every other offset argument is 0.
                spine.attachActorToSlot(move, "mouth", zero, slotOffsetY, zero, zero, zero, zero, zero, zero, true, field.carriedActor)
                // Adds a go command as a child of the abduction script once the attachment is set
                // up.
                script.addChildScript(ScriptGoCommand(), null)
                result
            } }
            14 -> { return run {
                val task = target as ResponseResult
                val queue = context as JsonRequest
                (p1 as AsyncResponseCall)
                // A failed response or an empty body does nothing. The request then gets no JSON
                // and no error from this path.
                if (task.isSuccess()) {
                    val json = task.body
                    if (json != null) {
                        val load = BackgroundLoadTask(json, 3)
                        val signal = load.onFinishSignal
                        // Registers case 16 on the load's finish signal before the load is queued,
                        // so the handler is in place before the load can complete.
                        val dispatch = DispatchLambda(16, load, queue)
                        signal.add(dispatch)
                        queue.add(load)
                    }
                }
                result
            } }
            15 -> { return run {
                val progress = target as BackgroundLoadTask
                val request = context as JsonRequest
                (p1 as AsyncResponseCall)
                if (progress.getError() == null) {
                    // Stores the raw text and parses it only when the load reports no error; on
                    // error the request is left untouched.
                    request.jsonText = progress.result as String?
                    request.parseJsonText()
                }
                result
            } }
            16 -> { return run {
                val progress = target as BackgroundLoadTask
                val request = context as JsonRequest
                (p1 as AsyncResponseCall)
                val obj = progress.result as JsonElement?
                if (obj is JsonObject) {
                    // A JSON object that carries an error ends the request with that error, and
                    // the early return skips the JSON assignment below.
                    val error = JsonDownloadTask.Companion.parseError(obj)
                    if (error != null) {
                        request.errorFinish(error)
                        return result
                    }
                }
                // Reached for non-objects, for objects with no error, and for a null result; in
                // the last case the request's JSON is set to null.
                request.json = progress.result as JsonElement?
                result
            } }
            17 -> { return run {
                val host = target as ListHost
                val item = context as ListItem
                if (p1 as Boolean) {
                    val vector = host.itemContainer.children
                    // indexOf returns -1 for an item that is no longer among the children, and
                    // that -1 is passed to select as is.
                    val pos = vector.indexOf(item)
                    host.selection.select(pos)
                    host.selectedItem = item
                }
                result
            } }
            18 -> { return run {
                val host = target as GridHost
                val item = context as ListItem
                if (p1 as Boolean) {
                    var selectedIndex = -1
                    val vector = host.itemContainer.children
                    val pos = vector.indexOf(item)
                    if (pos != -1) {
                        // Stores the list position of the item, whatever the columnCount. With
                        // pos 7 this selects 7. If the item is absent, -1 is selected.
                        selectedIndex = pos
                    }
                    host.selection.select(selectedIndex)
                    host.selectedItem = item
                }
                result
            } }
            19 -> { return run {
                val forecast = target as ForecastTrack
                val task = context as BackgroundLoadTask
                (p1 as AsyncResponseCall)
                // The background task's result must be a File or null. The value is read back from
                // the track before logging.
                forecast.value = task.result as File?
                val file = forecast.value
                MpLoggerKt.log("AuthorLandscape", "landscape archive saved to " + file)
                result
            } }
            20 -> { return run {
                val list = target as List<LandscapeSurpriseMenuItem>
                val fragment = context as LandscapeHostFragment
                // The argument is an index into the surprise list; an out-of-range index throws
                // before any result is built.
                val id = (list[p1 as Int]).id
                val viewModel = fragment.viewModel
                val bag = PreferenceBag()
                bag.map["surprise_id"] = id
                // Finishes the organizer with result code 14 and a bag holding the chosen surprise
                // id under surprise_id.
                OrganizerViewModel.finishWithResult(viewModel, 14, bag, 4)
                result
            } }
            21 -> { return run {
                val fragment = target as LandscapeHostFragment
                val track = context as ForecastTrack
                (p1 as AsyncResponseCall)
                // 8 is View.GONE, so the progress view is hidden and takes no layout space whether
                // or not an intent follows.
                fragment.progressView().visibility = 8
                val intent = track.value as Intent?
                if (intent != null) {
                    // The activity is started only when the track holds an intent; request code 11
                    // is what the fragment receives back.
                    fragment.startActivityForResult(intent, 11)
                }
                result
            } }
            22 -> { return run {
                val source = target as CoverSignalBus
                val result = context as DownloadResult
                (p1 as AsyncResponseCall)
                // Clears the loading state and the current task before checking the outcome, so
                // both are reset on success and on failure.
                source.loadingState.setValue(false)
                source.currentTask = null
                if (result.isSuccess()) {
                    val uri = result.getLocalUrl()
                    // A successful result with no local URL is reported as a failure, and the case
                    // returns null instead of Unit.
                    if (uri == null) {
                        Errors.fail("Required value was null.")
                        return null
                    }
                    // On success, a coroutine job on the source's scope carries the local URL
                    // forward; on failure, the failure signal fires with a null payload.
                    CoroutineHelpers.launchJob(source.scope, null, CoroutineDispatchLambda(source, uri, null, 14), 3)
                } else {
                    source.failureSignal.dispatch(null)
                }
                Unit
            } }
            23 -> { return run {
                val controller = target as PermissionController
                val fragment = context as LandscapeOrganizerFragment
                (p1 as androidx.fragment.app.Fragment)
                controller.attach(fragment)
                result
            } }
            24 -> { return run {
                val fragment = target as LandscapeOrganizerFragment
                val list = context as List<LandscapeSurpriseMenuItem>
                val item = list[p1 as Int].id
                val vm = fragment.controller
                // Builds the organizer result directly with code 14 and the chosen surprise id,
                // then hands it to the controller's result callback.
                val result = LandscapeOrganizerResult()
                result.setResultCode(14)
                result.surpriseId = item
                val onResult = vm.onResult
                onResult.invoke(result)
                null
            } }
            25 -> { return run {
                val task = target as RepoTask
                val repo = context as LandscapeRepository
                // Cases 25 to 27 forward the step to a repository task runner and return whatever
                // it returns.
                LandscapeRepository.runTask(task, repo, p1 as RepoTaskStep)
            } }
            26 -> { return run {
                val task = target as LandscapeRepository.WriteOptionsJsonTask
                val repo = context as RepoTask
                LandscapeRepository.WriteOptionsJsonTask.runTask(task, repo, p1 as RepoTaskStep)
            } }
            27 -> { return run {
                val list = target as List<LandscapeInfo>
                val callback = context as WriteCallback
                `LandscapeRepository$handleCollectionChange$writeTask$1`.runTask(list, callback, p1 as RepoTaskStep)
            } }
            28 -> { return run {
                val callbacks = target as RewardCallbacks
                val info = context as LandscapeInfo
                (p1 as RewardedVideoResult)
                val id = p1.id
                // Result ids 6, 2 and 5 count as failure and leave the landscape info unchanged.
                // Any other id updates the trial mode from whether the ad was watched, stamps the
                // current time, and applies the info.
                if (((id == 6 || id == 2) || id == 5)) {
                    callbacks.onRewardFailed()
                } else {
                    LandscapeInfoRewardUtil.updateTrialModeAfterRewardedVideo(info, p1.wasAdWatched())
                    info.trialTimestamp = System.currentTimeMillis()
                    info.apply()
                    callbacks.onTrialUpdated()
                }
                result
            } }
            else -> { return run {
                val e = target as SpanProvider
                val u = context as RandomSource
                // Builds one transition pair for each entry of the period at index p1. Indices run
                // upward from the period's first index, and each time comes from the running sum
                // of earlier entry lengths together with the entry's own length.
                val period = e.periodAt(p1 as Int)
                var timeMs = period.firstIndex
                val aBlocks = period.entries
                val pairs = ArrayList<TransitionPair>(aBlocks.size)
                var partialSum = 0
                val iterator = aBlocks.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val entry = next as SpanEntry
                    val product = entry.length
                    // Entry lengths are truncated to Int before use. For example, with first index
                    // 3 and lengths 2 and 5, the pairs are (3, timeAt(0, 2)) and (4, timeAt(2,
                    // 5)).
                    val length = product.toInt()
                    val long = u.timeAt(partialSum, length)
                    val time = TimeValue(long)
                    pairs.add(TransitionPair(timeMs, time))
                    timeMs++
                    partialSum += length
                }
                pairs
            } }
        }
    }
}
