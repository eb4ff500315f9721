package unnamed;

/**
 * Fill modifier under its element name; androidx.compose.foundation.layout.FillElement extends it.
 */
public class FillElement extends FillModifier implements oi0 {

    public FillElement(int direction, float fraction) {
        super(direction, fraction);
    }
}
