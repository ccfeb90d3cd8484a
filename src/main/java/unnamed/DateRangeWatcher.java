/*
 * Tracks whether the owner's current day falls inside a fixed window between two calendar
 * instants, and whether the day count to the start lies between 1 and 3. flow is dispatched
 * whenever either flag changes. check runs once at construction and again on each owner change.
 */
package unnamed;

import java.util.Calendar;

public final class DateRangeWatcher {
   public final long startMillis;
   public final long endMillis;
   public final Signal flow;
   public long daysLeft;
   public final Scene owner;
   public boolean inSeason;
   public boolean inPeriod;

   public DateRangeWatcher(Scene owner) {
      this.owner = owner;
      this.flow = new Signal(false);
      ResetAction listener = new ResetAction(this, 26);
      CalendarHelper calendar = Clock.newCalendar();
      calendar.set(1, 2026);
      calendar.set(2, 5);
      calendar.set(5, 11);
      // date is the helper's underlying Calendar, so startMillis must be read before the second
      // set of fields overwrites it.
      Calendar date = calendar.calendar;
      this.startMillis = date.getTimeInMillis();
      calendar.set(1, 2026);
      calendar.set(2, 6);
      calendar.set(5, 19);
      this.endMillis = date.getTimeInMillis();
      owner.onChange.subscribe(listener);
      this.check();
   }

   public final void check() {
      DateContext dt = this.owner.dateContext;
      // Nothing is computed or dispatched while the date source has no value.
      if (dt.source.getValue() != null) {
         long dayStartedAt = DateUtils.startOfDay(dt.clock.time);
         long toDays = DateUtils.daysBetween(this.startMillis, dayStartedAt);
         this.daysLeft = toDays;
         long toSale = DateUtils.daysBetween(this.endMillis, dayStartedAt);
         boolean inSale = toDays <= 0L && toSale >= 0L;
         boolean updateSale = inSale != this.inSeason;
         if (updateSale) {
            this.inSeason = inSale;
         }

         // Example: toDays 2 sets inPeriod, while toDays 0 with toSale 0 sets inSeason instead.
         // needUpdate is true when either flag flipped, so one dispatch covers both.
         boolean isPeriod = 1L <= toDays && toDays <= 3L;
         boolean needUpdate = true;
         boolean forcePeriod = isPeriod != this.inPeriod;
         if (forcePeriod) {
            this.inPeriod = isPeriod;
         } else {
            needUpdate = updateSale;
         }

         if (needUpdate) {
            this.flow.dispatch();
         }

      }
   }
}
