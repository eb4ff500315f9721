package unnamed;

import java.util.List;
import java.util.Set;

public class DrawHelpers {
    public static float centerIn(float p0, int p1, float p2, float p3){
        throw new UnsupportedOperationException("DrawHelpers.centerIn");
    }
    public static float centerOfBits(int p0, float p1, float p2){
        throw new UnsupportedOperationException("DrawHelpers.centerOfBits");
    }
    public static void restore(DrawState p0, long p1){
        throw new UnsupportedOperationException("DrawHelpers.restore");
    }
    public static void restoreLayer(DrawArea p0){
        throw new UnsupportedOperationException("DrawHelpers.restoreLayer");
    }
    public static void drawCenterMark(DrawScope p0, long p1, float p2, long p3){
        throw new UnsupportedOperationException("DrawHelpers.drawCenterMark");
    }
    public static void inflate(long p0, float p1, Object p2){
        throw new UnsupportedOperationException("DrawHelpers.inflate");
    }
    public static void drawRoundRect(CanvasScope p0, long p1, long p2, long p3, long p4, StrokeStyle p5, float p6, int p7){
        throw new UnsupportedOperationException("DrawHelpers.drawRoundRect");
    }
    public static float centeredStart(float p0, int p1, float p2, float p3){
        throw new UnsupportedOperationException("DrawHelpers.centeredStart");
    }
    public static float midpoint(int p0, float p1, float p2){
        throw new UnsupportedOperationException("DrawHelpers.midpoint");
    }
    public static boolean hasBefore(int p0, int p1, Set p2){
        throw new UnsupportedOperationException("DrawHelpers.hasBefore");
    }
    public static boolean hasAfter(int p0, int p1, Set p2){
        throw new UnsupportedOperationException("DrawHelpers.hasAfter");
    }
    public static void inflateRect(long p0, float p1, Object p2){
        throw new UnsupportedOperationException("DrawHelpers.inflateRect");
    }
    public static float centerOf(int p0, float p1, float p2){
        throw new UnsupportedOperationException("DrawHelpers.centerOf");
    }
    public static void restoreTransform(DrawTarget p0, long p1){
        throw new UnsupportedOperationException("DrawHelpers.restoreTransform");
    }
    public static void endLayer(PaintScope p0){
        throw new UnsupportedOperationException("DrawHelpers.endLayer");
    }
    public static int gridOffset(int p0, int p1, int p2, int p3){
        throw new UnsupportedOperationException("DrawHelpers.gridOffset");
    }
    public static int addAndAdvance(int p0, int p1, int p2, List p3){
        throw new UnsupportedOperationException("DrawHelpers.addAndAdvance");
    }
}
