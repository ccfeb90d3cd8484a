/*
 * Task queue that loads JSON from a source. doInit makes a JsonLoadCallback the source task's
 * finish callback and queues that task. onLoaded and onError are empty hooks for subclasses, and
 * doAfterFinish drops the loaded JSON.
 */
package unnamed;

public class JsonDiskLoader extends TaskQueue {
   public final JsonSource source;
   public kotlinx.serialization.json.JsonObject loadedJson;
   public final BooleanSignal callbacks = new BooleanSignal(false);

   @Override
   public final void doAfterFinish() {
      this.loadedJson = null;
   }

   @Override
   public final void doInit() {
      JsonLoadCallback callback = new JsonLoadCallback(this, 0);
      ImageLoadTask task = this.source;
      task.onFinishCallback = callback;
      this.add(task);
   }

   public void onLoaded(kotlinx.serialization.json.JsonObject json) {
   }

   public void onError(kotlinx.serialization.json.JsonObject json) {
   }

   @Override
   public final String toString() {
      return "JsonDiskLoad";
   }

   public JsonDiskLoader(String path) {
      this(new JsonFile(path));
   }

   public JsonDiskLoader(JsonSource source) {
      this.source = source;
   }
}
