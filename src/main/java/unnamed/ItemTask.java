package unnamed;

import android.content.Context;

/** Task over one item, in a mode. */
public class ItemTask extends ImageLoadTask {
    public final Context context;
    public final Object item;
    public int mode;

    public ItemTask(Context context, Object item) {
        this.context = context;
        this.item = item;
    }
}
