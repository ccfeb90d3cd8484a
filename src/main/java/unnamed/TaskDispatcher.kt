/*
 * Implements a no-argument function whose invoke casts target to the type that taskId expects and
 * runs one branch. Most branches only act on the target, such as starting, stopping, disposing,
 * cancelling or refreshing it, and return Unit. A few build and return an object: a sprite, a
 * name-to-chain map, a serial descriptor, a buffered source or a styled button. Any taskId outside
 * 0 to 28 runs the radar branch, which authenticates if needed, fetches and optionally redraws a
 * tile, then stores the result on the request and emits its signal. If the target does not match
 * taskId, the cast throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build

import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import com.vk.id.onetap.xml.OneTapBottomSheet

import java.util.Collections
import java.util.HashMap

import kotlinx.serialization.SerializationException

import okio.buffer

import rs.core.severe

import yo.host.ui.options.NotificationSettingsActivity
import yo.lib.mp.model.LocationLandscapeUtil
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.ad.NativeSplashAdOwner
import yo.lib.mp.window.edit.NativePickPhotoPage

// Runs one of several small tasks on [target], chosen by [taskId].
class TaskDispatcher(val target: Any, val taskId: Int) : ObjectSupplier, () -> Any? {

    override fun invoke(): Any? {
        // Used only by the radar branch; it stays null when authentication or the fetch fails, and
        // that later marks the request unsuccessful.
        var bytes: ByteArray? = null
        // The last expression of the chosen branch becomes the value invoke returns.
        val finalResult: Any? =
            when (taskId) {
                0 -> {
                    (target as Startable).start()
                    Unit
                }


                // Drops the held reference, so later readers of current see null.
                1 -> {
                    (target as ClearableHolder).current = null
                    Unit
                }


                2 -> {
                    val panel = target as ForecastPanel
                    // Walks the adapter list by index so that notifyItemChanged gets the matching
                    // row position; elements that are not ForecastItem are skipped by the safe
                    // cast.
                    val list = panel.adapterData.list
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        val item: ForecastItem? = list.get(index) as? ForecastItem
                        if (item != null) {
                            // Only items that already have a local time are recomputed; items
                            // whose time is null stay null.
                            if (item.localTime != null) {
                                val serverInfo: ServerInfo = ForecastRepository.getServerInfo(item.locationId)
                                val trueZone: ZoneInfo = ZoneManager.current()
                                val clockMode = Clock.mode
                                // Converts the current wall-clock time into the server zone of the
                                // item's location, then resolves that against the current zone.
                                item.localTime = ZoneInfo.resolve(trueZone, TimeConverter.toLocalTime(System.currentTimeMillis(), serverInfo.zoneId), true)
                                // Notifies per changed row, so only rows with a time are rebound.
                                panel.listAdapter.notifyItemChanged(index)
                            }
                        }
                        ++index
                    }
                    Unit
                }


                3 -> {
                    val holder = target as ImageHolder
                    val task: ImageLoadTask? = holder.imageTask
                    if (task != null) {
                        // A null task or one that is no longer running is left alone.
                        if (task.isRunning()) {
                            task.cancel()
                        }
                    }
                    Unit
                }


                4 -> {
                    val refresher = target as Refresher
                    // Runs reset before refresh, so the refresh starts from the reset state.
                    refresher.reset()
                    refresher.refresh()
                    Unit
                }


                5 -> {
                    val sky = target as SkyControl
                    // The offset scales with the landscape vector scale; for example, a scale of 2
                    // gives -60.
                    val offset = -30F * sky.landscape.landscapeVectorScale
                    sky.offset = offset
                    sky.animated = true
                    sky.duration = 1500F
                    // Offset, the animated flag and the duration are all set before start is
                    // called.
                    sky.start()
                    Unit
                }


                6 -> {
                    val holder = target as MoonHolder
                    val renderer = holder.renderer
                    val source = renderer.source
                    val valuesHolder = source.texture()
                    // Wraps the texture of the renderer's source in a new MoonSprite, which
                    // becomes the return value.
                    MoonSprite(valuesHolder)
                }


                7 -> {
                    val waiter = target as SuspendWaiter
                    // If the decoded value is not a PendingResult, the cast throws
                    // ClassCastException.
                    ResultCodec.decode(waiter.value()) as PendingResult
                }


                8 -> {
                    val holder = target as ElementHolder
                    // Maps each child's node name to its chain, but only for children whose node
                    // has no hint.
                    val callbacks = HashMap<String, OkhttpChain>()
                    val root = holder.root
                    val childCount = root.childCount()
                    var index = 0
                    while (index < childCount) {
                        val chain = root.child(index)
                        val node = chain.node
                        if (node.hint == null) {
                            val name = node.name
                            // A hinted-less child with no name aborts the task: it logs and
                            // returns null from invoke instead of a partial map.
                            if (name == null) {
                                val message = "Required value was null."
                                Logger2.log(message)
                                return null
                            }
                            // With duplicate names, the later child replaces the earlier one in
                            // the map.
                            callbacks.put(name, chain)
                        }
                        ++index
                    }
                    callbacks
                }


                9 -> {
                    val view = target as NanoMonitorView
                    val stageConfig = view.requireStage().stageConfig
                    val width = stageConfig.width
                    // The layout is updated only when the stage width differs from the width seen
                    // on the last run.
                    if (view.lastWidth != width) {
                        view.lastWidth = width
                        view.updateLayout()
                    }
                    Unit
                }


                10 -> {
                    // Returns whatever refresh returns.
                    NativePickPhotoPage.refresh(target as NativePickPhotoPage)
                }


                11 -> {
                    NativeSplashAdOwner.load(target as NativeSplashAdOwner)
                }


                12 -> {
                    val holder = target as WeatherHolder
                    // reset is called on WeatherHolder itself, not on this holder; the holder is
                    // used only for its landscapes.
                    WeatherHolder.reset()
                    LocationLandscapeUtil.markAllLandscapesNotified(holder.landscapes)
                    Unit
                }


                13 -> {
                    (target as Refreshable).refresh()
                    Unit
                }


                14 -> {
                    val pane = target as NotificationSettingsActivity.PermissionPane
                    // The POST_NOTIFICATIONS runtime permission exists from API 33, so older
                    // versions open the app's notification settings screen instead.
                    val canRequest = Build.VERSION.SDK_INT >= 33
                    if (canRequest) {
                        val host = pane.host
                        val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                        // pane.requestCode lets the host match the permission result back to this
                        // pane.
                        host.requestPermissions(1, permissions, pane.requestCode)
                    } else {
                        val activity = pane.requireActivity()
                        NotificationUtils.openAppNotificationSettings(activity)
                    }
                    Unit
                }


                15 -> {
                    // Unlike task 3, this cancels without checking whether the task is running.
                    val request: ImageLoadTask? = (target as LoadTaskHolder).loadTask
                    if (request != null) {
                        request.cancel()
                    }
                    Unit
                }


                16 -> {
                    OneTapBottomSheet.c(target as OneTapBottomSheet)
                }


                17 -> {
                    OneTapBottomSheetAnalytics.e(target as StateReadable)
                }


                18 -> {
                    OneTapBottomSheetKt.f(target as OneTapBottomSheetState)
                }


                19 -> {
                    (target as FlagStore).setFlag("activity", true)
                    Unit
                }


                20 -> {
                    (target as Disposable).dispose()
                    Unit
                }


                21 -> {
                    val dialogOwner = target as FullVersionDialog
                    val dialog = dialogOwner.dialog
                    dialog.cancel()
                    Unit
                }


                22 -> {
                    val joint = target as Joint
                    // Starts a PigWanderScript only on a joint that is not disposed and has no
                    // script, so repeated invokes do not replace a running script.
                    if (!joint.isDisposed && joint.script == null) {
                        val physicsScript = PigWanderScript()
                        joint.runScript(physicsScript)
                    }
                    Unit
                }


                23 -> {
                    (target as Stoppable).stop()
                    Unit
                }


                24 -> {
                    val typeHolder = target as TypeHolder
                    // Describes a polymorphic kind with no element descriptors, passing the holder
                    // into an IndexedAction; PolymorphicCodec then pairs it with the holder's base
                    // class.
                    val polymorphicCodec = MathUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", SerialKinds.polymorphic, arrayOf<TypeDescriptor>(), IndexedAction(typeHolder, 17))
                    val streamingJsonEncoder = PolymorphicCodec(polymorphicCodec, typeHolder.baseClass)
                    streamingJsonEncoder
                }


                25 -> {
                    ProcessDataManagerImpl.c(target as UuidGenerator)
                }


                26 -> {
                    val dispatch = target as LazySourceResponseBody
                    val source = dispatch.body.source()
                    // Wraps the body source in ReadLimitSource together with the dispatch, then
                    // returns a buffered view of it.
                    val limitSource = ReadLimitSource(source, dispatch, 1)
                    limitSource.buffer()
                }


                27 -> {
                    val textureHolder = target as TextureHolder
                    val requireStage = textureHolder.view().requireStage()
                    // All sizes below are multiplied by the stage scale; for example, a scale of 2
                    // gives radius 8, stroke 2 and a minimum touch size of 100.
                    val scale = (requireStage as AppStage).metrics().scale()
                    val roundButton = RoundButton()
                    roundButton.name = "RsButtonTransparent"
                    // init runs before transparency, style and the other properties are set.
                    roundButton.init()
                    roundButton.transparent = true
                    roundButton.setStyle(0)
                    roundButton.addProperty("alpha")
                    roundButton.addColorProperty("color")
                    roundButton.setRadius(scale * 4.0F)
                    roundButton.setStrokeWidth(scale * 1.0F)
                    roundButton.setOffsetX(0.0F)
                    roundButton.setOffsetY(0.0F)
                    roundButton.minTouchSize = scale * 50.0F
                    roundButton
                }


                28 -> {
                    val controller = target as RefreshSwitchController
                    val owner = controller.screen
                    val screenState = owner.sceneContext.get() as ScreenState
                    // Reloads the scene context only when its state is not ready; a ready state is
                    // left unchanged.
                    if (!screenState.isReady()) {
                        val hashMap = HashMap<String, String>()
                        hashMap.put("name", "pull_update_weather")
                        owner.sceneContext.reload()
                    }
                    Unit
                }


                else -> {
                    // Reached for every taskId outside 0 to 28; each property is cast, so a
                    // request missing the expected types throws here.
                    val request = target as WeatherRequest
                    val radarRequest = request.radarRequest as RadarRequest
                    val radarProvider = radarRequest.provider as MultiRoleHolder
                    val tileHolder = request.tileHolder as TileHolder
                    val tile = tileHolder.tile
                    val x = tile.x
                    val y = tile.y
                    val z = tile.z
                    val radarTileParams = request.tileParams as TileParams
                    val layer = radarTileParams.layer
                    val locale = request.locale as String

                    // Authenticate first unless the stored authentication data is still valid
                    var authenticated = true
                    if (!YoModel.radar.isAuthenticationDatValid()) {
                        authenticated = try {
                            radarProvider.authenticate()
                        } catch (exception: SerializationException) {
                            // In debug builds the exception is reported and invoke returns null
                            // without setting the result or emitting the signal.
                            if (DebugFlags.debug) {
                                Diagnostics.report(exception)
                                return null
                            }
                            // Otherwise the failure is logged and treated as not authenticated, so
                            // no tile is fetched.
                            severe(exception)
                            false
                        } catch (exception: Exception) {
                            severe(exception)
                            false
                        }
                    }

                    if (authenticated) {
                        bytes = null
                        val authenticationData = YoModel.radar.authenticationData
                        // The fetch runs only when both the authentication data and its header
                        // value exist; otherwise bytes stays null.
                        if (authenticationData != null) {
                            val authHeaderValue = authenticationData.authHeaderValue
                            if (authHeaderValue != null) {
                                try {
                                    val api = radarProvider.api as ForecaApi
                                    // The arguments are passed in z, x, y order, followed by
                                    // locale, layer and the header value.
                                    val tileBytes = api.fetchTile(z, x, y, locale, layer, authHeaderValue)
                                    val singletonMap = Collections.singletonMap("action", "tile")
                                    val tracker = AnalyticsHolder.analytics
                                    if (tracker != null) {
                                        // The analytics event is logged only after a successful
                                        // fetch; an exception anywhere in this block leaves bytes
                                        // null.
                                        tracker.logEvent("radar_foreca", singletonMap)
                                    }
                                    bytes = tileBytes
                                } catch (exception: Exception) {
                                    severe(exception)
                                }
                            }
                        }
                    }

                    // When colorize is set, the decoded tile is drawn with the shared paint onto a
                    // fresh ARGB_8888 bitmap and re-encoded; bytes that cannot be decoded are kept
                    // as fetched.
                    val colorize = radarRequest.colorize
                    if (colorize) {
                        if (bytes != null && bytes.size != 0) {
                            val paintLazy = PaintHolder.paint
                            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            if (decoded != null) {
                                val config = Bitmap.Config.ARGB_8888
                                val copy = Bitmap.createBitmap(decoded.width, decoded.height, config)
                                val canvas = Canvas(copy)
                                canvas.drawBitmap(decoded, 0.0F, 0.0F, PaintHolder.paint.value as Paint)
                                // Each bitmap is recycled as soon as its pixels are no longer
                                // needed.
                                decoded.recycle()
                                bytes = CoroutineUtils.toByteArray(copy)
                                copy.recycle()
                            }
                        }
                    }

                    val flag = DebugFlags.enabled
                    // Result and success are set before the signal is emitted, so a listener
                    // reading them on emit sees the final values; an empty array is stored but
                    // counts as failure.
                    request.result = bytes
                    request.success = bytes != null && bytes.size != 0
                    (request.signal as Signal).emit()
                    Unit
                }
            }
        return finalResult
    }

}
