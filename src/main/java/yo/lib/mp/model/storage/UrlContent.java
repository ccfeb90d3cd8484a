package yo.lib.mp.model.storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import unnamed.ContentFile;

/** Landscapes kept under content urls (a document tree the user picked): their directories and files. */
public final class UrlContent {
    public static final UrlContent INSTANCE = new UrlContent();

    private UrlContent() {
    }

    /** Whether the content url is a directory (a document tree). */
    public boolean isDirectory(String url) {
        return DocumentsContract.isTreeUri(Uri.parse(url));
    }

    /** The named file in the directory of a tree url. */
    public ContentFile findFileInContentUrl(Uri directory, String name) {
        String documentId = DocumentsContract.getTreeDocumentId(directory) + "/" + name;
        return new ContentFile(DocumentsContract.buildDocumentUriUsingTree(directory, documentId));
    }
}
