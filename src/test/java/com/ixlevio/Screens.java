package com.ixlevio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/** Activity window -> PNG. Needs @GraphicsMode(NATIVE) (in LEGACY mode both give a white image). */
public final class Screens {
    private Screens() {}

    /** PixelCopy of the window: Robolectric renders it with the real HWUI renderer (elevation shadows included). */
    public static Bitmap capture(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        AtomicInteger result = new AtomicInteger(-1);
        PixelCopy.request(activity.getWindow(), bitmap, result::set, new Handler(getMainLooper()));
        shadowOf(getMainLooper()).idle(); // delivers the PixelCopy callback
        if (result.get() != PixelCopy.SUCCESS) throw new IllegalStateException("PixelCopy result " + result.get());
        return bitmap;
    }

    /** Software draw of the decor view (no elevation shadows; otherwise the same pixels). */
    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File write(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File save(Activity activity, String path) throws IOException {
        return write(capture(activity), path);
    }
}
