package unnamed;

/** Something carrying a text (ValueMapper kind 17 reads it). GUESS (values2-w13): nothing builds it. */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
