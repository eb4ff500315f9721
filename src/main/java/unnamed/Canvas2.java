package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas view of a draw scope (clip, translate, scale, draw). Other files also use the name for keyed
 * holders built with a kind byte; those keep their fields here.
 */
public class Canvas2 extends CanvasScope implements CanvasTransform, TransformHandle, TransformScope, ScaleTransform, DrawTransform {
    public SortedComparatorSet entries;
    public Object value;
    public SuspendFunction1 callback;
    public Object state;
    public Object output;

    public Canvas2() {
    }

    public Canvas2(byte kind) {
        super(kind);
        if (kind == 13) {
            this.entries = depthSet();
        }
    }

    /** Kind 13 (the layout queues of AppInitializer kind 6): layout nodes, shallowest first, each once. */
    static SortedComparatorSet depthSet() {
        return new SortedComparatorSet((a, b) -> {
            int diff = Integer.compare(((ComposeTypes) a).depth, ((ComposeTypes) b).depth);
            return diff != 0 ? diff : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        });
    }

    public Canvas2(byte kind, boolean flag) {
        super(kind);
        this.state = flag;
    }

    public Canvas2(Object value, byte kind) {
        super(kind);
        this.value = value;
    }

    /** A canvas view onto another scope's canvas. */
    public Canvas2(DrawScope scope) {
        super(scope);
    }

    public long size() {
        return this.size;
    }

    public DrawingContext getContext() {
        return new DrawingContext(this);
    }

    public void drawPath(Path2 path) {
        this.nativeCanvas.drawPath(path.androidPath, paint(Color2.BLACK, 1.0f, null, this.density));
    }

    /** Saves the canvas before a clip (DrawAction's hatched card shape); end restores it. */
    public void begin() {
        save();
    }

    public void end() {
        restore();
    }

    public void scaleAround(float sx, float sy, long pivot) {
        scale(sx, sy, pivot);
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long arcSize, Stroke style) {
        drawArc(color, startAngle, sweepAngle, false, topLeft, arcSize, 1.0f, style);
    }

    public static void drawRect(Canvas2 scope, long color, float alpha, long rectSize, Object style, int mask) {
        // topLeft was left out (bit 1); alpha and size may be too.
        long sz = (mask & 4) != 0 ? scope.size : rectSize;
        scope.drawRect(color, 0L, sz, (mask & 8) != 0 || alpha == 0.0f ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
    }

    /** drawRect(color, topLeft, size) with Kotlin's default mask (DrawScope.drawRect): the exact form for a Canvas2, so a
     *  call with a topLeft is not ambiguous against the alpha form above. */
    public static void drawRect(Canvas2 scope, long color, long topLeft, long rectSize, Object style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, rectSize, style, mask);
    }

    public static void drawPrimitive(Canvas2 scope, long color, long topLeft, long rectSize, Object style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, rectSize, style, mask);
    }

    public static void drawLine(Canvas2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, null, mask);
    }

    public static void drawSegment(Canvas2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, null, mask);
    }

    public static void a0(Canvas2 scope, Path2 path, long color, float alpha, Object style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    public static void drawPath(Canvas2 scope, Object path, long color, float alpha, Object style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    public static void drawRoundRect(Canvas2 scope, long color, long topLeft, long rectSize, long cornerRadius, Object style, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, 1.0f, mask | 32);
    }

    public static void T(Canvas2 scope, long color, long topLeft, long rectSize, long cornerRadius, StrokeParams style, float alpha, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, rectSize, cornerRadius, style, alpha, mask);
    }

    public static void drawCircle(Canvas2 scope, long color, float radius, long center, Object style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    public void load(){
        throw new UnsupportedOperationException("Canvas2.load");
    }
    /**
     * A region named for a hint sentence. Describers of a board (BoardDescriber) name it by its rule; GUESS: this
     * plain form numbers it from 1.
     */
    public String ruleName(int p0){
        return "region " + (p0 + 1);
    }
    public Object I(int p0, ArrayList p1, ArrayList p2, String p3, int p4){
        throw new UnsupportedOperationException("Canvas2.I");
    }
    public void l(Object p0, List p1, int p2){
        throw new UnsupportedOperationException("Canvas2.l");
    }
    /** Queues a layout node (kind 13). */
    public void add(Object p0){
        if (this.entries == null) {
            this.entries = depthSet();
        }
        this.entries.add(p0);
    }
    /**
     * The items for a hint sentence, "a, b and c". Describers of a board (BoardDescriber) word them for their
     * game; GUESS: this plain form joins the items' own text.
     */
    public String describe(List p0){
        StringBuilder text = new StringBuilder();
        int n = p0.size();
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                text.append(i == n - 1 ? " and " : ", ");
            }
            text.append(String.valueOf(p0.get(i)));
        }
        return text.toString();
    }
    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style) in $default form (alpha is left out; a border's draw). */
    public static void drawShape(DrawContext p0, Object p1, long p2, long p3, long p4, Object p5, int p6){
        DrawScope.drawRoundRectBrush(p0, p1, p2, p3, p4, 1.0f, p5, p6);
    }
    /**
     * drawRect(brush, topLeft, size, alpha, style) in $default form (mask bit 1 topLeft, 2 size, 3 alpha, 4 style): a
     * rectangular border's draw after its content.
     */
    public static void replay(DrawingScope p0, Object p1, long p2, long p3, float p4, Object p5, int p6){
        long topLeft = (p6 & 2) != 0 ? 0L : p2;
        long size = (p6 & 4) != 0 ? DrawScope.pack(DrawScope.xOf(p0.size) - DrawScope.xOf(topLeft),
                DrawScope.yOf(p0.size) - DrawScope.yOf(topLeft)) : p3;
        p0.drawRect(p1, topLeft, size, (p6 & 8) != 0 ? 1.0f : p4, (p6 & 16) != 0 ? null : p5);
    }
}
