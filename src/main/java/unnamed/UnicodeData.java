package unnamed;

/** The emoji support the app's text uses (EmojiCompat.get): throws until it is set up. */
public class UnicodeData {
    public static EmojiSupport instance() {
        return EmojiSupport.get();
    }
}
