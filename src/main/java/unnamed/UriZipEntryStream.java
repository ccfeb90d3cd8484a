/*
 * Supplies a stream for one named entry inside a zip archive read from a content URI. openStream
 * reads entries in order until a name equals entryName, then returns the ZipInputStream positioned
 * at that entry's data, so reads stop at the end of the entry. The caller owns the returned stream
 * and must close it. Every call reopens the URI and scans from the start.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UriZipEntryStream extends Colors {
    public final Context context;
    public final String entryName;
    public final Uri uri;

    public UriZipEntryStream(Context context, Uri uri, String str) {
        this.context = context;
        this.uri = uri;
        this.entryName = str;
    }

    @Override
    public final InputStream openStream() throws IOException {
        ZipEntry zipEntry;
        InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
        ZipInputStream zipInputStream = new ZipInputStream(openInputStream);
        try {
            // skip ahead until the stream is positioned at the requested entry
            do {
                zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    // Reaching the end of the archive without a match reports the missing name. If
                    // several entries share the name, the first one wins.
                    throw new IOException("Entry not found in archive: " + this.entryName);
                }
            } while (!Preconditions.areEqual(zipEntry.getName(), this.entryName));
        } catch (IOException | RuntimeException e) {
            // Closes the zip stream, and with it the URI stream, before rethrowing, so a failed
            // lookup leaves nothing open.
            zipInputStream.close();
            throw e;
        }
        return zipInputStream;
    }
}
