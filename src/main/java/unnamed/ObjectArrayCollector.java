package unnamed;

/**
 * Shared singleton that reads an Object[] from argument slot 0 and pushes each of its elements, in
 * array order, onto the given applier.
 */
public final class ObjectArrayCollector extends ValueAdapterBase {
   public static final ObjectArrayCollector INSTANCE = new ObjectArrayCollector(0, 1, 1);

   @Override
   public final void execute(OperationArgs composer, NodeApplier objects, SlotWriterHandle preIncrement, RememberTracker commit, RecordBuffer preDec) {
      // The cast throws ClassCastException if slot 0 holds anything other than an Object[].
      Object[] array = (Object[]) composer.getObject(0);
      int i = 0;

      for (int length = array.length; i < length; ++i) {
         Object element = array[i];
         objects.push(element);
      }
   }

   public ObjectArrayCollector(int value1, int value2, int value3) {
      super(value1, value2, value3);
   }
}
