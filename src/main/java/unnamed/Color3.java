package unnamed;

public class Color3 extends Color2 {
    public static final long baseColor = 16L;
    public static final long none = 0L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final int flags = 0;
    public static final long defaultColor = 16L;
    public static final long TRANSPARENT = 0L;
    public static long g;
    public static final int h = 0;
    public static final long DEFAULT = 16L;
    public static final long Unspecified = 16L;
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** The colour as text (Color's toString). */
    public static String h(long p0){
        return Color2.colorToString(p0);
    }
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long alpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public Color3(long value) {
        super(value);
    }
    // The composable-content form other files build under this name: a restartable composable lambda
    // (ComposableLambdaImpl's key, tracked flag and block); render / invoke / draw call it with their arguments.
    public int kind;
    public boolean flag;
    public Object content;

    public Color3(int kind, boolean flag, Object content) {
        super(16L);
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }
    private ComposableContent lambda;

    /** The composable form as a restartable lambda (key kind, tracked flag, block content), made on first call. */
    private ComposableContent lambda() {
        if (this.lambda == null) {
            this.lambda = new ComposableContent(this.kind, this.flag, this.content);
        }
        return this.lambda;
    }

    /** content(composer, changed). */
    public void render(Object composer, int changed){
        lambda().invoke(composer, changed);
    }

    /** content(p1, composer, changed). */
    public void render(Object p1, Object composer, int changed){
        lambda().invoke(p1, composer, changed);
    }

    /** content(p1, p2, composer, changed). */
    public void render(Object p1, Object p2, Object composer, int changed){
        lambda().invoke(p1, p2, composer, changed);
    }

    /** content(p1, p2, p3, composer, changed). */
    public void render(Object p1, Object p2, Object p3, Object composer, int changed){
        lambda().run(new Object[]{p1, p2, p3, composer, changed}, 3);
    }

    /** content(scope, composer, changed) (a column or row scope's content). */
    public void invoke(Object scope, Object composer, Object changed){
        lambda().invoke(scope, composer, changed);
    }

    /** content(p1, p2, composer, changed) (a lazy list item's content: item scope, index). */
    public Object invoke(Object p1, Object p2, Object composer, Object changed){
        return lambda().invoke(p1, p2, composer, changed);
    }

    /** content(p0, p1, p2, composer, changed). */
    public void invoke(Object p0, Color2 p1, Boolean p2, Object composer, Integer changed){
        lambda().run(new Object[]{p0, p1, p2, composer, changed}, 3);
    }

    /** content(p0, p1, p2, composer, changed). */
    public void draw(int p0, Object p1, Object p2, Object composer, int changed){
        lambda().run(new Object[]{p0, p1, p2, composer, changed}, 3);
    }
    public static float alphaOf(long p0){
        return Color2.alpha(p0);
    }
}
