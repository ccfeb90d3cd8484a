/*
 * Holds toast text plus a flag that case 14 sets for long display.
 */
package unnamed;

public final class ToastMessage {
   public String message;
   public boolean isLong;
}
