/*
 * Routes one callback to one of 29 handlers chosen by the integer id given at construction, so one
 * class can stand in for many different listeners. Each branch casts target to the type that id
 * expects and casts value to the event type it expects, so a wrong pairing fails with a
 * ClassCastException before any work is done. Branches 6, 8, 9, 10, 11 and 13 return a computed
 * value. Every other branch falls through to return Unit. Ids 9 and 10 turn a SQL cursor into a
 * QueryResult through the caller's mapper, and any id outside 0 to 28 is handled as a
 * LaunchScript.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.random.Random
import rs.core.RsError
import rs.core.log
import rs.lib.mp.spine.TrackEvent
import yo.lib.mp.gl.landscape.arena.ArenaEvent
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.landscape.DownloadRandomLandscapeManifestTask
import yo.lib.mp.window.edit.EditLandscapeController

class ActionCallback(
    val target: Any?,
    val id: Int,
) : Callback2 {
    /**
     * Value is cast even in branches that never read it, so the callback only accepts the event
     * type its id was registered for.
     */
    override fun invoke(value: Any?): Any? {
        when (id) {

            0 -> {
                val caller = (target as UnitSignal)
                value as ChangeEvent
                caller.complete(Unit)
            }

            1 -> {
                val caller = (target as SceneController)
                value as Script
                caller.activeScript = null
            }

            2 -> {
                val caller = (target as ChainedScript)
                value as Script
                // Finishes the chained script only when the script that reported is no longer
                // playing.
                if (!value.isPlay) {
                    caller.finish()
                }
            }

            3 -> {
                val caller = (target as ChangeTracker)
                value as ChangeEvent
                caller.pendingChange = null
            }

            4 -> {
                val caller = (target as ArenaScene)
                value as ArenaEvent
                caller.updateArena()
            }

            5 -> {
                val caller = (target as SpineActor)
                value as TrackEvent
                // Only track events of type 4 stop the actor, by setting its speed to zero.
                if (value.type == 4) {
                    caller.setSpeed(0f)
                }
            }

            6 -> {
                return DownloadRandomLandscapeManifestTask.onResult(
                    (target as DownloadRandomLandscapeManifestTask),
                    value as Boolean?
                )
            }

            7 -> {
                val caller = (target as DragonActor)
                value as ArenaEvent
                val editor = caller.context.editor
                var animal = "zmey"
                // The skin name is "zmey" unless the editor's dragonMode flag is set, in which
                // case it is "dragon". The skin is applied before the script runs.
                if (editor.flags.dragonMode) {
                    animal = "dragon"
                }
                caller.setSkin(animal)
                val sq = DragonScript(1)
                caller.runScript(sq)
            }

            8 -> {
                return EditLandscapeController.onChange(
                    (target as EditLandscapeController),
                    value as ChangeEvent
                )
            }

            9 -> {
                val caller = (target as ListQuery)
                value as SqlCursor
                // Map every remaining row.
                val list = ArrayList<Any?>()
                // Starts from the cursor's current position, so an empty cursor gives an empty
                // list. The mapper receives the SqlCursor wrapper and reads whatever row
                // moveToNext has just made current.
                while (value.cursor.moveToNext()) {
                    list.add((caller.mapper as Callback2).invoke(value))
                }
                return QueryResult(list)
            }

            10 -> {
                val caller = (target as Query)
                value as SqlCursor
                val cursor = value.cursor
                // At most one row is allowed.
                return when {
                    // No row gives QueryResult(null). One row gives the mapped item. A second row
                    // makes error() throw an IllegalStateException after the first row has already
                    // been mapped.
                    !cursor.moveToNext() -> QueryResult(null)
                    else -> {
                        val item = (caller.mapper as Callback2).invoke(value)
                        when {
                            cursor.moveToNext() -> error("ResultSet returned more than 1 row for $caller")

                            else -> QueryResult(item)
                        }
                    }
                }
            }

            11 -> {
                return FirebaseSessionsComponent.MainModule.Companion.a(
                    target as SessionDataSerializer,
                    value as CorruptionException?
                )
            }

            12 -> {
                with(target as FlexibleAppUpdateGuide) {
                    value as RsError?
                    log("FlexibleAppUpdateGuide.UpdateSessionCallback(), error=$value, myIsCancelled=$isCancelled")
                    // Any error other than one with id "tryAgain", including no error at all,
                    // refreshes the stored release version code.
                    if (value?.id != "tryAgain") {
                        val releaseVersionCode = YoModel.remoteConfig.getReleaseVersionCode()
                        // This must run before the assignment below, because it is handed the
                        // previously stored code alongside the new one. After the assignment the
                        // two would be equal.
                        AppUpdatePrefs.releaseCache.invalidateOnChange(ReleaseInfo.releaseVersionCode, releaseVersionCode)
                        ReleaseInfo.releaseVersionCode = releaseVersionCode
                    }

                    // The guide is finished only if it was not cancelled in the meantime.
                    if (!isCancelled) {
                        finish()
                    }
                }
            }

            13 -> {
                with(target as ElementResolver) {
                    value as ResolveRequest
                    // Resolves a copy of the request with its first field set to null and every
                    // other field carried over, then returns only the result part.
                    return resolve(ResolveRequest(null, value.element, value.start, value.end, value.extra)).result
                }
            }

            14 -> {
                with(target as ChangeWatcher) {
                    value as ChangeEvent
                    pending = null
                }
            }

            15 -> {
                with(target as OptionPicker) {
                    value as Int
                    // Value is an index into SKINS, so an index outside that array throws.
                    setSkin(OptionPicker.SKINS[value])
                }
            }

            16 -> {
                with(target as AppUpdateInfoTask) {
                    value as AppUpdateInfo
                    // The result is stored before done() is called, so it is already set when
                    // completion is signalled.
                    result = UpdateInfoAction(value, 21)
                    done()
                }
            }

            17 -> {
                value as CountedItem
                @Suppress("UNCHECKED_CAST")
                val map = target as LinkedHashMap<Int?, Int>
                val key = value.groupId
                val count = map[value.groupId]
                // Counts items per groupId in the shared map. A group seen for the first time gets
                // 1, and later hits add one, so three items in group 5 leave map[5] == 3. A null
                // groupId is counted under the null key.
                map[key] = if (count != null) 1 + count else 1
            }

            18 -> {
                with(target as PigScene) {
                    value as ArenaEvent
                    val animal = pig
                    // Any script already running on the door is cancelled before the door-opening
                    // script starts, so the two never run together.
                    animal.findHouse().findDoor().cancelScript()
                    animal.findHouse().findDoor().runScript(NamedScript("ScriptPigOpenDoor"))
                }
            }

            19 -> {
                val caller = (target as ViewController)
                value as ModelEvent
                caller.refresh()
            }

            20 -> {
                with(target as WalkScript) {
                    value as Script
                    // A NaN targetX means there is no target, so the script keeps running.
                    if (!targetX.isNaN()) {
                        val walker = actor() as WalkingActor
                        // With direction 1 the script finishes once worldX drops below targetX.
                        // With any other direction it finishes once worldX rises above it.
                        if (walker.direction == 1) {
                            if (walker.worldX < targetX) {
                                finish()
                            }
                        } else if (walker.worldX > targetX) {
                            finish()
                        }
                    }
                }
            }

            21 -> {
                val caller = (target as ActorHolder)
                val animal = caller.animal as AnimalActor
                value as TrackEvent
                // Only type 5 events are handled, and only their name picks the step argument:
                // "step_right" gives 2, "step_left" gives 1 and "step" gives 0. Any other name is
                // ignored.
                if (value.type == 5) {
                    val name = value.name
                    when (name) {
                        "step_right" -> animal.onStep(2)
                        "step_left" -> animal.onStep(1)
                        "step" -> animal.onStep(0)
                    }
                }
            }

            22 -> {
                val caller = (target as TargetScript)
                value as Script
                caller.animator().play("targeted")
            }

            23 -> {
                with(target as ShowScript) {
                    value as Script
                    actor.setVisible(true)
                    actor.play = true
                }
            }

            24 -> {
                val caller = (target as PlayScript)
                value as Script
                // check() throws an IllegalStateException if the actor is disposed, so start() is
                // never called on a disposed actor.
                check(!(caller.actor() as AnimatedActor).isDisposed)
                (caller.actor() as AnimatedActor).start()
            }

            25 -> {
                val caller = (target as MouthScript)
                value as Script
                caller.body.skeleton.setAttachment("mouth_slot", "")
            }

            26 -> {
                with(target as MilkingAnimation) {
                    value as TrackEvent
                    if (value.type == 5 && value.name == "milk") {
                        // nextInt(3) gives 0 to 2, so the file played is milking_1.ogg,
                        // milking_2.ogg or milking_3.ogg. It plays only for type 5 events named
                        // "milk".
                        val random = Random.nextInt(3) + 1
                        val name = "milking_$random.ogg"
                        val sound = SoundHelper.createSound((landscape() as LandscapeView).soundPool(), name, 0.0f, 6)
                        (landscape() as LandscapeView).soundPool().play(sound, 1.0f)
                    }
                }
            }

            27 -> {
                with(target as WhistleAnimation) {
                    value as String
                    // Only the event string "snd" plays the whistle sound, and any other string is
                    // ignored.
                    if (value == "snd") {
                        val view = (landscape() as LandscapeView)
                        SoundHelper.playSound(
                            view.soundPool(),
                            "village/whistle_double.ogg", 1.5f,
                            2
                        )
                    }
                }
            }

            28 -> {
                with(target as EffectScript) {
                    value as Script
                    (actor() as EffectActor).start()
                }
            }

            else -> {
                // Every id that no branch above names falls through to here.
                val caller = (target as LaunchScript)
                value as Script
                val actor = caller.actor() as LaunchActor
                actor.start()
            }
        }
        return Unit
    }
}
