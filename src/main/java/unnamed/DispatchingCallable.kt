/*
 * Bundles many unrelated zero-argument actions into a single ObjectSupplier. The constructor
 * captures a target object and a switch id. Each call to invoke casts the target to the type that
 * branch expects, then either runs a side effect or builds and returns a new object. Branches
 * share no state and nothing is cached, so every call repeats its work. A target that does not
 * match the cast in the chosen branch fails with a ClassCastException.
 */
package unnamed

import rs.core.RsError
import yo.host.ui.landscape.LandscapeOrganizerFragment
import yo.lib.mp.model.LicenseManager
import yo.lib.mp.model.YoModel
import yo.lib.mp.model.ad.InterstitialOwner
import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.LandscapeManifest
import yo.lib.mp.model.ui.GeoLandscapeBindingDialogViewModel

// Runs one of several small actions on the captured target, chosen by switchId.
class DispatchingCallable(@JvmField val target: Any?, @JvmField val switchId: Int) : ObjectSupplier {
    /**
     * The branch value is what the supplier yields. Side-effect branches return
     * UnitValue.INSTANCE, except branches 13 and 20, which return null.
     */
    override fun invoke(): Any? {
        val unit = UnitValue.INSTANCE
        val target = this.target
        return when (switchId) {
            0 -> {
                val part = target as ScriptedPart
                // A script starts only on a live part with no current script, so calling again
                // while a script is set does nothing. Branches 1 and 4 use the same guard.
                if (!part.isDisposed && part.script == null) {
                    part.runScript(ModeScript(0))
                }
                unit
            }
            1 -> {
                val actor = target as ScriptedActor
                if (!actor.isDisposed && actor.script == null) {
                    actor.runScript(ModeScript(1))
                }
                unit
            }
            2 -> (target as WatcherOwner).host.model().locations().current.watcher as LocationWatcher
            3 -> {
                val builder = target as SpriteSetBuilder
                val list = ArrayList<TexturedSprite>()
                // Builds one sprite for each of the first five entries of FRAME_NAMES. Each
                // sprite's pivot sits at its centre, so a 40×20 frame gets pivot (20, 10).
                for (i in 0 until 5) {
                    val frameName = SpriteSetBuilder.FRAME_NAMES[i]
                    val texture = builder.atlas.getTexture(frameName)
                    val sprite = TexturedSprite(texture, false)
                    sprite.pivotX = sprite.width / 2.0f
                    sprite.pivotY = sprite.height / 2.0f
                    list.add(sprite)
                }
                list.toTypedArray()
            }
            4 -> {
                val figure = target as ScriptedFigure
                if (!figure.isDisposed && figure.script == null) {
                    figure.runScript(FigureScript())
                }
                unit
            }
            5 -> {
                val item = (target as ResourceHolder).primary().getItem()
                val context = Registry.getInstance().getContext()
                val task = ItemTask(context, item)
                task.mode = 0
                task
            }
            6 -> (target as ResourceOwner).secondary().getItem()
            7 -> {
                val renderer = (target as StageBinding).stage.getRenderer()
                RenderTask(renderer, 3)
            }
            8 -> CoreUtils.wrap((target as ValueSource).readValue())
            9 -> {
                (target as UpdateTarget).update()
                unit
            }
            10 -> {
                val panel = target as Panel
                panel.setActive(false)
                panel.owner.invalidate()
                unit
            }
            11 -> {
                val screen: ScreenBase = target as Screen
                // The !! throws a NullPointerException if the screen's view has no stage yet.
                StageBinding(screen.view.stage!!)
            }
            12 -> (target as ValueHolder).value
            13 -> {
                InterstitialOwner.dispatch(target as InterstitialOwner)
                null
            }
            14 -> {
                (target as ActionHost).action.run()
                unit
            }
            15 -> {
                val host = target as ListStyleHost
                val separator = Box(null)
                separator.init()
                separator.name = "separator"
                // The separator is two metric units tall, so a unit of 1.5 gives a height of 3.0.
                separator.height = host.metrics.getUnit() * 2.0f
                val fill = ColorFill(ColorSource())
                fill.alpha = 0.5f
                fill.bindColor("color")
                separator.applyFill(fill)
                separator
            }
            16 -> {
                val handler = target as ClickHandler
                val callback = handler.callback
                // The handler's own callback wins when it is set, and the owner's default runs
                // otherwise. finish(2) is called in both cases.
                if (callback != null) {
                    callback.invoke()
                } else {
                    handler.owner.defaultCallback.invoke()
                }
                handler.finish(2)
                unit
            }
            17 -> {
                val args = (target as GeoBindingFragment).args
                val locationId = args.getString("locationId")
                // Throws IllegalStateException when the arguments carry no "locationId", so the
                // view model is never built without one.
                checkNotNull(locationId)
                GeoLandscapeBindingDialogViewModel(locationId)
            }
            18 -> {
                val factory = target as SkyViewFactory
                val view = LandscapeView()
                val context = factory.context
                val info = LandscapeInfo("com.yowindow.sky")
                val manifest = LandscapeManifest()
                manifest.name = "Sky"
                info.manifest = manifest
                view.name = "SkyLandscape"
                view.init(context, info)
                view.landscapeInfo = info
                (view.threadController as MainThreadController).activate()
                view
            }
            19 -> {
                (target as ClosableHost).close()
                unit
            }
            20 -> {
                val fragment: LandscapeOrganizerFragment = (target as OrganizerCallback).fragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.events.post(ProgressEvent(false))
                }
                // The pending callback is cleared even when there is no view model to receive the
                // progress event.
                fragment.pendingCallback = null
                null
            }
            21 -> {
                val resolver = target as LocationInfoResolver
                Logger.logValue("this.resolvedLocationId", resolver.resolvedLocationId)
                val resolvedId = resolver.resolvedLocationId
                // Prefers the resolver's own resolved id. Without it, the manager's selected id is
                // passed through resolveId, and the logs record both the raw and the resolved
                // value.
                val info = if (resolvedId == null) {
                    val manager = ModelAccess.locationManager(YoModel)
                    val selectedId = manager.selectedId
                    val resolvedSelectedId = manager.resolveId(selectedId)
                    Logger.logValue("selectedLocationId", selectedId)
                    Logger.logValue("resolvedLocationId", resolvedSelectedId)
                    LocationRepository.get(resolvedSelectedId)
                } else {
                    LocationRepository.get(resolvedId)
                }
                // Throws IllegalStateException with this message when the repository has no entry
                // for the chosen id.
                checkNotNull(info) { "LocationInfo is null" }
                val linkedId = info.getServerInfo().linkedId
                // When the server info names a linked id, the linked location is returned in place
                // of the one looked up.
                if (linkedId != null) LocationRepository.getLinked(linkedId) else info
            }
            22 -> {
                val screen = target as LandscapeScreen
                if (!screen.isDisposed) {
                    // The dirty flag is cleared before update runs, and only while the screen is
                    // not disposed.
                    screen.controller.getState().dirty = false
                    screen.update()
                }
                unit
            }
            23 -> {
                (target as RefreshTarget).refresh()
                unit
            }
            24 -> {
                val item = target as ChildItem
                item.owner.remove(item)
                unit
            }
            25 -> LicenseManager.update(target as LicenseManager)
            26 -> {
                (target as AppDialog).dismiss()
                unit
            }
            27 -> {
                val watcher = target as LocationWatcher
                val info = watcher.findLocation()
                if (info != null) {
                    val changed = info.changed
                    // The location listener is removed only when a location is found and it
                    // exposes a change signal. The model listener is removed only while
                    // isWatchingModel is set.
                    if (changed != null) {
                        changed.remove(watcher.locationListener)
                    }
                }
                if (watcher.isWatchingModel) {
                    watcher.model.onChange.remove(watcher.modelListener)
                }
                unit
            }
            28 -> {
                val animation = Animations.animate(target as FadeTarget)
                // The fade lasts 250 ms, and the animation object is returned to the caller.
                animation.setDuration(250L)
                animation
            }
            else -> {
                // Handles every switchId outside 0..28, negatives included. Instead of throwing,
                // it logs an IllegalStateException naming the location id and leaves an RsError on
                // the task for later readers.
                val task = target as LocationLoadTask
                val message = "jsonMap transaction error, LocationInfo was not loaded, id=${task.locationId as String?}."
                Logger.logError(IllegalStateException(message))
                task.error = RsError("error", "Error", null as String?)
                unit
            }
        }
    }
}
