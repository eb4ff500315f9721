/*
 * Two-argument function that lays out the stored sections for a scope at a position given as any
 * Number, converted to float. Mode 0 passes true to ResultChecks.layoutSections and every other
 * mode passes false.
 */
package unnamed;

public final class SectionFunction extends ByteTagBase implements BiFunction {
    public final byte mode;
    public final Section[] sections;

    public SectionFunction(Section[] sectionArray, byte b) {
        super(2);
        this.mode = b;
        this.sections = sectionArray;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (mode) {
            case 0 -> {
                return ResultChecks.layoutSections((SectionScope) scope, true, sections, ((Number) value).floatValue());
            }
            default -> {
                return ResultChecks.layoutSections((SectionScope) scope, false, sections, ((Number) value).floatValue());
            }
        }
    }
}
