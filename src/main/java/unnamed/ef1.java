package unnamed;

import android.graphics.Bitmap;

/** An image: an android bitmap. */
public class ef1 {
    public final Bitmap bitmap;

    public ef1(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
