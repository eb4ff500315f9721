package unnamed;

/** A font family (see FontFamily). */
public class TypefaceFamily extends FontFamily {
}
