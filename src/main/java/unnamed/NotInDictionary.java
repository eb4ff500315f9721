package unnamed;

/** The wheel's letters can't spell the word. */
public final class NotInDictionary implements WordKind {
    public static final NotInDictionary INSTANCE = new NotInDictionary();

    private NotInDictionary() {
    }

    @Override
    public String toString() {
        return "NotInDictionary";
    }
}
