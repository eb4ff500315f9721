package unnamed;

/** A text alignment under the name the boards construct it by (TextAlignment: 3 = Center). */
public class TextAlignValue extends TextAlignment {
    public TextAlignValue(int value) {
        super(value);
    }
}
