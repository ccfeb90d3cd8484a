/*
 * Zips a landscape's local files into one archive, named after the source plus .zip, in targetDir
 * or else the system temp directory; archiveFile is set once save() completes. Directories are
 * walked recursively, and only files become entries.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import yo.lib.mp.model.landscape.LandscapeInfo;

/** Saves a local landscape's files as one zip archive (BackgroundLoadTask's default mode reads archiveFile). */
public final class LandscapeArchiveSaver {
    public final LandscapeInfo landscapeInfo;
    public final String logTag;
    public final File targetDir;
    public File archiveFile;

    public LandscapeArchiveSaver(LandscapeInfo landscapeInfo, String logTag, File targetDir) {
        this.landscapeInfo = landscapeInfo;
        this.logTag = logTag;
        this.targetDir = targetDir;
    }

    public void save() throws IOException {
        String path = landscapeInfo.getLocalPath();
        // A landscape without a local path fails the same way as an I/O error.
        if (path == null) {
            throw new IOException("Landscape has no local path, id=" + landscapeInfo.getId());
        }
        File source = new File(path);
        File dir = targetDir != null ? targetDir : new File(System.getProperty("java.io.tmpdir"));
        File archive = new File(dir, source.getName() + ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            // A directory source gets an empty prefix, so its contents sit at the archive root:
            // land/a.png and land/b/c.png become entries a.png and b/c.png in land.zip.
            add(zip, source, source.isDirectory() ? "" : source.getName());
        }
        // This is set only after the stream has closed without an exception, so a failed save
        // leaves the earlier value.
        archiveFile = archive;
    }

    private static void add(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // A null listing, as for an unreadable directory, is treated as an empty one.
            for (File child : children == null ? new File[0] : children) {
                add(zip, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            in.transferTo(zip);
        }
        zip.closeEntry();
    }
}
