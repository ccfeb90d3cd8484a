package unnamed;

import android.net.Uri;

/** A file inside a content url (a document of a tree). */
public final class ContentFile {
    public final Uri uri;

    public ContentFile(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
