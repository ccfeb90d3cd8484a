/*
 * Implements many small callbacks in one ActionHandler: the caseId fixed at construction picks a
 * branch of invoke, and first and second carry that branch's captured objects, which are cast to
 * the expected types on every call. The arg passed to invoke is the runtime input, such as a
 * rewarded-video result, a text line, a draw scope, a track event or a response. Branches 8, 16,
 * 17 and the else branch return whatever the forwarded call returns; all others return Unit. If
 * caseId and the captured objects do not match, the cast throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.vk.id.AuthResultHandler
import com.vk.id.auth.VKIDAuthParams
import com.vk.id.onetap.compose.onetap.sheet.content.CommonKt
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle
import java.util.Locale
import kotlin.random.Random
import rs.core.log
import rs.lib.mp.spine.SpineTrackEntry
import rs.lib.mp.spine.TrackEvent
import yo.app.AppController
import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.ad.RewardedVideoResult
import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.ui.LandscapeAction
import yo.lib.mp.model.landscapeStorage
import yo.lib.mp.model.radar.CapabilitiesLoadTask
import yo.lib.mp.model.storage.YoStorage
import yo.lib.mp.model.ui.LandscapeOrganizerResult

/* One handler class shared by many callbacks; caseId selects the callback body. */
class ActionHandler2(val caseId: Int, val first: Any?, val second: Any?) : ActionHandler {
    /**
     * Leaves first and second null, for callers that capture nothing.
     */
    constructor(caseId: Int) : this(caseId, null, null)

    /**
     * The expected type of arg depends on caseId; branches 0, 2, 4, 5, 7, 9, 10, 11, 14, 15, 20,
     * 21 and 24 to 28 never read it.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // Unregisters the captured handle from the captured registry and ignores arg.
            0 -> {
                ((first) as CancelRegistry).unregister(
                    (second) as CancelHandle,
                )
                Unit
            }

            1 -> {
                val host = (first) as LandscapeActionHost
                val action = (second) as LandscapeAction
                val result = arg as RewardedVideoResult
                // Posts the landscape action to the host's thread controller for every result id
                // except 2, 5 and 6; for example, id 1 posts it and id 5 drops it.
                if (result.id != 6 && result.id != 2 && result.id != 5) {
                    host.threadController.post(LandscapeActionRunnable(host, action, 1))
                }
                Unit
            }

            2 -> {
                // first is cast as nullable, so a missing handler makes this branch do nothing;
                // the captured script is passed on instead of arg.
                val handler = (first) as ActionHandler?
                val script = (second) as Script
                handler?.invoke(script)
                Unit
            }

            3 -> {
                val holder = (first) as ObjectHolder
                val counter = (second) as kotlin.jvm.internal.Ref.IntRef
                val line = arg as String
                // A line splits into exactly two parts only if it has one colon; for example,
                // "model name : X" gives key model_name and value X, while lines with no colon or
                // more than one are ignored.
                val parts = line.split(":")
                if (parts.size == 2) {
                    // Trimming comes before spaces become underscores, so "model name " and
                    // "model_name" reach the same checks.
                    val key = parts[0].trim().replace(" ", "_")
                    // startsWith is used, so any key that begins with model_name sets the holder
                    // and overwrites any earlier value, including one taken from hardware.
                    if (key.startsWith("model_name")) {
                        holder.value = parts[1].trim()
                    } else if (key == "processor") {
                        // The IntRef is shared across calls, so this counts every line whose key
                        // is exactly processor, over all lines fed to this handler.
                        counter.element++
                    } else {
                        // Only this check ignores case; hardware is a fallback that is taken only
                        // while the holder still reads "unknown", so a model_name seen earlier
                        // wins over it.
                        val lowerKey = key.lowercase(Locale.getDefault())
                        if (lowerKey.startsWith("hardware") && holder.value == "unknown") {
                            holder.value = parts[1].trim()
                        }
                    }
                }
                Unit
            }

            4 -> {
                val controller = (first) as LandscapeShareController
                val task = (second) as ValueTask
                // The controller's dialog is dismissed and cleared before the result is checked,
                // so it closes whether or not an intent came back.
                controller.dialog?.dismiss()
                controller.dialog = null
                // A null task result ends the branch and nothing is shared.
                val intent = task.result as Intent?
                if (intent != null) {
                    AppUtils.checkState()
                    val host = controller.host
                    // The casts throw if the current content's screen or view has another type;
                    // error throws IllegalStateException for any manifest type other than picture.
                    val mainInfo: LandscapeInfo =
                        ((host.controller().content() as ContentController).screen().view as LandscapeScreen)
                            .landscape.state().mainInfo
                    if (mainInfo.manifest.type != "picture") {
                        error("Not a picture")
                    }
                    // checkNotNull throws when the landscape has no id; an id starting with http
                    // is rejected, so only other ids reach sharing.
                    val id = checkNotNull(mainInfo.id)
                    if (id.startsWith("http")) {
                        error("Do not share remote landscapes as a file anymore")
                    }
                    val shareHelper = host.shareHelper()
                    (shareHelper.signal as EventSignal).add(ShareDialogCallback(controller, 1))
                    // The ShareDialogCallback is added to the helper's signal just before this
                    // call, so it is already listening when share runs.
                    shareHelper.share(host, intent)
                }
                Unit
            }

            5 -> {
                val holder = (first) as ObjectHolder
                val photo = (second) as PhotoData
                log("AuthorLandscape.Wizard", "prepared photo for inference")
                val bytes = photo.bytes
                // When the photo has no bytes the holder becomes null, so readers of the holder
                // must handle null.
                holder.value = if (bytes != null) InferenceInput(bytes) else null
                Unit
            }

            6 -> {
                val callback = (first) as ResultCallback
                val app = (second) as AppController
                val result = arg as LandscapeOrganizerResult
                // The caller's callback always gets the result first; storage is then initialised
                // only if a landscape was modified, SAF is available and landscape storage is not
                // yet initialised.
                callback.invoke(result)
                if (result.isLandscapeModified && YoStorage.isSafAvailable() &&
                    !YoStorage.landscapeStorage.isInitialized()
                ) {
                    app.storageController.initStorage()
                }
                Unit
            }

            7 -> {
                val callback = (first) as ValueCallback
                val holder = (second) as ObjectHolder
                // Passes the holder's value as it is when the callback fires, which may be null,
                // not the value it had when this handler was built.
                callback.invoke(holder.value)
                Unit
            }

            8 -> {
                // Passes the captured handler and callback with the throwable arg to
                // AuthResultHandler.a and returns its result.
                AuthResultHandler.a(
                    (first) as AuthResultHandler,
                    (second) as AuthCallback,
                    arg as Throwable,
                )
            }

            9 -> {
                val owner = (first) as RequestOwner
                val state = (second) as RequestState
                // The job and the completer are each cleared after use, so a second call finds
                // null and ?. makes it do nothing; completing with Unit releases whatever waits on
                // the completer.
                owner.job?.cancel()
                owner.job = null
                state.completer?.complete(Unit)
                state.completer = null
                Unit
            }

            10 -> {
                val spawner = (first) as HerdSpawner
                val actor = (second) as HerdActor
                val leader = spawner.leader
                // With a waiting leader, the new actor takes its direction and scatters around it,
                // worldZ within ±50 and worldY within ±100; for example, nextFloat 0.8 gives
                // worldZ = leader's worldZ + 30.
                if (leader != null) {
                    actor.direction = leader.direction
                    val worldZ = leader.worldZ
                    actor.worldZ = (Random.nextFloat() - 0.5f) * 100.0f + worldZ
                    val worldY = leader.worldY
                    actor.worldY = (Random.nextFloat() - 0.5f) * 200.0f + worldY
                    // Entry X is computed only after direction is final, from the mirrored
                    // direction, in both branches.
                    actor.worldX = ArenaActor.computeEntryX(actor, DirectionUtils.mirror(actor.direction), 2)
                    // Clearing the leader means each leader is copied by at most one spawned
                    // actor.
                    spawner.leader = null
                } else {
                    // Random placement comes before the entry X is computed, so computeEntryX sees
                    // the direction chosen here.
                    actor.placeRandomly()
                    actor.worldX = ArenaActor.computeEntryX(actor, DirectionUtils.mirror(actor.direction), 2)
                }
                actor.runScript(WalkScript(0))
                spawner.onSpawned()
                val type = actor.type
                // Only group types can lead: with a 50% chance the actor becomes the leader, and
                // leaderDelayMs is set to 0 to 199; for example, nextFloat 0.5 gives 100.
                if (type in HerdActor.GROUP_TYPES) {
                    if (Random.nextFloat() < 0.5f) {
                        spawner.leaderDelayMs = (Random.nextFloat() * 0.2 * 1000.0).toLong()
                        spawner.leader = actor
                    }
                }
                Unit
            }

            11 -> {
                val loader: ThumbnailLoader = (first) as BitmapThumbnailLoader
                val thumbnail = (second) as Thumbnail
                log("BitmapThumbnailLoader", "onThumbnailReady")
                // The loader is held as its ThumbnailLoader supertype; the thumbnail is handed on
                // with a new LoaderTask bound to the same loader.
                loader.notifyReady(0, thumbnail, LoaderTask(loader, 21))
                Unit
            }

            12 -> {
                val bitmap = (first) as PlatformBitmap
                val placement = (second) as Placement
                val scope = arg as ContentScope
                // drawContent runs first, so the bitmap is drawn on top of the scope's own content
                // at the captured placement.
                scope.drawContent()
                DrawHelpers.drawBitmap(scope, bitmap, placement, 0.0f, null, 60)
                Unit
            }

            13 -> {
                val holder = (first) as ImageHolder
                val placement = (second) as Placement
                val scope = arg as ContentScope
                // Same as case 12, except the image is read from the holder on each draw, so a
                // replaced image shows on the next draw.
                scope.drawContent()
                DrawHelpers.drawBitmap(scope, holder.image, placement, 0.0f, null, 60)
                Unit
            }

            // Removes the captured node from the owner's queue and ignores arg.
            14 -> {
                ((first) as CompletionOwner).queue.remove(
                    (second) as PendingNode,
                )
                Unit
            }

            15 -> {
                val actor = (first) as FlockActor
                val spawner = (second) as FlockSpawner
                // The follow script gets the current leader, which may be null, and the leader is
                // cleared before the script runs, so each leader is handed to at most one
                // follower.
                val script = FollowScript()
                script.bind(actor)
                script.leader = spawner.leader
                spawner.leader = null
                actor.runScript(script)
                spawner.onSpawned()
                // A separate nextFloat sets the delay, from 0 to under 5000 ms; for example, 0.1
                // gives 500.
                if (Random.nextFloat() < 0.5f) {
                    spawner.leaderDelayMs = (Random.nextFloat() * 5.0f * 1000.0f).toLong()
                    spawner.leader = actor
                }
                Unit
            }

            16 -> {
                // Forwards the part task and the response call to
                // CapabilitiesLoadTask.onPartTaskFinish and returns its result.
                CapabilitiesLoadTask.onPartTaskFinish(
                    (first) as CapabilitiesLoadTask,
                    (second) as CapabilitiesPartTask,
                    arg as AsyncResponseCall,
                )
            }

            17 -> {
                // Forwards the source task and the response call to
                // CapabilitiesLoadTask.onSourceTaskFinish and returns its result.
                CapabilitiesLoadTask.onSourceTaskFinish(
                    (first) as CapabilitiesLoadTask,
                    (second) as CapabilitiesSourceTask,
                    arg as AsyncResponseCall,
                )
            }

            18 -> {
                val id = (first) as String
                val picker = (second) as ThumbnailPicker
                val list = arg as List<*>?
                if (list != null) {
                    // Each element is cast to Thumbnail while searching, so a foreign element
                    // throws; a null list or no matching id leaves the selection unchanged.
                    val thumbnail = list.firstOrNull { (it as Thumbnail).id == id } as Thumbnail?
                    if (thumbnail != null) {
                        picker.selection.select(thumbnail)
                    }
                }
                Unit
            }

            19 -> {
                val container = ((first) as LayerOwner).container
                val node = (second) as SceneNode
                val script = arg as Script
                // Nothing is done for a cancelled script; otherwise the node is removed only if
                // the container still holds it, and it is disposed in either case.
                if (!script.cancelled) {
                    if (container.hasChild(node)) {
                        container.removeChild(node)
                    }
                    node.dispose()
                }
                Unit
            }

            20 -> {
                val counter = (first) as kotlin.jvm.internal.Ref.IntRef
                val actor = (second) as ArenaActor
                // The delay is read from the IntRef when this runs, so changes made after this
                // handler was built are used.
                actor.runScript(DelayScript(counter.element))
                Unit
            }

            21 -> {
                val host = (first) as ActorHost
                val actor = (second) as SpineActor
                host.layer().attach(actor)
                Unit
            }

            22 -> {
                val controller = (first) as ScriptedActionTask
                val actor = (second) as ArenaActor
                val event = arg as TrackEvent
                // Only type 5 events named snd play a sound; the idle/moo_1 label picks a random
                // MOO_SOUNDS entry (checkNotNull throws if none comes back), and any other label
                // uses CowActor.SOUND.
                if (event.type == 5 && event.name == "snd") {
                    val sound: String = if ((controller.label as String?) == "idle/moo_1") {
                        checkNotNull(AppUtils.pickRandom(*CowActor.MOO_SOUNDS)) as String
                    } else {
                        CowActor.SOUND
                    }
                    SoundHelper.playByName(actor.soundContext, sound, 2.0f, 2)
                }
                Unit
            }

            23 -> {
                val playback = (first) as SpineAnimationAction
                val entry = (second) as SpineTrackEntry
                val event = arg as TrackEvent
                // The playback hears about every event before the stop, sound and finish logic
                // below.
                playback.onTrackEvent(event.type, event.name)
                val looped = playback.isLooped
                // A looped playback ends at a type 4 event only when a stop condition exists and
                // returns true; the track entry is stopped before finish.
                if (looped && event.type == 4) {
                    val condition = playback.stopCondition
                    if (condition != null && condition.invoke() as Boolean) {
                        entry.stop()
                        playback.finish()
                    }
                }
                if (event.type == 5) {
                    // A fixed sound takes priority; otherwise one is picked at random from sounds,
                    // and with neither set no sound plays. The pick happens even when the name is
                    // not snd.
                    var sound: Sound? = null
                    val current = playback.sound
                    if (current == null) {
                        val sounds = playback.sounds
                        if (sounds != null) {
                            sound = sounds.random()
                        }
                    } else {
                        sound = current
                    }
                    if (sound != null && event.name == "snd") {
                        SoundHelper.play(
                            (playback.script() as ScriptArenaActor).soundContext(),
                            sound,
                            playback.soundVolume,
                            2,
                        )
                    }
                    (playback.script() as ScriptArenaActor).dispatchTrackEvent(entry, event.name)
                    playback.eventListener?.invoke(event.name)
                }
                // A non-looped playback runs onComplete and finishes on type 4; on type 3 it
                // finishes without onComplete unless it is persistent.
                if (!looped) {
                    if (event.type == 4) {
                        playback.onComplete()
                        playback.finish()
                    } else if (event.type == 3 && !playback.isPersistent) {
                        playback.finish()
                    }
                }
                Unit
            }

            24 -> {
                val playback: TrackPlayback = (first) as IdleTrackPlayback
                val names = (second) as Array<String>?
                ((playback.script() as ScriptArenaActor).getActor() as ArenaActor).landscapeView
                    .renderContext().controller.post(ScheduledAction(27, playback, names))
                Unit
            }

            25 -> {
                val task = (first) as CommenterSignInTask
                val session = (second) as CommentsRepository
                // A failed task changes nothing. On success, the token, the JSON-serialised
                // commenter and the current epoch milliseconds are saved before the session is
                // updated, so onChange listeners see the stored values.
                if (task.isSuccess()) {
                    val commenter = task.commenter
                    val token = task.commenterToken
                    val serialized = commenter.toJson()
                    YoModel.settings.setString("commenterToken", token)
                    YoModel.settings.setString("commenter", serialized)
                    val settings = YoModel.settings
                    val time = System.currentTimeMillis().toString()
                    settings.setString("commenterTokenGmt", time)
                    session.commenter = commenter
                    session.onChange.dispatch(session)
                }
                Unit
            }

            26 -> {
                val task: BaseTask = (first) as ValueTask
                val viewModel = (second) as CommentsViewModel
                if (task.isSuccess() && viewModel.session.commenter != null) {
                    // The name starts as customName, or empty if unset, and the commenter's name
                    // replaces it when that name is non-empty and not anonymous; for example, a
                    // commenter named Ann gives Ann.
                    var name = YoModel.settings.getString("customName")
                    if (name == null) {
                        name = ""
                    }
                    val commenter = viewModel.session.commenter
                    if (commenter != null && commenter.name.length > 0 && commenter.name != "anonymous") {
                        name = commenter.name
                    }
                    // On the HUAWEI vendor the name request is always used, even when a name
                    // exists; checkNotNull throws if nameRequest is unset.
                    if (name != "" && ServerUtils.vendor != Vendor.HUAWEI) {
                        viewModel.continueSignIn()
                    } else {
                        checkNotNull(viewModel.nameRequest).invoke(name)
                    }
                } else {
                    // Failure, or success with no commenter, clears both flags, shows a short
                    // translated Error toast when a host is attached and resets the session.
                    viewModel.isSigningIn.update(false)
                    val host = viewModel.host
                    if (host != null) {
                        val message = Strings.translate("Error")
                        Toast.makeText(host.activity as FragmentActivity, message, Toast.LENGTH_SHORT).show()
                    }
                    viewModel.isBusy.update(false)
                    viewModel.session.reset()
                }
                Unit
            }

            27 -> {
                val task: BaseTask = (first) as CommenterSignInTask
                val viewModel = (second) as CommentsViewModel
                val session = viewModel.session
                // Picks the name the same way as case 26, but with no vendor check, so any
                // non-empty name continues sign-in directly.
                if (task.isSuccess() && session.commenter != null) {
                    var name = YoModel.settings.getString("customName")
                    if (name == null) {
                        name = ""
                    }
                    val commenter = session.commenter
                    if (commenter != null && commenter.name.length > 0 && commenter.name != "anonymous") {
                        name = commenter.name
                    }
                    if (name == "") {
                        checkNotNull(viewModel.nameRequest).invoke(name)
                    } else {
                        viewModel.continueSignIn()
                    }
                } else {
                    viewModel.isSigningIn.update(false)
                    // This failure path logs the formatted task error and shows it in a long
                    // toast, instead of a generic message.
                    log(
                        "CommentsViewModel",
                        "signInWithIdTokenAsync() error=" + CommentsViewModel.formatErrorMessage(task.getError(), null),
                    )
                    val host = viewModel.host
                    if (host != null) {
                        val message = CommentsViewModel.formatErrorMessage(task.getError(), null)
                        Toast.makeText(host.activity as FragmentActivity, message, Toast.LENGTH_LONG).show()
                    }
                    viewModel.isBusy.update(false)
                    session.reset()
                }
                Unit
            }

            28 -> {
                val task = (first) as CommentsLoadTask
                val viewModel = (second) as CommentsViewModel
                // The list goes to onCommentsLoaded only if the task succeeded and produced one;
                // return Unit leaves invoke, so the null call below runs only in every other case.
                if (task.isSuccess()) {
                    val comments = task.comments
                    if (comments != null) {
                        viewModel.onCommentsLoaded(comments)
                        return Unit
                    }
                }
                viewModel.onCommentsLoaded(null)
                Unit
            }

            else -> {
                // Any caseId not matched above, including negative values and values over 28,
                // lands here and forwards a style, a map and an auth-params builder to CommonKt.g.
                CommonKt.g(
                    (first) as OneTapBottomSheetStyle, (second) as Map<*, *>,
                    arg as VKIDAuthParams.Builder,
                )
            }
        }
    }
}
