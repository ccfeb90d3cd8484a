/*
 * Connects saved-state delivery to the activity's compat delegate. When state is provided, it
 * initializes the delegate, consumes the "androidx:appcompat" registry entry and then creates the
 * delegate.
 */
package unnamed;

public final class AppCompatStateObserver implements StateSaveListener {
    public final CompatActivity activity;

   public AppCompatStateObserver(CompatActivity activity) {
      super();
       this.activity = activity;
   }

   @Override
   public final void onSavedStateProvided(Bundle2 savedInstanceState) {
       CompatActivity activity = this.activity;
       CompatDelegate delegate = activity.getDelegate();
       delegate.init();
       activity.getSavedStateRegistry().consumeState("androidx:appcompat");
       delegate.create();
    }
}
