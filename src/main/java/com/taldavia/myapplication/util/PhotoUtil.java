package com.taldavia.myapplication.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The phone's camera and album for a post's pictures. */
public class PhotoUtil {

    /** The camera app writes the photo to the uri and answers requestCode. */
    public static void takePhoto(Activity activity, Uri uri, int requestCode) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), requestCode);
    }

    public static void openAlbum(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /** A file holding the picture the album gave: the file itself, or a copy in the app's cache. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            return copy(context, uri, new File(context.getCacheDir(), "album_" + System.nanoTime() + ".jpg")).getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    /** The content at uri, written to target. */
    public static File copy(Context context, Uri uri, File target) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    /** The picture as a JPEG file beside path, ready to upload; the file at path when it can't be read. */
    public static File getFile(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return new File(path);
        }
        File file = new File(path + ".upload.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
