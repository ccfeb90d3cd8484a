package unnamed;

public class ItemConfig {
   public final String name;
   public final ScriptArenaActor type;
   public final int priority;
   public final boolean enabled;
   public boolean pending;

   // defaults is a bit mask of the arguments left at their default values.
   public ItemConfig(String name, ScriptArenaActor type, int priority, int defaults) {
      // Bit 4 replaces priority with 0; bit 8 makes enabled false, otherwise it is true.
      int actualPriority = (defaults & 4) != 0 ? 0 : priority;
      boolean actualEnabled = (defaults & 8) == 0;
      this.name = name;
      this.type = type;
      this.priority = actualPriority;
      this.enabled = actualEnabled;
      this.pending = false;
   }
}
