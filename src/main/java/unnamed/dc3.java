package unnamed;

/** A resolved typeface as the font cache keeps it (TypefaceResult): c() tells whether it may be cached. */
public interface dc3 {
    boolean c();
}
