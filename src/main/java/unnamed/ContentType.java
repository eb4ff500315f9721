package unnamed;

/**
 * What a text field holds, for autofill: the android autofill hints it stands for (the value of the
 * ContentType semantics key). GUESS: only Password is named in the files.
 */
public final class ContentType {
    public static final ContentType Password = new ContentType(android.view.View.AUTOFILL_HINT_PASSWORD);

    public final String[] hints;

    public ContentType(String... hints) {
        this.hints = hints;
    }
}
