package yo.lib.mp.model.storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import unnamed.ContentFile;

/** Landscapes kept under content urls (a document tree the user picked): their directories and files. */
public final class UrlContent {
    public static final UrlContent INSTANCE = new UrlContent();

    private UrlContent() {
    }

    /** The bytes behind a content url, read through the app's content resolver. */
    public byte[] loadBytes(Uri uri) throws java.io.IOException {
        try (java.io.InputStream in = unnamed.AppContext.get().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.IOException("Can't open " + uri);
            }
            return in.readAllBytes();
        }
    }

    /** Whether the content url is a directory (a document tree). */
    public boolean isDirectory(String url) {
        Uri uri = Uri.parse(url);
        return DocumentsContract.isTreeUri(uri) && uri.getPathSegments().size() == 2;
    }

    /** The named file in the directory of a tree url. */
    public ContentFile findFileInContentUrl(Uri directory, String name) {
        String documentId = DocumentsContract.getTreeDocumentId(directory) + "/" + name;
        return new ContentFile(DocumentsContract.buildDocumentUriUsingTree(directory, documentId));
    }
}
