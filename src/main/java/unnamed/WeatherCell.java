/*
 * Weather cell whose type picks both the lazily built view and how it is filled. Types 0 and 1
 * show a TemperaturePanel with the day's start or end time. Type 2 shows a RainPanel that
 * updateContent leaves as it is. Every other type shows a WeatherPanel with wind speed, gust,
 * unit, direction and an arrow. The view is created on the first getValue of viewLazy, so the
 * factory chosen in the constructor must build the class that later casts expect. Colours and
 * alpha always come from the host's textColor and textAlpha.
 */
package unnamed;

import java.util.Locale;

public final class WeatherCell extends CellBase {
   public final int type;
   public final CallbackWrapper viewLazy;

   public WeatherCell(int type) {
      this.type = type;
      // Type 0 falls to the default case, sharing DisplayFactory with type 1 but under a different
      // selector. Type 3 gets a TintFactory.
      switch(type) {
      case 1: {
         DisplayFactory factory = new DisplayFactory(this, 27);
         this.viewLazy = new CallbackWrapper(factory);
         return;
      }
      case 2: {
         PanelFactory factory = new PanelFactory(this, 7);
         this.viewLazy = new CallbackWrapper(factory);
         return;
      }
      case 3: {
         TintFactory factory = new TintFactory(this, 1);
         this.viewLazy = new CallbackWrapper(factory);
         return;
      }
      default: {
         DisplayFactory factory = new DisplayFactory(this, 26);
         this.viewLazy = new CallbackWrapper(factory);
         return;
      }
      }
   }

   private final void onAttachHook() {
   }

   private final void onDetachHook() {
   }

   private final void onResumeHook() {
   }

   private final void onPauseHook() {
   }

   private final void onStartHook() {
   }

   private final void onStopHook() {
   }

   private final void onCreateHook() {
   }

   private final void onDestroyHook() {
   }

   private final void onSaveHook() {
   }

   @Override
   public final void onEnter() {
      int type = this.type;
   }

   @Override
   public final void onExit() {
      int type = this.type;
   }

   @Override
   public final DisplayObject getDisplay() {
      // Types 0 and 1 cast to TemperaturePanel and type 2 to RainPanel. Type 3 and any other type
      // go through getPanel, which casts to WeatherPanel.
      switch(this.type) {
      case 0:
         return (TemperaturePanel)this.viewLazy.getValue();
      case 1:
         return (TemperaturePanel)this.viewLazy.getValue();
      case 2:
         return (RainPanel)this.viewLazy.getValue();
      default:
         return this.getPanel();
      }
   }

   @Override
   public void refreshColors() {
      int type = this.type;
      CallbackWrapper viewLazy = this.viewLazy;
      // Types 0 and 1 recolour the temperature panel and type 3 retints the wind panel. Type 2 and
      // any other type do nothing.
      switch(type) {
      case 0:
         ((TemperaturePanel)viewLazy.getValue()).setColorLight(this.getHost().textColor);
         ((TemperaturePanel)viewLazy.getValue()).setAlpha(this.getHost().textAlpha);
         return;
      case 1:
         ((TemperaturePanel)viewLazy.getValue()).setColorLight(this.getHost().textColor);
         ((TemperaturePanel)viewLazy.getValue()).setAlpha(this.getHost().textAlpha);
         return;
      case 3:
         this.applyTint();
         return;
      default:
         return;
      }
   }

   @Override
   public final void updateContent() {
      int type = this.type;
      CallbackWrapper viewLazy = this.viewLazy;
      boolean showArrow = true;
      switch(type) {
      case 0: {
         long startTime = this.getHost().weather.dayInfo.getDay().getStartTime();
         String text;
         // A start time of 0 means there is none, so the translated "Absent" is shown in lower
         // case instead of a formatted time.
         if(startTime != 0L) {
            text = TimeFormat.format(TimeSource.get(), startTime, true);
         } else {
            text = Localization.translate("Absent").toLowerCase(Locale.ROOT);
         }

         ((TemperaturePanel)viewLazy.getValue()).timeText.setText(text);
         ((TemperaturePanel)viewLazy.getValue()).setColorLight(this.getHost().textColor);
         ((TemperaturePanel)viewLazy.getValue()).setAlpha(this.getHost().textAlpha);
         return;
      }
      case 1: {
         long endTime = this.getHost().weather.dayInfo.getDay().getEndTime();
         String text;
         // As with the start time, an end time of 0 shows the lower-case "Absent".
         if(endTime != 0L) {
            text = TimeFormat.format(TimeSource.get(), endTime, true);
         } else {
            text = Localization.translate("Absent").toLowerCase(Locale.ROOT);
         }

         ((TemperaturePanel)viewLazy.getValue()).timeText.setText(text);
         ((TemperaturePanel)viewLazy.getValue()).setColorLight(this.getHost().textColor);
         ((TemperaturePanel)viewLazy.getValue()).setAlpha(this.getHost().textAlpha);
         return;
      }
      case 2:
         break;
      default: {
         WindReading reading = this.getHost().weather.data;
         WindData windData = reading.data;
         WindSample speed = windData.speed;
         float speedValue = speed.value;
         // Wind is shown only when the data has no error and the reading is enabled. Otherwise the
         // three texts and the arrow are all hidden.
         if(windData.error == null && reading.enabled) {
            this.getPanel().directionText.setVisible(true);
            // An undefined speed shows only the direction text, reading "Calm", with no unit and
            // no arrow.
            if(speed.undefined) {
               this.getPanel().speedText.setVisible(false);
               this.getPanel().unitText.setVisible(false);
               this.getPanel().directionText.setText(Localization.translate("Calm"));
               showArrow = false;
            } else {
               String speedText;
               // A NaN speed leaves the speed text empty and posts a TintFactory job for the wind
               // data to the thread controller.
               if(!Float.isNaN(speedValue)) {
                  speedText = WindFormatter.format("wind_speed", Math.abs(speedValue), false, null);
               } else {
                  int globalState = GlobalState.value;
                  ThreadControllerHolder.get().post(new TintFactory(windData, 2));
                  speedText = "";
               }

               float gustValue = windData.gust.value;
               // The gust is joined as a range only if it differs from the speed by more than 0.01
               // and formats to different text. For example, speed 3 and gust 5 join as the two
               // formatted values with "-" between them.
               if(!Float.isNaN(gustValue) && Math.abs(Math.abs(speedValue) - Math.abs(gustValue)) > 0.01) {
                  String gustText = WindFormatter.format("wind_speed", Math.abs(gustValue), false, null);
                  if(!gustText.equals(speedText)) {
                     speedText = Strings.concat(speedText, "-", gustText);
                  }
               }

               String unit = WindFormatter.getInstance().getUnit("wind_speed");
               WindSample direction = windData.direction;
               if(!direction.undefined) {
                  float degrees = direction.value;
                  // Degrees are converted to radians for the arrow; for example, 90 degrees gives
                  // about 1.571.
                  this.getPanel().arrow.setAngle((float)(degrees * 3.141592653589793 / 180.0));
                  TextField unitText = this.getPanel().unitText;
                  unitText.setText(UnitNames.getLabel(unit));
                  this.getPanel().unitText.setVisible(true);
                  this.getPanel().directionText.setText(WindScale.directionName(degrees));
                  this.getPanel().speedText.setText(speedText);
                  this.getPanel().speedText.setVisible(true);
               } else {
                  this.getPanel().speedText.setVisible(false);
                  TextField unitText = this.getPanel().unitText;
                  String unitLabel = UnitNames.getLabel(unit);
                  unitText.setText(new StringBuilder(speedText).append(" ").append(unitLabel).toString());
                  this.getPanel().unitText.setVisible(true);
                  this.getPanel().directionText.setText(Localization.translate("Variable"));
                  showArrow = false;
               }
            }
         } else {
            this.getPanel().speedText.setVisible(false);
            this.getPanel().directionText.setVisible(false);
            this.getPanel().unitText.setVisible(false);
            showArrow = false;
         }

         // The arrow's visibility is set once, after every branch has decided. The panel is then
         // retinted and queued for validation.
         this.getPanel().arrow.setVisible(showArrow);
         this.applyTint();
         this.getPanel().scheduleValidation();
         break;
      }
      }
   }

   public WeatherPanel getPanel() {
      // Valid only for types whose factory builds a WeatherPanel.
      return (WeatherPanel)this.viewLazy.getValue();
   }

   public void applyTint() {
      // The arrow body always gets the fixed colour 16777215 and only takes the host alpha. The
      // three texts are multiplied by the host colour and take its alpha.
      int color = this.getHost().textColor;
      float alpha = this.getHost().textAlpha;
      this.getPanel().arrow.body.setColor(16777215);
      this.getPanel().arrow.body.setAlpha(alpha);
      this.getPanel().speedText.setMultColor(color);
      this.getPanel().speedText.setAlpha(alpha);
      this.getPanel().directionText.setMultColor(color);
      this.getPanel().directionText.setAlpha(alpha);
      this.getPanel().unitText.setMultColor(color);
      this.getPanel().unitText.setAlpha(alpha);
   }
}
