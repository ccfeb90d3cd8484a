package unnamed;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** Where LandscapeThumbnailLoader puts a thumbnail: a placeholder, or a Picasso request to run. */
public interface ThumbnailTarget {
    void setPlaceholder(int resId);

    /** Called before a remote load starts. */
    void prepare();

    void load(RequestCreator request, Callback callback);
}
