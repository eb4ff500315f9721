package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Android canvas renderer's save and restore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasAndPlacementTest {

    private static CanvasDrawer drawerOnABitmap() {
        CanvasDrawer drawer = new CanvasDrawer();
        drawer.canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        return drawer;
    }

    @Test
    public void savePushesTheCanvasState() {
        CanvasDrawer drawer = drawerOnABitmap();
        drawer.save();
        assertEquals(2, drawer.canvas.getSaveCount());
    }

    @Test
    public void restorePopsASave() {
        CanvasDrawer drawer = drawerOnABitmap();
        drawer.canvas.save();
        drawer.restore();
        assertEquals(1, drawer.canvas.getSaveCount());
    }
}
