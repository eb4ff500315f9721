package unnamed;

/** A font family (see FontFamily). */
public class FontChoice extends FontFamily {
}
