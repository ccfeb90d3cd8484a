package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A task that posts content (text of mediaType) to url; resultText holds the answer once done.
 */
public abstract class PostTextTask extends ImageLoadTask {
    public final String url;
    public final String content;
    public String mediaType = "text/plain; charset=utf-8";
    public Map<String, String> headers = Collections.emptyMap();
    public String requestName;
    public String requestGroup;
    public boolean manual;
    public String resultText;
    public final List<ImageLoadTask> children = new ArrayList<>();

    public PostTextTask(String url, String content) {
        this.url = url;
        this.content = content;
    }

    /** Keeps a part of this task (the text's download progress); the parts start with it. */
    public final void add(ImageLoadTask task) {
        if (!children.contains(task)) {
            children.add(task);
        }
    }

    @Override
    public void doStart() {
        for (ImageLoadTask child : children) {
            child.start();
        }
    }
}
