package unnamed;

public abstract class PromoDates {
   public static final long firstDate = DateUtil.millisOf(2009, 12, 12, 0, 0);
   public static final long secondDate = DateUtil.millisOf(2009, 12, 26, 0, 0);
   public static final long thirdDate;
   public static final long fourthDate;
   public static final long earliestDate;

   static {
      // This value is computed and discarded; no field keeps it.
      DateUtil.millisOf(2009, 12, 29, 0, 0);
      thirdDate = DateUtil.millisOf(2010, 1, 10, 0, 0);
      fourthDate = DateUtil.millisOf(2010, 1, 15, 0, 0);
      // earliestDate lies before firstDate.
      earliestDate = DateUtil.millisOf(2009, 6, 1, 0, 0);
   }
}
