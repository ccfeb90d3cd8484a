/*
 * Packs many small callbacks into one Function0: kind picks a branch in invoke, and first and
 * second carry that branch's captured values, cast to the types it expects. Branches settle worker
 * futures from task outcomes, build serialization descriptors and JSON name maps, compose weather
 * titles, run or queue code for a thread worker, update landscape and dog animation visuals, and
 * forward to EditLandscapeController helpers. Most branches return Unit; the file-name,
 * descriptor, name-map and forwarding branches return their own values, and the dog branches
 * return null when no track entry exists.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;

import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonDecodingException;

import rs.core.MpLoggerKt;
import rs.core.RsError;
import rs.lib.mp.spine.SpineTrackEntry;

import yo.app.AppHost;
import yo.host.worker.DownloadGeoLocationInfoWorker;
import yo.host.worker.DownloadLocationInfoWorker;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeViewInfo;
import yo.lib.mp.window.edit.EditLandscapeController;
import yo.lib.mp.window.edit.Page;
import yo.weather.ui.mp.CurrentWeatherSettingsActivity;

public final class TaskSwitch implements Function0 {
    /**
     * Values 0 to 28 have their own cases in invoke; any other value runs the default branch,
     * which fails a MomentWeatherRenderer.
     */
    public final int kind;
    /**
     * first and second are cast only inside invoke, so a type mismatch throws ClassCastException
     * when the callback runs, not when it is constructed.
     */
    public final Object first;
    public final Object second;

    public TaskSwitch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the callback selected by kind with the two captured values.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // result stays null unless a dog branch finds its track entry, so cases 22 to 24 return
        // null on a missing entry while the other Unit branches return unit.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String url = (String) first;
                    CoverViewModel controller = (CoverViewModel) second;
                    // A null url does nothing; a non-null url with onOpenUrl never set throws
                    // UninitializedPropertyAccessException instead of being opened.
                    if (url != null) {
                        Function1 onOpenUrl = controller.getOnOpenUrl();
                        if (onOpenUrl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onOpenUrl");
                            throw null;
                        }
                        onOpenUrl.invoke(url);
                    }
                    return unit;
                }
            case 1:
                ((ItemBinder) first).setSelected((ItemState) second);
                return unit;
            case 2:
                {
                    DebugMenuDialog menuDialog = (DebugMenuDialog) first;
                    Dialog dialog = (AlertDialog) second;
                    ((DebugCommand) menuDialog.getViewModel().command.getValue()).execute();
                    dialog.dismiss();
                    return unit;
                }
            case 3:
                {
                    String name = (String) first;
                    ArchiveSource source = (ArchiveSource) second;
                    String fileName;
                    // An explicit name wins and gets the .yla suffix, so forest becomes
                    // forest.yla; otherwise the source entry's name is used as is, and with
                    // neither the missing value is reported and null is returned.
                    if (name != null) {
                        fileName = name.concat(".yla");
                    } else {
                        ArchiveEntry entry = source.getEntry();
                        if (entry != null) {
                            fileName = entry.getName();
                        } else {
                            fileName = null;
                        }
                        if (fileName == null) {
                            ErrorReporter.report("Required value was null.");
                            fileName = null;
                        }
                    }
                    return fileName;
                }
            case 4:
                {
                    VacantWaitTask task = (VacantWaitTask) first;
                    DownloadGeoLocationInfoWorker worker = (DownloadGeoLocationInfoWorker) second;
                    MpLoggerKt.p("DownloadGeoLocationInfoWorker, YoModelSaveWatcher.whenVacant()");
                    // Cancellation is checked before the error, so a cancelled task that also has
                    // an error still cancels the future; an error alone asks for a retry and only
                    // a clean finish reports success.
                    if (task.isCancelled()) {
                        // Each branch needs completer to be set on the worker beforehand, or it
                        // throws UninitializedPropertyAccessException.
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.setCancelled();
                    } else if (task.getError() != null) {
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.set(ListenableWorker.Result.retry());
                    } else {
                        MpLoggerKt.p("DownloadGeoLocationInfoWorker, finish, success");
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.set(ListenableWorker.Result.success());
                    }
                    return unit;
                }
            case 5:
                {
                    BaseTask task = (BaseTask) first;
                    DownloadLocationInfoWorker worker = (DownloadLocationInfoWorker) second;
                    MpLoggerKt.p("DownloadLocationInfoWorker, Host.onWorkFinished()");
                    // Same outcome mapping as the geo-location case, here for
                    // DownloadLocationInfoWorker and a BaseTask.
                    if (task.isCancelled()) {
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.setCancelled();
                    } else if (task.getError() != null) {
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.set(ListenableWorker.Result.retry());
                    } else {
                        MpLoggerKt.p("DownloadLocationInfoWorker, finish, success");
                        CallbackToFutureAdapter.Completer completer = worker.completer;
                        if (completer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("completer");
                            throw null;
                        }
                        completer.set(ListenableWorker.Result.success());
                    }
                    return unit;
                }
            case 6:
                // Cases 6 to 10 forward to static helpers on EditLandscapeController and return
                // whatever those helpers return.
                return EditLandscapeController.edit$lambda$11((LandscapeViewInfo.Manifest) first, (CapturedValueRef) second);
            case 7:
                return EditLandscapeController.editInfoRequest$lambda$17((Function1) first, (RsError) second);
            case 8:
                return EditLandscapeController.onInfoDoneSignal$lambda$8((EditLandscapeController) first, (Function1) second);
            case 9:
                return EditLandscapeController.setPage$lambda$13((EditLandscapeController) first, (Page) second);
            case 10:
                return EditLandscapeController.startLandscapeChange$lambda$3((EditLandscapeController) first, (ParsedValueRef) second);
            case 11:
                {
                    NewFeatureDialog dialog = (NewFeatureDialog) first;
                    HostContext context = (HostContext) second;
                    // The welcome is marked seen only on acceptance; a declined dialog changes
                    // nothing.
                    if (dialog.isAccepted()) {
                        context.host.app.getModel().getOptions().getGeneral().onboarding.setWelcomeSeen(true);
                    }
                    return unit;
                }
            case 12:
                {
                    EnumSerializerValues serializer = (EnumSerializerValues) second;
                    String serialName = (String) first;
                    Enum[] values;
                    // The element count is the length of the serializer's values, and each
                    // constant is added by name() in array order as a non-optional element, so an
                    // enum with constants A and B yields element 0 A and element 1 B.
                    PluginGeneratedSerialDescriptor descriptor = new EnumDescriptor(serialName, (values = serializer.a).length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                    return descriptor;
                }
            case 13:
                ((ItemList) first).select((ItemConfig) second, 0);
                return unit;
            case 14:
                {
                    ForecastLoadTask task = (ForecastLoadTask) first;
                    ForecastHost host = (ForecastHost) second;
                    // A cancelled task gets neither a title nor the main-thread post.
                    if (!task.isCancelled()) {
                        LocationWeather model = (LocationWeather) host.getModel().selected.value;
                        Moment moment = model.moment;
                        LocationModel location = model.location;
                        String title = location.getInfo().getName();
                        // Live moments keep the bare location name; other moments become Today in
                        // or Tomorrow in followed by the name and (forecast), or else use a date
                        // made of the long month name and the day of month.
                        if (!moment.live) {
                            if (moment.isToday()) {
                                title = Strings.format("Today in {0} (forecast)", title);
                            } else if (moment.isTomorrow()) {
                                title = Strings.format("Tomorrow in {0} (forecast)", title);
                            } else {
                                long localTime = moment.getLocalTime();
                                long time = moment.getTime();
                                GlobalHelpers.ensureNames();
                                ArrayList monthNames = GlobalHelpers.ourLongMonthNames;
                                if (monthNames == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ourLongMonthNames");
                                    throw null;
                                }
                                // getMonth's result is used directly as the list index, while the
                                // day-name index below is getDayOfWeek minus one.
                                Object monthName = monthNames.get(TimeUtils.getMonth(localTime));
                                int day = TimeUtils.getDayOfMonth(localTime);
                                String date = monthName + " " + day;
                                ForecastModel forecast = location.weather.forecast;
                                ((ThreadChecker) forecast.threadController).checkThread();
                                TimeRange range = forecast.range;
                                // A moment inside the forecast range, where a zero difference at
                                // either end counts as inside, gets Weather forecast for <day
                                // name> (<date>) in <name>; outside the range, or with no range,
                                // the title is <name>, <date>.
                                if (range != null && TimeUtils.difference(time, range.start) >= 0L
                                        && TimeUtils.difference(time, range.end) <= 0L) {
                                    GlobalHelpers.ensureNames();
                                    ArrayList dayNames = GlobalHelpers.ourLongDayNames;
                                    if (dayNames == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ourLongDayNames");
                                        throw null;
                                    }
                                    title = Strings.format("Weather forecast for {0} in {1}",
                                            StringFormat.concat((String) dayNames.get(TimeUtils.getDayOfWeek(localTime) - 1), " (", date, ")"), title);
                                } else {
                                    title = StringFormat.concat(title, ", ", date);
                                }
                            }
                        }
                        WeatherState weather = model.state;
                        // Weather text is appended only once the weather is loaded: a space, then
                        // the formatted temperature or an empty string, then a comma and the
                        // weather description when the sky has a value.
                        if (weather.loaded) {
                            MeasuredValue temperature = weather.temperature;
                            String temperatureText;
                            if (temperature.hasValue()) {
                                temperatureText = UnitFormatter.format("temperature", temperature.value, true, null);
                            } else {
                                temperatureText = "";
                            }
                            title = StringFormat.concat(title, " ", weather.current.sky.hasValue()
                                    ? StringFormat.concat(temperatureText, ", ", WeatherText.describe(weather))
                                    : temperatureText);
                        }
                        // The title is stored on the task before the TaskLambda is queued on the
                        // main thread.
                        task.text = title;
                        int flags = Platform.flags;
                        ThreadControllerHolder.getMain().post(new TaskLambda(task, 16));
                    }
                    return unit;
                }
            case 15:
                ((ParsedValueRef) first).a = GlobalHelpers.parse((ParseInput) second, ParseOptions.DEFAULT);
                return unit;
            case 16:
                {
                    ThreadWorker worker = (ThreadWorker) first;
                    RunnableTask task = (RunnableTask) second;
                    // Code is queued only when the worker has not failed and its thread is no
                    // longer alive; in every other case it runs at once, including after a failure
                    // even if the thread is dead.
                    if (!worker.failed && !worker.thread.isAlive()) {
                        MpLoggerKt.severe("ThreadController thread is not alive. Skipped queued code execution.");
                        // The task is kept rather than run: it is wrapped in a RunnableLambda and
                        // appended to pendingTasks.
                        worker.pendingTasks.add(new RunnableLambda(task, 0));
                    } else {
                        try {
                            task.run();
                        } catch (Exception e) {
                            // An exception marks the worker failed before it is rethrown, so later
                            // code always runs directly instead of being queued.
                            worker.failed = true;
                            throw e;
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    ThreadWorker worker = (ThreadWorker) first;
                    // Same as case 16, but for a Function0 block, which is queued as is without
                    // wrapping.
                    Function0 block = (Function0) second;
                    if (!worker.failed && !worker.thread.isAlive()) {
                        MpLoggerKt.severe("ThreadController thread is not alive. Skipped queued code execution.");
                        worker.pendingTasks.add(block);
                    } else {
                        try {
                            block.invoke();
                        } catch (Exception e) {
                            worker.failed = true;
                            throw e;
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    LandscapeHost view = (LandscapeHost) first;
                    RoundButton button = (RoundButton) second;
                    if (!view.isDisposed()) {
                        // The button follows the view info's showTitle; its label and layout are
                        // refreshed only while it is visible, with ? shown for a null GL title,
                        // and invalidateAll runs whenever the view is not disposed.
                        button.setVisible(view.getViewInfo().getShowTitle());
                        if (button.isVisible()) {
                            String glTitle = view.getViewInfo().getGlTitle();
                            button.getLabel().setText(glTitle == null ? "?" : glTitle);
                            button.relayout();
                        }
                        view.invalidateAll();
                    }
                    return unit;
                }
            case 19:
                {
                    HeaderState state = (HeaderState) first;
                    CapturedValueRef ref = (CapturedValueRef) second;
                    // Nothing happens once the state is disposed; otherwise ref.a is copied into
                    // the owner stage's camera value and applied.
                    if (!state.disposed) {
                        SceneCamera camera = (SceneCamera) ((LandscapeHost) state.owner).stage.getCamera();
                        camera.value = ref.a;
                        camera.apply();
                    }
                    return unit;
                }
            case 20:
                {
                    InfoFlowController controller = (InfoFlowController) second;
                    String eventId = (String) first;
                    HostBase app = ((InfoFlowScreen) controller.owner).context.host.getApp();
                    // Calling equals on the literal also sends a null eventId to the unexpected-id
                    // branch.
                    if ("currentSettings".equals(eventId)) {
                        MainController main = ((AppHost) app).getMainController();
                        MpLoggerKt.p("openCurrentWeatherSettings(), before native-window open");
                        // beforeNativeWindowOpen runs, and the one-shot result listener is
                        // registered, before the settings activity is launched.
                        main.beforeNativeWindowOpen();
                        Intent intent = new Intent(main.getActivity(), CurrentWeatherSettingsActivity.class);
                        EventDispatcher onResult = (ResultSignal) main.getLauncher().onResult;
                        MainLambda listener = new MainLambda(main, 9);
                        onResult.addOnce(listener);
                        main.getLauncher().launch(main, intent);
                    } else {
                        // Any other id logs a severe message and resets the main controller.
                        LogLevel level = LogSettings.level;
                        MpLoggerKt.severe("Unexpected event id");
                        ((AppHost) app).getMainController().reset();
                    }
                    return unit;
                }
            case 21:
                {
                    RsError error = (RsError) first;
                    InfoFlowController controller = (InfoFlowController) second;
                    String details = error.details;
                    // details, when present, replace the error message shown in the alert.
                    String message = details == null ? error.message : details;
                    AlertInfo alert = ((InfoFlowScreen) controller.owner).context.host.getApp().createAlert();
                    alert.title = Strings.translate("Error");
                    alert.message = message;
                    alert.show();
                    return unit;
                }
            case 22:
                {
                    DogController dog = (DogController) first;
                    DogStickPlayScript script = (DogStickPlayScript) second;
                    // All three dog branches read track entry 0 of the script's BowlObject arena
                    // and convert its track time to a frame; with no entry they report the missing
                    // value and return null.
                    SpineTrackEntry entry = ((BowlObject) ((ScriptArenaActor) dog.getScript()).getArena()).trackEntries[0];
                    if (entry != null) {
                        int secondsToFrame = SpineTrackEntry.Companion.secondsToFrame(entry.getTrackTime());
                        // Visible only after frame 20, so frame 20 itself still hides it, while
                        // case 23 shows the same layer only before frame 20.
                        script.parts.secondLayer.setVisible(secondsToFrame > 20);
                        result = unit;
                    } else {
                        ErrorReporter.report("Required value was null.");
                    }
                    return result;
                }
            case 23:
                {
                    DogRunController dog = (DogRunController) first;
                    DogStickPlayScript script = (DogStickPlayScript) second;
                    SpineTrackEntry entry = ((BowlObject) ((ScriptArenaActor) dog.getScript()).getArena()).trackEntries[0];
                    if (entry != null) {
                        int secondsToFrame = SpineTrackEntry.Companion.secondsToFrame(entry.getTrackTime());
                        script.parts.secondLayer.setVisible(secondsToFrame < 20);
                        result = unit;
                    } else {
                        ErrorReporter.report("Required value was null.");
                    }
                    return result;
                }
            case 24:
                {
                    ScriptArenaActor actor = (ScriptArenaActor) first;
                    DogState state = (DogState) second;
                    SpineTrackEntry entry = ((BowlObject) actor.getArena()).trackEntries[0];
                    if (entry != null) {
                        int secondsToFrame = SpineTrackEntry.Companion.secondsToFrame(entry.getTrackTime());
                        // The two settings are complementary at every frame: at 19 the layer shows
                        // and holding is false, at 20 the layer hides and holding is true.
                        state.parts.firstLayer.setVisible(secondsToFrame < 20);
                        state.actor.setHolding(secondsToFrame >= 20);
                        result = unit;
                    } else {
                        ErrorReporter.report("Required value was null.");
                    }
                    return result;
                }
            case 25:
                // Forwards to the storage's static a with the context and returns its result.
                return InternalVKIDEncryptedSharedPreferencesStorage.a((InternalVKIDEncryptedSharedPreferencesStorage) first,
                        (Context) second);
            case 26:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    Json json = (Json) second;
                    Map map = new LinkedHashMap<>();
                    // checkNaming runs on the descriptor before any names are collected.
                    GlobalHelpers.checkNaming(json, descriptor);
                    int count = descriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // An element's JsonNames is used only when exactly one such annotation is
                        // present; elements with none or with several add no names.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String elementKind;
                                    // elementKind only words the error message: enum value for
                                    // enum descriptors, property for everything else.
                                    if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                        elementKind = "enum value";
                                    } else {
                                        elementKind = "property";
                                    }
                                    // A name already in the map throws JsonDecodingException with
                                    // offset -1, naming both elements; this holds across elements
                                    // and for a name repeated within one element, so names a and b
                                    // on element 0 and b on element 1 fail on b.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + elementKind + " " + descriptor.getElementName(i)
                                                + " is already one of the names for " + elementKind + " "
                                                + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                                        throw JsonExceptionsKt.JsonDecodingException(-1, message);
                                    }
                                    map.put(name, i);
                                }
                            }
                        }
                    }
                    // Descriptors with no alternative names return MapsKt.emptyMap instead of the
                    // empty LinkedHashMap.
                    return map.isEmpty() ? MapsKt.emptyMap() : map;
                }
            case 27:
                {
                    PhotoParallaxController controller = (PhotoParallaxController) second;
                    String landscapeId = (String) first;
                    // A disposed controller changes nothing; an unknown landscape id is logged
                    // with the id put into diagnostics, and a known landscape has its open counter
                    // raised by one and applied.
                    if (!controller.disposed) {
                        LandscapeInfo orNull = LandscapeInfoCollection.getOrNull(landscapeId);
                        if (orNull == null) {
                            LogLevel level = LogSettings.level;
                            Diagnostics.putString("landscapeId", landscapeId);
                            MpLoggerKt.severe("landscapeOpened(), landscapeInfo not found, skipped");
                        } else {
                            orNull.setOpenCounter(orNull.getOpenCounter() + 1);
                            orNull.apply();
                        }
                    }
                    return unit;
                }
            case 28:
                {
                    LandscapeLoadTask task = (LandscapeLoadTask) second;
                    String details = (String) first;
                    // A running task without an error is failed with a translated Landscape load
                    // error that carries details; a cancelled or already failed task instead
                    // disposes its step, clears it and aborts.
                    if (!task.isCancelled() && task.getError() == null) {
                        boolean enabled = DebugFlags.enabled;
                        task.errorFinish(new RsError("error", Strings.translate("Landscape load error"), details));
                    } else {
                        LoadStep step = task.step;
                        if (step != null) {
                            step.dispose();
                        }
                        // Clearing the field after dispose leaves the task holding no reference to
                        // the disposed step.
                        task.step = null;
                        task.onAbort();
                    }
                    return unit;
                }
            default:
                ((MomentWeatherRenderer) first).errorFinish((RsError) second);
                return unit;
        }
    }

    /**
     * Takes second before first and limits first to a String; it fills the same three fields as
     * the main constructor.
     */
    public TaskSwitch(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
