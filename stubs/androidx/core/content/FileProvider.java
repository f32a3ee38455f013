// Stand-in for AndroidX's FileProvider: getUriForFile gives a content URI, under the given
// authority, for a file under the public Pictures folder, and the provider serves that file's
// bytes to the apps that it grants the URI to. Declared in the manifest with the authority
// <package>.fileprovider.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String ROOT_NAME = "pictures";

    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String rootPath = root().getAbsolutePath() + File.separator;
        // The library canonicalises this path before matching a root, but this stub takes the
        // absolute path as given.
        String path = file.getAbsolutePath();
        if (!path.startsWith(rootPath)) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/" + ROOT_NAME + "/" + Uri.encode(path.substring(rootPath.length()), "/")).build();
    }

    private static File fileFor(Uri uri) throws FileNotFoundException {
        String prefix = "/" + ROOT_NAME + "/";
        String path = uri.getPath();
        if (path == null || !path.startsWith(prefix)) {
            // A path under no root gives FileNotFoundException here, so delete answers 0 and query
            // null, where the library throws IllegalArgumentException.
            throw new FileNotFoundException("No root for " + uri);
        }
        try {
            File file = new File(root(), path.substring(prefix.length())).getCanonicalFile();
            if (!file.getPath().startsWith(root().getCanonicalPath() + File.separator)) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            // Unlike the library, the projection is ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        // Only .jpg gets a real type here, while the library looks any extension up in the
        // platform's MIME map.
        return path != null && path.toLowerCase().endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
