/*
 * Runs one of many small callback behaviours, chosen by the integer actionId fixed when the
 * instance is built. invoke casts target and the argument to the types the chosen branch expects,
 * then acts on them. A wrong pairing of target type, argument type and actionId throws at the
 * first cast, before anything changes. Most branches return Unit; branch 0 returns a new
 * Disposable, branch 7 returns the result of processRemoteData, and branch 19 returns a
 * PowerUiAction. Any actionId outside 0 to 28 falls to the else branch, which expects an
 * OverlayController.
 */
package unnamed

import android.view.View

import com.google.android.gms.tasks.Task
import com.google.firebase.appdistribution.FirebaseAppDistribution

import java.util.ArrayList

import rs.core.log
import rs.lib.mp.spine.SpineObject
import rs.lib.mp.spine.SpineObjectLoadTask

import yo.lib.mp.gl.landscape.arena.ArenaEvent
import yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository
import yo.lib.mp.model.server.ml.SkyMaskInferenceServerTask
import yo.tv.TvFragment
import yo.app.R

/**
 * Single callback class shared by many call sites; [actionId] selects what is done with [target].
 */
class ActionDispatcher(val target: Any,
                       val actionId: Int) : FunctionBase(1), ActionHandler {

    /**
     * Fixes actionId at 18, so a Navpad built this way always runs the branch that stores a Long;
     * the context argument is not kept.
     */
    constructor(target: Navpad, context: NavpadContext) : this(target, 18)

    override fun invoke(arg: Any?): Any? {
        when(actionId) {
            0 -> { val ctx = target as VideoSession
                val arg = arg as Disposable
                // The argument's value is the transform input between the session's start and end
                // values, and the result is wrapped in a new Disposable rather than the one passed
                // in.
                return Disposable(ctx.transform(ctx.startValue, arg.value, ctx.endValue))
            }
            1 -> { val self: BaseLoadTask = target as LogoLoadTask
                // The String only has to pass the cast; the task reports progress by passing
                // itself to its callback's onUpdate, and branch 2 does the same with an Int.
                val arg = arg as String?
                self.callback.onUpdate(self)
                return Unit
            }
            2 -> { val self: BaseLoadTask = target as RouteLoadTask
                val arg = arg as Int
                self.callback.onUpdate(self)
                return Unit
            }
            3 -> { val ctx = target as LandscapeShowcaseRepository
                // Any TaskEvent triggers a fresh showcase load; the event's contents are not read.
                arg as TaskEvent
                ctx.requestLoadShowcaseTask()
                return Unit
            }
            4 -> { val self = target as SignInHelper
                val arg = arg as String?
                if (arg != null) {
                    log("idToken received")
                    val onSuccess = self.onSignIn
                    onSuccess?.invoke(arg)
                } else {
                    val onError = self.onError
                    onError?.invoke("Sign In Error!", 1)
                }
                return Unit
            }
            5 -> { val self = target as SceneyardHost
                arg as TaskEvent
                self.runOnMain()
                return Unit
            }
            6 -> { val self = target as Connector
                val subscription = self.subscription
                if (self.subscription != subscription) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // Watched objects are held in one of two forms: a single object while there is
                // one, or a WatchSet once a second arrives. Example: A sets the sole slot; B
                // creates the set {A, B} and clears the slot; C is then added to that set.
                val watchSet = self.workingWatchSet
                val soleObject = self.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleObject == null) {
                        self.workingSoleWatchedObject = arg
                    } else {
                        val emptySet = WatchSets.EMPTY
                        val newSet = WatchSet()
                        newSet.add(soleObject)
                        newSet.add(arg)
                        self.workingWatchSet = newSet
                        self.workingSoleWatchedObject = null
                    }
                } else {
                    // The two forms never coexist: while a set exists, the sole slot must be null.
                    if (soleObject != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(arg)
                }
                return Unit
            }
            7 -> { return SkyMaskInferenceServerTask.processRemoteData(target as SkyMaskInferenceServerTask, arg as TaskEvent) }
            8 -> { val self = target as SmartReceiver
                // The whole check-and-create runs under self.lock, so concurrent callers share one
                // Group instead of each making their own.
                synchronized(self.lock) {
                    val game = self.game as ReceiverState
                    val soleSender = game.soleSender
                    val index = game.index
                    var group = game.group
                    // The first caller creates the group and registers it as the sole destination
                    // for soleSender; later callers reuse it.
                    if (group == null) {
                        group = Group()
                        game.group = group
                        game.watchedSet.setSoleDest(soleSender, group)
                    }
                    game.attachSmartReceiver(arg, index, soleSender, group)
                }
                return Unit
            }
            9 -> { val self = target as LazyRef
                val arg = arg as Boolean
                self.invoke(arg)
                return Unit
            }
            10 -> { val self = target as NeoSpineMesh
                val arg = arg as TaskEvent
                val task = arg.getTask() as SpineObjectLoadTask
                // Only a successful, uncancelled load replaces spineObject; a failed or cancelled
                // task leaves the previous object in place.
                if (task.isSuccess && !task.isCancelled) {
                    self.spineObject = task.spineObject
                }
                return Unit
            }
            11 -> { val self = target as VirtuaButton
                val arg = arg as TaskEvent
                // loadStarted is set before the disposal check, so it is true even for a disposed
                // part; then the error is reported and selectRequest is not incremented.
                self.loadStarted = true
                if (self.isDisposed) {
                    val logger = Logging.DEFAULT
                    ErrorReporter.report("SpriteTreeSeasonBook LoadTask.onStartSignal(), but part disposed")
                } else {
                    self.getModel().selectRequest++
                }
                return Unit
            }
            12 -> { val self = target as RouteBottomOverlay
                val arg = arg as OverlayState?
                if (arg == null) { error("Required value was null.") }
                // The overlay follows the state's visibility, and title and flag are hidden first,
                // so a state without a LocationLabel leaves both hidden.
                val overlayView = self.rootView.findViewById<View>(R.id.route_overlay)
                TiledFovCalculator.setVisible(overlayView, arg.isVisible())
                self.getTitleView().visibility = View.GONE
                self.getFlagView().visibility = View.GONE
                val loc = arg.label as LocationLabel?
                if (loc == null) { return Unit }
                // The title shows only for a non-empty name, while the flag is shown whenever a
                // label exists.
                val hasName = !loc.name.isNullOrEmpty()
                TiledFovCalculator.setVisible(self.getTitleView(), hasName)
                if (hasName) { self.getTitleView().text = loc.name }
                TiledFovCalculator.setVisible(self.getFlagView(), true)
                // The drawable is the one flagIndex ids after flag_zia_p, so flagIndex 0 gives
                // flag_zia_p itself.
                self.getFlagView().setImageResource(R.drawable.flag_zia_p + loc.flagIndex)
                return Unit
            }
            13 -> { val self = target as FirebaseAppDistribution
                val arg = arg as Void?
                if (!Pinetree.REQUEST_EVERY_TYPE) {
                    Pinetree.REQUEST_EVERY_TYPE = true
                    val task: Task<Void> = self.updateIfNewReleaseAvailable().addOnProgressListener(TaskListener(10))
                    val callback = ResultCallback(12)
                    task.addOnSuccessListener(SuccessListener(callback, 28)).addOnFailureListener(TaskListener(11))
                }
                return Unit
            }
            14 -> { val self = target as ChannelPlayer
                arg as ArenaEvent
                self.updatePose()
                // The pose is updated before nest is checked; a null nest throws there, so the
                // script never starts and no culture listener is added.
                self.nest!!
                self.runScript(LifeScript("StorkNestLife"))
                // The listener is added on every run of this branch.
                self.getLandscape().getContext().cultureController.onChange.add(self::onCultureChange)
                return Unit
            }
            15 -> { (target as FlyingSandbox).buildObjects(); return Unit }
            16 -> { val self = target as PresetShowcaseScreenController
                arg as Script
                self.landscape.getContext().model.season.setValue("summer")
                return Unit
            }
            17 -> { val self = target as ArrayList<String>
                val item = arg as String
                // Items are appended in arrival order, and duplicates are kept.
                self.add(item)
                return Unit
            }
            18 -> { val self = target as Navpad
                self.setValue((arg as Long?) ?: 0L) // WorkManager's PreferenceUtils lambda: the stored time, else 0
                return Unit
            }
            19 -> { val self = target as PowerUi
                // The result does not depend on the segment: each call returns a new PowerUiAction
                // for this PowerUi with kind 5.
                val seg = arg as Segment?
                return PowerUiAction(self, 5)
            }
            20 -> { val self = target as PowerUiModel
                val b = arg as DescriptorBuilder
                // Elements are added in the order first, second, third, which sets their order in
                // the descriptor.
                DescriptorBuilder.addElement(b, "first", self.first.descriptor)
                DescriptorBuilder.addElement(b, "second", self.second.descriptor)
                DescriptorBuilder.addElement(b, "third", self.third.descriptor)
                return Unit
            }
            21 -> { val self = target as TvFragment
                val arg = arg as Boolean
                // Only a false argument acts: the back stack is popped first, and the activity's
                // back handling runs only when isBackBlocked is false.
                if (!arg) {
                    val controller = self.backStackController
                    controller.popBackStack()
                    if (!self.isBackBlocked) {
                        self.requireActivity().onBackPressed()
                    }
                }
                return Unit
            }
            22 -> { val self = target as ScriptedActor
                arg as ArenaEvent
                // Both scripts get weight 0.5, so each is equally likely; if deal returns null,
                // error throws IllegalStateException.
                val weight: Float = 0.5f
                val entries = arrayOf(
                    WeightedScript(weight, ScriptProvider(13)),
                    WeightedScript(weight, ScriptProvider(14)),
                )
                val script = RandomPicker(*entries).deal()
                if (script == null) { error("Required value was null.") }
                self.runScript((script as ValueProvider).invoke() as Script)
                return Unit
            }
            23 -> { val self = target as BirdSim
                arg as ChangeEvent
                self.flock.update()
                return Unit
            }
            24 -> { val self = target as DreamOnLocks
                val key = arg as String
                // The patch is skipped while paused, but complete(key) runs either way, so the key
                // is finished even without a patch.
                if (!self.isPaused) {
                    self.applyPatch(PatchingInstructionsGenerator.generate(key))
                }
                PatchingInstructionsGenerator.complete(key)
                return Unit
            }
            25 -> { val self: ActorScript = target as IdleThinky
                (arg as Script)
                (self.getActor() as maxyourlegs).releaseControl()
                return Unit
            }
            26 -> { val self: ActorScript = target as RollOverChill
                (arg as Script)
                (self.getActor() as maxyourlegs).releaseControl()
                return Unit
            }
            27 -> { val self: ActorScript = target as SitDown
                (arg as Script)
                (self.getActor() as maxyourlegs).releaseControl()
                return Unit
            }
            28 -> { val self: SpineActor = target as CowActor
                val arg = arg as String?
                val inner: SpineObject = self.spine
                // A non-null name fills the tv slot, sets light to light_g and loops the light
                // animation on track 1; null blanks both slots and stops the animation instead.
                inner.setAttachment("tv", arg ?: "")
                inner.setAttachment("light", if (arg != null) "light_g" else "")
                if (arg != null) {
                    self.playAnimation(1, "light", true)
                } else {
                    self.stopAnimation(0.0f, 1)
                }
                return Unit
            }
            else -> { val self: UiController = target as OverlayController
                // Any unlisted actionId lands here, refreshing the overlay on each change event.
                arg as ChangeEvent
                self.refresh()
                return Unit
            }
        }
    }
}
