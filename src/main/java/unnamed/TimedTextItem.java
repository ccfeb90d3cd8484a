/*
 * Abstract item holding text, icons and status flags, with the work done by execute in subclasses.
 * isTimedOut is true once more than 2000 ms have passed since startTime; for example, a startTime
 * of 0 counts as timed out.
 */
package unnamed;

public abstract class TimedTextItem {
   public String path;
   public String title;
   public String caption;
   public CharSequence body;
   public String key;
   public String scriptName;
   public String tag;
   public Action leftIcon;
   public Action rightIcon;
   public Action middleIcon;
   public boolean enabled;
   public boolean visible;
   public boolean ready;
   public String summary;
   public long startTime;
   public boolean cancelled;
   public boolean loading;
   public String imageUrl;

   public abstract void execute();

   public final boolean isTimedOut() {
      int counter = Clock.counter;
      return System.currentTimeMillis() - this.startTime > 2000L;
   }
}
