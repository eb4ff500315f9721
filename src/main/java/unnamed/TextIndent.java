package unnamed;

/** A text alignment value under the name GameScreen passes it by (3 = centre). */
public class TextIndent extends TextAlignment {
    public TextIndent(int value) {
        super(value);
    }
}
