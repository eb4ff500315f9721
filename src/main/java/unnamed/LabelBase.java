/*
 * Final subclass that hands its code and byte mask to BaseLabel unchanged.
 */
package unnamed;

public final class LabelBase extends BaseLabel {
    public LabelBase(String code, byte b) {
        super(code, b);
    }
}
