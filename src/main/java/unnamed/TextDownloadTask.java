package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A task that downloads the text at url; resultText holds it once done.
 */
public abstract class TextDownloadTask extends ImageLoadTask {
    public final String url;
    public Map<String, String> headers = Collections.emptyMap();
    public boolean manual;
    public String debugName;
    public String resultText;

    public TextDownloadTask(String url) {
        this.url = url;
    }
}
