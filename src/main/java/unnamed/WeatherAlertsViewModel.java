/*
 * View model that holds an alerts-enabled flag, a localized title and an alerts state value, and
 * records disposal in isDisposed.
 */
package unnamed;

public final class WeatherAlertsViewModel extends ViewModel {
   public final BooleanSignal alertsEnabled = new BooleanSignal(false);
   public final String title = Strings.localize("Weather Alerts");
   public final Logger2 alertsState = new Logger2(null);
   public boolean isDisposed;

   @Override
   public final void onDispose() {
      this.isDisposed = true;
   }
}
