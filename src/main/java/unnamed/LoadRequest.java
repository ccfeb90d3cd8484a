package unnamed;

import androidx.core.provider.FontRequest;

/** One downloadable-font query (core's FontRequest) that CallableLoader hands to RequestLoader. */
public final class LoadRequest {
    public final FontRequest request;

    public LoadRequest(FontRequest request) {
        this.request = request;
    }
}
