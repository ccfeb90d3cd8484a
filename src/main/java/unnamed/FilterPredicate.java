package unnamed;

public interface FilterPredicate {
   /**
    * True when the item passes this filter.
    */
   boolean matches(FilterItem item);
}
