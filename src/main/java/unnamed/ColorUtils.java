package unnamed;

import android.graphics.Paint;
import java.util.List;

public class ColorUtils {
    public static ShapeSpec rectangleShape;
    public static SurfaceShape rectShape;
    public static PlainShape rectangle;
    public static Object RECTANGLE;
    public static Object defaultShape;
    public static List defaultColors;
    public static List palette;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long toColor(long p0){
        throw new UnsupportedOperationException("ColorUtils.toColor");
    }
    public static long color(long p0){
        throw new UnsupportedOperationException("ColorUtils.color");
    }
    public static Paint toPaint(PaintHolder p0){
        throw new UnsupportedOperationException("ColorUtils.toPaint");
    }
    public static long fromArgb(long p0){
        throw new UnsupportedOperationException("ColorUtils.fromArgb");
    }
    public static void colorFor(float p0){
        throw new UnsupportedOperationException("ColorUtils.colorFor");
    }
    public static void textColorFor(float p0, boolean p1){
        throw new UnsupportedOperationException("ColorUtils.textColorFor");
    }
    public static Modifier3 border(Fill p0, float p1, long p2, CornerShape p3){
        throw new UnsupportedOperationException("ColorUtils.border");
    }
    public static void contentColorFor(long p0){
        throw new UnsupportedOperationException("ColorUtils.contentColorFor");
    }
    public static long f(long p0){
        throw new UnsupportedOperationException("ColorUtils.f");
    }
    public static void colorFromArgb(long p0){
        throw new UnsupportedOperationException("ColorUtils.colorFromArgb");
    }
    public static long compositeOver(long p0, long p1){
        throw new UnsupportedOperationException("ColorUtils.compositeOver");
    }
    public static void blend(float p0, long p1, long p2){
        throw new UnsupportedOperationException("ColorUtils.blend");
    }
    public static void offset(BaseModifier p0, float p1, float p2){
        throw new UnsupportedOperationException("ColorUtils.offset");
    }
    public static void padding(BaseModifier p0, float p1, float p2, int p3){
        throw new UnsupportedOperationException("ColorUtils.padding");
    }
    public static void drawBehind(ActionFunction p0){
        throw new UnsupportedOperationException("ColorUtils.drawBehind");
    }
    public static Object /* used: then(z ? new Em[...]TANCE)*/ onKeyEvent(Modifier3 p0, ActionFunction p1){
        throw new UnsupportedOperationException("ColorUtils.then");
    }
    public static long contentColor(long p0){
        throw new UnsupportedOperationException("ColorUtils.contentColor");
    }
}
