/*
 * Single ActionHandler whose mode picks one of many unrelated one-argument functions. They build a
 * cover asset URL, show a message, delegate to library helpers, toggle debug options, update
 * server settings, relax JSON parsing, broadcast to global listeners, reload weather, or test for
 * a minus sign. The argument is cast to the type its mode expects, so a mismatched argument fails
 * at the cast. Most modes return UnitValue.INSTANCE; the others return a Boolean, a string or a
 * helper's result.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;
import com.vk.id.network.http.HttpResponse;
import com.vk.id.network.util.CreateRequestKt;

import java.util.List;
import java.util.Map;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.options.DebugOptions;

public final class ScriptFunctionDispatcher implements ActionHandler {
    public final int mode;

    public ScriptFunctionDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = null;
        boolean z = false;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return "assets://landscape/cover/" + str + ".jpg";
            case 1:
                UiMessages.show((String) obj);
                return UnitValue.INSTANCE;
            case 2:
                return CreateRequestKt.b((HttpResponse) obj);
            case 3:
                return CreateRequestKt.a((Map.Entry) obj);
            case 4:
                ((Boolean) obj).booleanValue();
                // Modes 4 to 9 each set one debug visibility or disable flag from the Boolean
                // argument.
                DebugOptions.INSTANCE.setNanoMonitorVisible(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                DebugOptions.INSTANCE.setPanelVisible(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                DebugOptions.parallax.setPanelVisible(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 7:
                ((Boolean) obj).booleanValue();
                DebugOptions.INSTANCE.setVisibilityVisible(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                DebugOptions.INSTANCE.setLandscapesLockingDisabled(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                DebugOptions.INSTANCE.setSplashAdsDisabled(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 10:
                String str2 = (String) obj;
                SettingsNode settings = ServerSettings.debug;
                // A null string reports an error and returns null instead of UnitValue.
                if (str2 != null) {
                    // invalidateOnChange receives the old id and the new one before the field is
                    // overwritten.
                    settings.invalidateOnChange(ServerSettings.locationServiceId, str2);
                    ServerSettings.locationServiceId = str2;
                    unit = UnitValue.INSTANCE;
                } else {
                    ErrorUtils.error("Required value was null.");
                }
                return unit;
            case 11:
                String str3 = (String) obj;
                DebugOptions debugOptions = DebugOptions.INSTANCE;
                if (str3 != null) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric string such
                    // as "12h".
                    debugOptions.setMinHoursToFillScreen(Integer.parseInt(str3));
                    unit = UnitValue.INSTANCE;
                } else {
                    ErrorUtils.error("Required value was null.");
                }
                return unit;
            case 12:
                // Modes 12, 14 and 28 do nothing and return UnitValue; mode 13 always answers
                // TRUE.
                return UnitValue.INSTANCE;
            case 13:
                return Boolean.TRUE;
            case 14:
                return UnitValue.INSTANCE;
            case 15:
                MpLoggerKt.logTagged("AuthorLandscape", "save mask task started");
                return UnitValue.INSTANCE;
            case 16:
                // Modes 16 and 17 are identical: true only for an item named exactly "rain".
                return ((ItemConfig) obj).name.equals("rain");
            case 17:
                return ((ItemConfig) obj).name.equals("rain");
            case 18:
                MpLoggerKt.log("FilePurgeManager, purge finished");
                // Clearing the static reference after logging marks that no purge is running.
                FilePurgeManager.purgeTask = null;
                return UnitValue.INSTANCE;
            case 19:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 20:
                JsonConfig config = (JsonConfig) obj;
                // Modes 20 and 22 configure the same JSON settings: unknown keys are ignored and
                // lenient parsing is enabled.
                config.ignoreUnknownKeys = true;
                config.lenient = true;
                return UnitValue.INSTANCE;
            case 21:
                // Each listener is called in list order while the lock is held, so listeners run
                // under it.
                synchronized (GlobalListeners.lock) {
                    List list = GlobalListeners.listeners;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((ActionHandler) list.get(i)).invoke(obj);
                    }
                }
                return UnitValue.INSTANCE;
            case 22:
                JsonConfig config2 = (JsonConfig) obj;
                config2.ignoreUnknownKeys = true;
                config2.lenient = true;
                return UnitValue.INSTANCE;
            case 23:
                return GroupSubscriptionSheetKt.y((Throwable) obj);
            case 24:
                return GroupSubscriptionSheetKt.p((VKIDGroupSubscriptionFail) obj);
            case 25:
                return GroupSubscriptionSheetState.a((Boolean) obj);
            case 26:
                WeatherStore weatherStore = WeatherStore.INSTANCE;
                // Modes 26 and 27 both trigger the static reload; the INSTANCE reads are not used.
                WeatherStore.reload();
                return UnitValue.INSTANCE;
            case 27:
                WeatherStore weatherStore2 = WeatherStore.INSTANCE;
                WeatherStore.reload();
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default:
                // The default mode expects a Character and answers true only for '-'.
                if (((Character) obj).charValue() == '-') {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
