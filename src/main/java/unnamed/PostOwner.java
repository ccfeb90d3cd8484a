package unnamed;

import android.os.Handler;
import java.util.HashMap;

/** The handler that DebouncedPost posts on, and the post pending for each action. */
public class PostOwner {
    public final Handler handler;
    public final HashMap pending = new HashMap();

    public PostOwner(Handler handler) {
        this.handler = handler;
    }
}
