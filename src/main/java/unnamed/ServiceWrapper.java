/*
 * PendingOp that only holds the Target given to its constructor.
 */
package unnamed;

public final class ServiceWrapper implements PendingOp {
   public final Target target;

   public ServiceWrapper(Target source) {
      this.target = source;
   }
}
