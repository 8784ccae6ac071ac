/*
 * Stand-in for Luban (top.zibin.luban, not served here): compresses a picture with Android's
 * Bitmap, scaled to at most 1280 pixels a side, as JPEG into the app's cache; pictures under the
 * ignoreBy size (KB) stay as they are. The work runs off the main thread, one picture after
 * another, and the listener hears of each on the main thread in that order.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String path;
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        WORKER.execute(() -> {
            try {
                File file = compress();
                main.post(() -> listener.onSuccess(file));
            } catch (IOException e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no picture at " + path);
        }
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        File target = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return target;
    }
}
