package unnamed;

import android.graphics.Bitmap;

/**
 * An image for drawing (ImageBitmap); bitmap is the platform bitmap behind it, null when none.
 */
public class Bitmap2 {
    public Bitmap bitmap;

    public Bitmap2() {
    }

    public Bitmap2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
