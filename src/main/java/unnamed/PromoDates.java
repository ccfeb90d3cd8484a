/*
 * Fixes five long instants, each computed once by TimeUtils.millisOf from year, month, day, hour
 * and minute when the class initializes; the abstract class only exposes these constants.
 */
package unnamed;

public abstract class PromoDates {
   public static final long firstDate = TimeUtils.millisOf(2009, 12, 12, 0, 0);
   public static final long secondDate = TimeUtils.millisOf(2009, 12, 26, 0, 0);
   public static final long thirdDate;
   public static final long fourthDate;
   public static final long earliestDate;

   static {
      TimeUtils.millisOf(2009, 12, 29, 0, 0);
      thirdDate = TimeUtils.millisOf(2010, 1, 10, 0, 0);
      fourthDate = TimeUtils.millisOf(2010, 1, 15, 0, 0);
      earliestDate = TimeUtils.millisOf(2009, 6, 1, 0, 0);
   }
}
