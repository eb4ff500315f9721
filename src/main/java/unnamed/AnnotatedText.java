package unnamed;

import java.util.List;

/** A text with optional style spans (ranges over the text). */
public class AnnotatedText {
    /** How the saver stores an annotated text (set by the serialization part when it registers savers). */
    public static Object CODEC;

    public final String text;
    /** The text under the name some files read. */
    public final String value;
    public final Object spans;

    public AnnotatedText(String text) {
        this(text, null);
    }

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.value = text;
        this.spans = spans;
    }

    public int length() {
        return this.text.length();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText && ((AnnotatedText) o).text.equals(text) && java.util.Objects.equals(((AnnotatedText) o).spans, spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
    }

    @Override
    public String toString() {
        return this.text;
    }
}
