package unnamed;

/** A typeface and the one to fall back to after it (a chain). */
public class FallbackTypeface {
    public final FontResult result;
    public final FallbackTypeface next;
    public final android.graphics.Typeface typeface;

    public FallbackTypeface(FontResult result, FallbackTypeface next) {
        this.result = result;
        this.next = next;
        this.typeface = result != null ? result.typeface : next != null ? next.typeface : null;
    }
}
