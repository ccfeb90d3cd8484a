/*
 * Routes each broadcast to one of eight handlers, chosen by kind, and casts target to that
 * handler's controller type. Kinds 0 to 6 serve a generic listener, screen-on, alarm completion,
 * notification actions, rain refresh, screen refresh and widget weather refresh. Any other kind,
 * including the 7 used by the pinning constructor, confirms widget pinning. Most branches filter
 * on the intent action or extras before acting. A target of the wrong type fails with a
 * ClassCastException when the intent is received.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;
import android.widget.Toast;

import java.util.Arrays;

import rs.core.MpLoggerKt;

import yo.host.ui.options.WidgetSettingsActivity;

// One receiver class shared by several components; kind selects the handler used for target.
public final class MultiActionReceiver
   extends BroadcastReceiver
{
   /**
    * Must match target's type; the pairing is fixed at construction.
    */
   public final int kind;
   public final Object target;

   public MultiActionReceiver(AppWidgetPinningController pinningController) {
      // Kind 7 has no case of its own and lands in the default pinning branch.
      this(pinningController, 7);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Starts as true. It is read in kind 3's item-id check, and kind 6 reuses it as "forecast
      // still pending", setting it to false when the forecast task finished at once.
      boolean bl = true;
      Object obj = this.target;
      switch (this.kind) {
      case 0:
         ((BroadcastListener) obj).onBroadcast();
         return;
      case 1: {
         if (LangUtils.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON")) {
            ((ScreenOnController) obj).onScreenOn();
         }
         return;
      }
      case 2: {
         if ("deskclock.ALARM_DONE".equals(intent.getAction())) {
            MainAlarmController alarmController = (MainAlarmController) obj;
            MainAlarmController.log("onAlarmDone: %s", intent.getStringExtra("reason"));
            alarmController.onAlarmDone();
            // With no alarm running, it only logs; otherwise the alarm is cleared before the
            // deferred call is posted and playback is stopped.
            if ((Alarm) alarmController.currentAlarm == null) {
               MainAlarmController.log("MainAlarmController", "onAlarmDone: NO current alarm running!");
            } else {
               alarmController.currentAlarm = null;
               ThreadQueue queue = ((AlarmHost) alarmController.host).getThreads().getMainThread();
               DeferredCall call = new DeferredCall(alarmController, 2);
               ((MainThreadQueue) queue).post(call);
               ((AlarmPlayer) alarmController.alarmPlayer).stop();
               // The screen controller is released only where PlatformCheck reports support.
               if (PlatformCheck.isSupported()) {
                  alarmController.getScreenController().release();
               }
            }
         }
         return;
      }
      case 3: {
         Trace2.trace("onReceive: intent=" + intent);
         NotificationController controller = (NotificationController) obj;
         String logTag = NotificationController.LOG_TAG;
         Trace2.log(logTag, "onBroadcastIntent()");
         String action = intent.getAction();
         if ("yo.notification.UPDATE".equals(action)) {
            // The pending flag is cleared before the update runs.
            NotificationFlags.pendingUpdate = false;
            controller.update();
         } else if ("yo.notification.ACTION_FORECAST_ITEM_SELECTED".equals(action)) {
            System.currentTimeMillis();
            Trace2.log(logTag, "onForecastItemSelectedAction()");
            String locationId = intent.getStringExtra("locationId");
            // If the check does not stop execution, a null id is reported and the intent is
            // otherwise ignored.
            Check.notNull(locationId, "Ouch!");
            if (locationId == null) {
               ErrorReporter.report(new IllegalArgumentException("location id NOT set"));
            } else {
               long date = TimeUtils.parseDate(intent.getStringExtra("date"));
               long time = TimeUtils.parseTime(intent.getStringExtra("time"));
               TimeSelection timeSelection = (TimeSelection) controller.model.timeSelection;
               // Date takes priority over time, and time over a live reset. Example: date 0 with a
               // nonzero time selects that time only if it differs. If both are 0, the selection
               // goes back to live only when it is not already live.
               if (date != 0L) {
                  // A date is reselected when it falls on another day or the mode is not "day".
                  if (TimeUtils.dayDiff(timeSelection.getDate(), date) != 0L || !"day".equals(timeSelection.mode)) {
                     timeSelection.selectDate(date);
                  }
               } else if (time != 0L) {
                  if (timeSelection.getTime() != time) {
                     timeSelection.selectTime(time);
                  }
               } else if (!timeSelection.isLive) {
                  timeSelection.resetToLive();
               }
               Check.isTrue("Ouch!", intent.hasExtra("extra_item_id"));
               if (!intent.hasExtra("extra_item_id")) {
                  ErrorReporter.report(new IllegalArgumentException("onIntent: selected item id missing"));
               } else {
                  // Stores the item id. The expression is true only when the id is the -1 default,
                  // so the check flags an absent or invalid id.
                  Check.isFalse("Ouch!", (controller.selectedItemId = intent.getIntExtra("extra_item_id", -1)) != -1 ? false : bl);
                  timeSelection.commit();
                  // The live timer runs only while the selection is not live, and is stopped if it
                  // was running on return to live.
                  boolean live = timeSelection.isLive;
                  LiveTimer liveTimer = controller.liveTimer;
                  if (!live) {
                     liveTimer.start();
                  } else if (liveTimer.running) {
                     liveTimer.stop();
                  }
                  controller.update();
               }
            }
         } else {
            // The two block-state checks are independent: unblocking the app, or unblocking the
            // "prima" channel, each triggers an update.
            if ("android.app.action.APP_BLOCK_STATE_CHANGED".equals(action)
                  && !intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false)) {
               controller.update();
            }
            if ("android.app.action.NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED".equals(action)) {
               String channelId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_ID");
               boolean blocked = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
               if ("prima".equals(channelId) && !blocked) {
                  controller.update();
               }
            }
         }
         return;
      }
      case 4: {
         RainNotificationController rainController = (RainNotificationController) obj;
         MpLoggerKt.log("RainNotificationController", "onScreenOn:");
         rainController.refresh("screenOn");
         return;
      }
      case 5: {
         ScreenRefresher refresher = (ScreenRefresher) obj;
         // Refreshes only while the refresher is active and its stage is visible.
         if (refresher.isActive && ((StageNode) refresher.getRenderer().stage).isVisible) {
            refresher.refresh();
         }
         return;
      }
      case 6: {
         if (Trace2.enabled) {
            MpLoggerKt.log("WidgetHost", "onReceive: intent=" + intent);
         }
         SparseArray sparseArray = ((WidgetHost) obj).controllers;
         int widgetId = intent.getIntExtra("extra_widget_id", -1);
         // -1 is the default for a missing extra, and such intents are ignored.
         if (widgetId != -1) {
            WidgetController widgetController = (WidgetController) sparseArray.get(widgetId);
            Check.notNull(widgetController, String.format("WidgetController NOT found for widgetId=%d",
                  Arrays.copyOf(new Object[]{Integer.valueOf(widgetId)}, 1)));
            if (widgetController == null) {
               // The report carries the controller count, the widget id and the intent for
               // diagnosis.
               IssueReporter.report("WidgetController NOT found",
                     String.format("widgets total=%d,widgetId=%d,onIntent=%s",
                     Arrays.copyOf(new Object[]{Integer.valueOf(sparseArray.size()), Integer.valueOf(widgetId),
                     intent}, 3)));
            } else {
               WidgetContext widgetContext = widgetController.context;
               LogUtils.logValue("onRefreshWeather: myIsRefreshing=", widgetController.logTag, widgetController.isRefreshing);
               // Skipped while a refresh is in progress, so repeated broadcasts do not start
               // overlapping reloads.
               if (!widgetController.isRefreshing) {
                  widgetController.refreshTime = System.currentTimeMillis();
                  WeatherLoadTask currentWeatherReloadTask = ((AppModel) widgetContext.app).model.weather.current.reload(0L, true, true);
                  currentWeatherReloadTask.start();
                  boolean finished = currentWeatherReloadTask.isFinished();
                  boolean refreshing;
                  // A task that finished during start needs no listener. Otherwise the task is
                  // kept and its finish signal gets the controller's listener.
                  if (finished) {
                     refreshing = false;
                  } else {
                     widgetController.currentWeatherTask = currentWeatherReloadTask;
                     currentWeatherReloadTask.onFinishSignal.add(widgetController.currentWeatherListener);
                     refreshing = true;
                  }
                  MpLoggerKt.log(widgetController.logTag,
                        "onRefreshWeather: currentWeatherReloadTask=" + currentWeatherReloadTask + ", finished=" + finished);
                  if (widgetController.forecastEnabled) {
                     WeatherLoadTask forecastTask = ((AppModel) widgetContext.app).model.weather.forecast.reloadForecast(0L, true, true);
                     forecastTask.start();
                     boolean forecastFinished = forecastTask.isFinished();
                     if (forecastFinished) {
                        bl = false;
                     } else {
                        widgetController.forecastTask = forecastTask;
                        forecastTask.onFinishSignal.add(widgetController.forecastListener);
                     }
                     // Example: current weather finished at once and the forecast is still
                     // running, so refreshing is false OR true, which is true.
                     refreshing |= bl;
                     MpLoggerKt.log(widgetController.logTag,
                           "onRefreshWeather: forecastTask=" + forecastTask + ", finished=" + forecastFinished);
                  }
                  // The spinner state shown by updateView reflects whether either reload is still
                  // pending.
                  widgetController.isRefreshing = refreshing;
                  MpLoggerKt.log(widgetController.logTag, "onRefreshWeather: show refreshing=" + refreshing);
                  widgetController.updateView();
               }
            }
         }
         return;
      }
      default: {
         AppWidgetPinningController pinningController = (AppWidgetPinningController) obj;
         Trace2.logFormat("AppWidgetPinning", "onReceive: %s", intent);
         // Requires a valid appWidgetId extra, unless the API level is 31 or higher, plus a
         // pending request. Clearing the request afterwards shows the toast once per request.
         if ((intent.getIntExtra("appWidgetId", -1) != -1 || Build.VERSION.SDK_INT >= 31)
               && (WidgetPinRequest) pinningController.pendingRequest != null) {
            Toast.makeText((WidgetSettingsActivity) pinningController.activity,
                  Strings.translate("The widget has been added to Home Screen"), 0).show();
            pinningController.pendingRequest = null;
         }
         return;
      }
      }
   }

   public MultiActionReceiver(Object obj, int kind) {
      this.kind = kind;
      this.target = obj;
   }
}
