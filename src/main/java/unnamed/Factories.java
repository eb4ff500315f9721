/*
 * Builds fade-in EnterAnim values and holds shared spring specs. create uses a default spring,
 * built like EMPTY_SPEC, when bit 0 of start is set and the given animSpec otherwise; start 3
 * ignores animSpec, start 2 keeps it.
 */
package unnamed;

import java.util.Map;

public abstract class Factories {
    public static EnterAnim create(AnimSpec animSpec, int start) {
        FiniteAnimSpec spec = (start & 1) != 0 ? ObjectsUtil.springSpec(5, null) : animSpec;
        return new EnterAnim(new TransitionParts(new FadePart(spec), null, null, 62));
    }

    public static final SpringAnimSpec EMPTY_SPEC = ObjectsUtil.springSpec(5, null);
    public static final SpringAnimSpec FIRST_SPEC;
    public static final SpringAnimSpec SECOND_SPEC;

    static {
        // the threshold table is read before the specs below are built
        Map thresholds = Thresholds.BY_TYPE;
        // Both specs pass the same packed constant, once as an offset and once as a size.
        FIRST_SPEC = ObjectsUtil.springSpec(1, new PackedOffset(4294967297L));
        SECOND_SPEC = ObjectsUtil.springSpec(1, new PackedSize(4294967297L));
    }
}
