/*
 * Dispatches events to one of thirty handlers numbered 0 to 29, plus a default, chosen by an int
 * kind, so one EventListener class can stand for many callbacks. Each router is built with a kind
 * and a target. onEvent casts the target, and usually the event payload, to the types that kind
 * expects. Most handlers forward to the target, by refreshing, updating or posting a task to a
 * thread controller. Others run small state machines inline, such as the fade animation, the
 * camera transform tween, the patrol turn and the route-point step. Kind 9 reaches pulseColor.
 * route takes no part in onEvent and returns false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import rs.core.MpLoggerKt;

import yo.activity.MainActivity;
import yo.host.ui.landscape.LandscapeOrganizerActivity;
import yo.host.ui.landscape.LandscapeOrganizerFragment;
import yo.lib.mp.model.landscape.LandscapeTransform;
import yo.location.ui.mp.search.view.LocationSearchView;

public final class EventRouter implements EventListener {
    /**
     * Each case of onEvent casts target to one fixed type, so a kind paired with the wrong target
     * throws ClassCastException on the first event, not at construction.
     */
    public final int kind;
    public final Object target;

    public EventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A special event for the village arena (its weatherSwitcher): the arena handles none. */
    public final boolean route(String prefix, String event) {
        return false;
    }

    /**
     * elapsed is not read. The phase comes from System.currentTimeMillis, so two controls pulsed
     * in the same millisecond get the same tint. Nothing happens unless control.state is 2.
     */
    public void pulseColor(long elapsed) {
        PulseControl control = (PulseControl) target;
        DisplayObject layer = control.view;
        if (control.state == 2) {
            int time = Clock.mode;
            long t = System.currentTimeMillis();
            // oscillates between 0.2 and 0.55 over a two second period
            float k = (float) (Math.abs(t % 2000L / 2000.0F - 0.5) * 0.699999988079071 + 0.20000000298023224);
            // The tint is written into the transform requested from the layer, and
            // applyColorTransform is then called on the layer. Both steps run on every call while
            // state is 2.
            ColorTransformUtil.tint(layer.requestColorTransform(), k, 0x1577C3);
            layer.applyColorTransform();
        }
    }

    @Override
    public final void onEvent(Object event) {
        int kind = this.kind;
        Object target = this.target;
        // kind selects which handler this router stands for
        switch (kind) {
            case 0: {
                // In this and later cases, the bare getClass() calls only throw
                // NullPointerException when the event or delta is null, before any cast or side
                // effect.
                ChangeEvent it = (ChangeEvent) event;
                it.getClass();
                Object object = it.delta;
                object.getClass();
                ChangeDelta changeDelta = (ChangeDelta) object;
                // The view refreshes only when the delta flags all or primary. A delta that flags
                // only secondary is handled by kind 27.
                if (changeDelta.all || changeDelta.primary) {
                    PrimaryDeltaView this$0 = (PrimaryDeltaView) target;
                    this$0.refresh();
                }
                return;
            }
            case 1: {
                Component event_r = (Component) target;
                event_r.update();
                return;
            }
            case 2: {
                StageEvent it = (StageEvent) event;
                it.getClass();
                VideoHost this$0 = (VideoHost) target;
                // findVideoView must return a VideoView. A null result fails at getClass, and any
                // other type fails the cast.
                DisplayObject view = ((StageOwner) this$0.owner).stage.findVideoView();
                view.getClass();
                VideoView videoView = (VideoView) view;
                if (videoView.active) {
                    videoView.stop();
                }
                int time = Clock.mode;
                // The VideoHostTask is posted whether or not the video was active, after any stop
                // has already run in this call.
                ThreadControllerHolder.get().post(new VideoHostTask(this$0, 0));
                return;
            }
            case 3: {
                RsTimer it = (RsTimer) event;
                it.getClass();
                FadeAnimation this$0 = (FadeAnimation) target;
                DisplayObject surface = this$0.surface;
                surface.setVisible(true);
                int time = Clock.mode;
                long t = System.currentTimeMillis();
                // Progress is elapsed wall time over duration. For example, 300 ms after startTime
                // with a duration of 1000 gives 0.3. The surface is made visible on every tick
                // before this.
                this$0.progress = (float) (t - this$0.startTime) / this$0.duration;
                // Past the end, progress is clamped to 1 and the tick listener is detached and the
                // timer stopped. The surface also leaves its container unless disposed, and
                // onFinish fires. The code below still runs once more at progress 1, which gives
                // alpha 0.
                if (this$0.progress > 1) {
                    this$0.progress = 1.0F;
                    RsTimer fadeAnim = this$0.timer;
                    fadeAnim.dispatcher.remove(this$0.tickListener);
                    fadeAnim.stop();
                    if (!surface.isDisposed()) {
                        this$0.container.removeChild(surface);
                    }
                    this$0.onFinish.dispatch(null);
                }

                float alpha;
                float a = this$0.startScale;
                float b = this$0.endScale;

                // The alpha envelope fades in over progress 0 to 0.2 (0.1 gives 1 - 0.1/0.2 = 0.5)
                // and stays full from 0.2 to 0.4. It fades out from 0.4 to 1: 0.7 gives 1 -
                // 0.3/0.6 = 0.5, and 1 gives 0.
                if (this$0.progress < 0.2F) {
                    float q = 0.2F - this$0.progress;
                    alpha = 1 - q / 0.2F;
                } else if (this$0.progress > 0.4F) {
                    // fadeOutStarted makes onFadeOut fire only on the first tick past 0.4, not on
                    // every later one.
                    if (!this$0.fadeOutStarted) {
                        this$0.fadeOutStarted = true;
                        this$0.onFadeOut.dispatch(null);
                    }
                    float q = this$0.progress - 0.4F;
                    alpha = 1 - q / 0.6F;
                } else {
                    alpha = 1.0F;
                }

                // The clamp keeps alpha in 0..1. For example, a negative progress, from a clock
                // earlier than startTime, gives alpha below 0, which becomes 0. The result is then
                // scaled by maxAlpha.
                alpha = Math.max(0, Math.min(1.0F, alpha));
                float maxAlpha = this$0.maxAlpha;
                surface.setAlpha(maxAlpha * alpha);

                float qter = 0.35F;
                // Scale moves linearly from startScale to endScale and is multiplied by 0.35. For
                // example, 1 to 2 at progress 0.5 gives 1.5 * 0.35 = 0.525. x and y are re-applied
                // on each tick.
                float scale = (a + (b - a) * this$0.progress) * qter;
                float x = this$0.x;
                float y = this$0.y;
                surface.setX(x);
                surface.setY(y);
                surface.setScaleX(scale);
                surface.setScaleY(scale);
                return;
            }

            case 4: {
                PatrolScript it = (PatrolScript) target;
                float right = it.rightBound;
                WalkingCharacter character = (WalkingCharacter) it.getCharacter();
                float left = it.leftBound;
                // A turn starts only when the character is below leftBound with direction 1, or
                // above rightBound with direction 2. A NaN bound switches that side off, and a
                // character inside both bounds keeps going.
                if (!Float.isNaN(left) && character.getWorldX() < left && character.getDirection() == 1
                        || !Float.isNaN(right) && character.getWorldX() > right && character.getDirection() == 2) {
                    character = (WalkingCharacter) it.getCharacter();
                    TurnScript turn = new TurnScript(character);
                    // The turn runs as a sub-script whose finish is routed back to
                    // PatrolScript.onTurnFinish, named here with its JVM signature.
                    ScriptCallbackReference onFinish = new ScriptCallbackReference(1, it, PatrolScript.class, "onTurnFinish", "onTurnFinish(Lrs/lib/mp/script/Script;)V", 0, 23);
                    it.runSubScript(turn, onFinish);
                }
                return;
            }
            case 5: {
                TimedScript it = (TimedScript) target;
                it.onTimer();
                return;
            }
            case 6: {
                RsTimer it = (RsTimer) event;
                it.getClass();
                StateScript $this$onStateChange = (StateScript) target;
                $this$onStateChange.timerFired = true;
                return;
            }
            case 7: {
                StickLayer $this$update = (StickLayer) target;
                $this$update.updateLayout();
                // Layout is updated before the loop. Then each StickNode child gets its stick
                // speed set to the negated speed of its own parent, which must be a StickLayer.
                // Children of other types are skipped, and a null child throws
                // NullPointerException.
                int n = $this$update.children.size();
                for (int i = 0; i <
                        n; i++) {
                    Object o = $this$update.children.get(i);
                    o.getClass();
                    if (!(o instanceof StickNode)) {
                        continue;
                    }
                    StickNode p = (StickNode) o;
                    SceneNode parentNode = p.parent;
                    parentNode.getClass();
                    // For example, a parent speed of 3 sets the stick speed to -3.
                    float h = -((StickLayer) parentNode).speed;
                    Stick stick = p.stick;
                    if (stick == null) {
                        // A stick that was never assigned throws
                        // UninitializedPropertyAccessException naming "stick" rather than a
                        // NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("stick");
                        throw null;
                    }
                    stick.setSpeed(h);
                }
                return;
            }
            case 8: {
                ViewEvent it = (ViewEvent) event;
                it.getClass();
                ViewController $this$_init_ = (ViewController) target;
                $this$_init_.onViewEvent();
                return;
            }
            case 9: {
                // The event must be a Number. Its long value becomes elapsed, which pulseColor
                // does not use.
                pulseColor(((Number) event).longValue());
                return;
            }
            case 10: {
                ReportView $this$report = (ReportView) target;
                ReportView updateReportViews = (ReportView) $this$report;
                updateReportViews.updateState();
                updateReportViews.updateViews();
                return;
            }
            case 11: {
                ChangeEvent it = (ChangeEvent) event;
                it.getClass();
                ChangeWindow window = (ChangeWindow) target;
                window.onChange(it);
                return;
            }
            case 12: {
                LandscapeButton $this$stateChange = (LandscapeButton) target;
                // The work is posted to the button's own thread controller instead of being done
                // in this call. The task is built with code 4.
                $this$stateChange.getThreadController().post(new LandscapeButtonTask($this$stateChange, 4));
                return;
            }
            case 13: {
                LocationChangeEvent it = (LocationChangeEvent) event;
                WeatherStore weatherStore = WeatherStore.instance;
                // The current location id is read fresh from the repository on each event. The
                // event payload itself is not used.
                String currentId = ((LocationRepository) WeatherStore.getLocationModel().repository).getCurrentId();
                ForecastPanel $this$_init_ = (ForecastPanel) target;
                // When the panel's forecast no longer matches the current location, the same
                // forecastListener moves from the old model's onChange to the new model's. The
                // panel therefore hears only the model it now holds. A matching id does nothing.
                if (!$this$_init_.forecast.getId().equals(currentId)) {
                    ForecastModel $this$onForecastChange = $this$_init_.forecast;
                    EventDispatcher onForecastChange = $this$onForecastChange.onChange;
                    ForecastListener listener = $this$_init_.forecastListener;
                    onForecastChange.getClass();
                    // The removal must come before the swap. Once forecast is reassigned, the old
                    // model can no longer be reached here, and a listener left on it would keep
                    // firing for the old location.
                    onForecastChange.remove(listener);

                    ForecastModel weatherRequest = ForecastModels.get(currentId);
                    $this$_init_.forecast = weatherRequest;

                    weatherRequest.onChange.add(listener);
                }
                return;
            }
            case 14: {
                androidx.fragment.app.Fragment it = (androidx.fragment.app.Fragment) event;
                it.getClass();
                LandscapeOrganizerActivity $this$onCreate = (LandscapeOrganizerActivity) target;
                int a = LandscapeOrganizerActivity.requestCode;
                CallbackWrapper callback = DefaultCallbacks.instance;
                // The view model comes from a provider built for the event's fragment with the
                // shared factory. The activity's result callback is therefore set on that
                // fragment's instance, replacing any earlier onResult.
                LandscapeOrganizerViewModel model = (LandscapeOrganizerViewModel) ViewModelHelper.createProvider(it, ViewModelFactoryHolder.getFactory()).p(Reflection.getOrCreateKotlinClass(LandscapeOrganizerViewModel.class));
                model.onResult = new ActivityCallback($this$onCreate, 12);
                return;
            }
            case 15: {
                CategoryChangeEvent change = (CategoryChangeEvent) event;
                LandscapeOrganizerFragment this$0 = (LandscapeOrganizerFragment) target;
                // A null change, or a category list with no value, ends the handler with no scroll
                // or redraw.
                if (change == null) {
                    return;
                }
                List data = this$0.viewModel.categoryStore.categories.value;
                if (data == null) {
                    return;
                }
                int index = -1;
                int n = data.size();
                for (int i = 0; i < n; i++) {
                    // Finds the first category whose id is "create_landscape". If there is none,
                    // nothing is scrolled or redrawn.
                    if ("create_landscape".equals(((CategoryViewItem) data.get(i)).id)) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return;
                }

                // For example, with the item at index 3, a set scrollTo scrolls position 3 to
                // scrollOffset. Item 3 is then rebound in either case.
                if (change.scrollTo) {
                    this$0.layoutManager.scrollToPositionWithOffset(index, this$0.scrollOffset);
                }
                this$0.concatAdapter.notifyItemChanged(index);
                return;
            }
            case 16: {
                RsTimer it = (RsTimer) event;
                it.getClass();
                LandscapeOrganizerViewModel $this$notifyChanged = (LandscapeOrganizerViewModel) target;
                int count = LandscapeOrganizerViewModel.instanceCount;
                LandscapeOrganizerViewModel changeListener = $this$notifyChanged;
                MpLoggerKt.p("LandscapeOrganizerViewModel", "onDisposeTimeTick");
                // Each dispose timer tick is logged, then disposeTickCallback runs if one is set.
                // A null callback leaves only the log line.
                kotlin.jvm.functions.Function0 changeListener2 = changeListener.disposeTickCallback;
                if (changeListener2 != null) {
                    changeListener2.invoke();
                }
                return;
            }
            case 17: {
                ChangeEvent it = (ChangeEvent) event;
                ListController $this$update = (ListController) target;
                ListController res = $this$update;
                res.refresh();
                return;
            }
            case 18: {
                Component event2 = (ComponentView) target;
                // A disposed component is not invalidated.
                if (!event2.disposed) {
                    event2.invalidate();
                }
                return;
            }
            case 19: {
                Number it = (Number) event;
                long tpf = it.longValue();
                CameraController $this$onViewport = (CameraController) target;
                CameraController $this$ = $this$onViewport;
                boolean isUpdateRequested = $this$.updateRequested;
                LandscapeTransform end = $this$.targetTransform;
                // While updateRequested is set, the tick does nothing at all, so progress does not
                // advance.
                if (!isUpdateRequested) {
                    float f = (float) $this$.getStage().renderer.ticker.deltaMs;
                    // Progress grows by the ticker's deltaMs times speed, not by tpf. For example,
                    // speed 0.002 at 16 ms per tick adds 0.032 and reaches 1 after 32 ticks.
                    float value = $this$.progress + f * $this$.speed;
                    // On passing 1, the onFinish callback runs first, then animating is cleared
                    // and the tick listener unsubscribed. The final transform at progress 1 is
                    // applied only after onFinish has returned.
                    if (value > 1.0F) {
                        kotlin.jvm.functions.Function0 onFinish = $this$.onFinish;
                        if (onFinish != null) {
                            onFinish.invoke();
                        }
                        $this$.animating = false;
                        $this$.getStage().renderer.ticker.onTick.unsubscribe($this$.tickListener);
                        value = 1;
                    }

                    $this$.progress = value;
                    // The interpolator reshapes the linear progress before it becomes the blend
                    // factor for scale and pan.
                    float value2 = $this$.interpolator.apply(value);

                    LandscapeTransform transform = $this$.requestTransform();
                    LandscapeTransform start = $this$.startTransform;
                    // startTransform falls back to initialTransform. If both are null, the error
                    // is logged and this tick applies nothing, though the progress already stored
                    // stays.
                    if (start == null) {
                        start = $this$.initialTransform;
                        if (start == null) {
                            Logger2.error("Required value was null.");
                            return;
                        }
                    }

                    float end2 = end.scale;
                    // Scale, pan x and pan y are blended from start toward end with the same eased
                    // factor. Each is written into the transform from requestTransform, and
                    // applyTransform runs once after all three.
                    transform.scale = MathUtils.interpolate(start.scale, end2, value2, end2);

                    Vector2 pan2 = transform.getPan();
                    float f5 = end.getPan().coords[0];
                    float f6 = MathUtils.interpolate(start.getPan().coords[0], end.getPan().coords[0], value2, f5);
                    pan2.coords[0] = f6;

                    Vector2 pan = transform.getPan();
                    float f7 = end.getPan().coords[1];
                    float f8 = MathUtils.interpolate(start.getPan().coords[1], end.getPan().coords[1], value2, f7);
                    pan.coords[1] = f8;
                    $this$.applyTransform();
                }
                return;
            }
            case 20: {
                StateEvent it = (StateEvent) event;
                it.getClass();
                // The router removes itself from the source's listeners first, so it reacts to
                // only one state event per subscription.
                it.source.listeners.remove(this);
                LandscapeCard $this$_init_ = (LandscapeCard) target;
                // visible is true only for state 1, and the LandscapeCardTask is posted only then.
                // Any other state just clears the flag.
                $this$_init_.visible = it.state == 1;
                if ($this$_init_.visible) {
                    int err = Clock.mode;
                    ThreadControllerHolder.get().post(new LandscapeCardTask($this$_init_, 5));
                }
                return;
            }
            case 21: {
                AsyncResponseCall taskEvent = (AsyncResponseCall) event;
                LocationInfoLoadTask myTask = (LocationInfoLoadTask) target;
                ImageLoadTask ub = taskEvent.getDownloadTask();
                ub.getClass();
                JsonDownloadTask myCityTask = (JsonDownloadTask) ub;
                MpLoggerKt.p("LocationInfoLoadTask.onCityTaskFinish(), success=" + myCityTask.isSuccess() + ", json...\n" + myCityTask.getJson());
                // A cancelled city request cancels the whole load unless the outer task is already
                // cancelled. A request that neither succeeded nor was cancelled changes nothing.
                if (myCityTask.isCancelled()) {
                    if (myTask.isCancelled()) {
                        return;
                    }
                    myTask.cancel();
                } else if (myCityTask.isSuccess()) {
                    kotlinx.serialization.json.JsonElement myCityJson = myCityTask.getJson();

                    kotlinx.serialization.json.JsonObject myCityNode = null;
                    if (myCityJson != null) {
                        myCityNode = JsonUtils.asObject(myCityJson);
                    }

                    // locationId is set from the "l" member before the null check, so it is
                    // overwritten even when the city node is missing.
                    myTask.locationId = JsonUtils.getString(myCityNode, "l");
                    // A missing object is reported with the URL of myTask.myCityTask, and
                    // onLocationReady is not called.
                    if (myCityNode == null) {
                        JsonDownloadTask myCityTask2 = myTask.myCityTask;
                        String myCityUrl = myCityTask2 != null ? myCityTask2.getUrl() : null;
                        String msg = kotlin.text.StringsKt.trimIndent("\n     locationNode is null, myCityTask.url=" + myCityUrl + ", json...\n     " + myCityNode + "\n     ");
                        Errors.report(msg);
                    } else {
                        myTask.onLocationReady();
                    }
                }
                return;
            }
            case 22: {
                ChangeEvent it = (ChangeEvent) event;
                it.getClass();
                ResizableView $this$onDynamicChange = (ResizableView) target;
                ResizableView updateSize = $this$onDynamicChange;

                // The resize is posted to the host's thread controller instead of running inside
                // the change event.
                $this$onDynamicChange.getHost().getThreadController().post(new ResizeTask(updateSize, 1));
                return;
            }
            case 23: {
                GeoLocationButtonModel it = (GeoLocationButtonModel) event;
                LocationSearchView $this$onLocationButtonModelChange = (LocationSearchView) target;
                // The event's model is not read. The view passes the model from its own getter.
                $this$onLocationButtonModelChange.updateGeoLocationButton($this$onLocationButtonModelChange.getGeoLocationButtonModel());
                return;
            }
            case 24: {
                Script it = (Script) event;
                it.getClass();
                // A cancelled script ends the handler with no follow-up.
                if (it.cancelled) {
                    return;
                }
                CutsceneDirector $this$_init_ = (CutsceneDirector) target;
                CutsceneDirector finishCutscene = $this$_init_;
                // The follow-up CutsceneTask runs when skipping, or when a random draw is below a
                // threshold. The threshold is 1.0 for elevation under -6 and 0.1 otherwise; for
                // example, elevation -3 uses 0.1. Otherwise the cutscene finishes at once.
                if (finishCutscene.isSkipping() || GameGlobals.random.next() < (finishCutscene.getElevation() < -6.0 ? 1.0F : 0.1F)) {
                    finishCutscene.runAfter(new CutsceneTask($this$_init_, 1));
                    return;
                }
                finishCutscene.finish();
                return;
            }
            case 25: {
                ((Boolean) event).getClass();
                MainActivity $this$showLocationOnboarding = (MainActivity) target;
                int visible = MainActivity.requestCode;
                LocationOnboardingFragment fragment = new LocationOnboardingFragment();
                $this$showLocationOnboarding.onboardingFragment = fragment;
                androidx.fragment.app.FragmentManager fm = $this$showLocationOnboarding.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction a2 = MathUtils.beginTransaction(fm, fm);
                // The onboarding fragment replaces whatever sits in fragmentContainerId.
                // commitAllowingStateLoss lets the commit proceed even after the activity state
                // was saved, but the change is lost if that state is later restored.
                a2.replace($this$showLocationOnboarding.fragmentContainerId, fragment, null);
                a2.commitAllowingStateLoss();
                LocationOnboardingController it = $this$showLocationOnboarding.locationOnboardingController;
                // Any previous controller is torn down. Its result listeners are dropped, and both
                // load tasks are cancelled with their finish signals emptied, before the reference
                // is cleared below.
                if (it != null) {
                    it.resultSignal.removeAll();
                    ImageLoadTask dataTask = it.dataTask;
                    if (dataTask != null) {
                        dataTask.cancel();
                        dataTask.onFinishSignal.removeAll();
                    }
                    ImageLoadTask geoLocationTask = it.geoLocationTask;
                    if (geoLocationTask != null) {
                        MpLoggerKt.p("LocationOnboardingController", "cancelGeoLocationTask");
                        geoLocationTask.cancel();
                        geoLocationTask.onFinishSignal.removeAll();
                        it.geoLocationTask = null;
                    }
                }
                $this$showLocationOnboarding.locationOnboardingController = null;
                return;
            }
            case 26: {
                ChangeEvent it = (ChangeEvent) event;
                it.getClass();
                OnboardingPanel $this$update = (OnboardingPanel) target;
                $this$update.update();
                return;
            }
            case 27: {
                ChangeEvent it = (ChangeEvent) event;
                it.getClass();
                Object object = it.delta;
                object.getClass();
                ChangeDelta delta = (ChangeDelta) object;
                if (delta.all || delta.secondary) {
                    SecondaryDeltaView windWave = (SecondaryDeltaView) target;
                    windWave.refresh();
                }
                return;
            }
            case 28: {
                Script it = (Script) event;
                it.getClass();
                Script cutsceneScript = it;
                EventDispatcher finishListeners = cutsceneScript.finishListeners;
                finishListeners.getClass();
                // Unsubscribing happens before the cancel check, so this listener leaves the
                // script's finishListeners even when the script was cancelled.
                finishListeners.remove(this);
                if (it.cancelled) {
                    return;
                }
                ManRouteScript $this$onDoorwayScriptFinish = (ManRouteScript) target;
                ArrayList path = $this$onDoorwayScriptFinish.path;
                // The first route point is taken off the path, and an empty path here throws
                // IndexOutOfBoundsException. The point is prepared before the man moves to it.
                Object o = path.remove(0);
                o.getClass();
                RoutePoint doorwayPoint = (RoutePoint) o;
                doorwayPoint.prepare();

                $this$onDoorwayScriptFinish.man.moveTo(doorwayPoint);
                // With no points left after the doorway point, the route finishes instead of
                // stepping on.
                if (path.size() == 0) {
                    MpLoggerKt.severe("ManRouteScript.onDoorwayScriptFinish(), path.length == 0, finish");
                    $this$onDoorwayScriptFinish.finish();
                    return;
                }
                $this$onDoorwayScriptFinish.nextStep();
                return;
            }
            case 29: {
                // The house's tv show changed: the tv slot glows only while a show is on.
                ((HouseActor) target).updateLight();
                return;
            }
            // Every kind not listed above, including any above 29, is handled as a DoorwayScript.
            default: {
                Script it = (Script) event;
                it.getClass();
                // As in kind 24, a cancelled script gets no follow-up.
                if (it.cancelled) {
                    return;
                }
                DoorwayScript $this$onMoveToDoorwayFinish = (DoorwayScript) target;
                DoorwayScript turnToDoorway = $this$onMoveToDoorwayFinish;
                $this$onMoveToDoorwayFinish.turnToDoorway();
                return;
            }
        }
    }
}
