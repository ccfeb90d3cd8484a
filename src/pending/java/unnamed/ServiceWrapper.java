package unnamed;

/**
 * Only stores the given source; this class declares no further members.
 */
public final class ServiceWrapper implements ServiceContract {
   public final ServiceSource source;

   public ServiceWrapper(ServiceSource source) {
      this.source = source;
   }
}
