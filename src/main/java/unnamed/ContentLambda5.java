/*
 * Composable callback that holds a width, a duration, a weight spec and a flags value, and on each
 * call renders DailyRandomBars with them through the composer it is given, returning the unit
 * result.
 */
package unnamed;

public final class ContentLambda5 implements Lambda2
{

    public final float width;

    public final long durationMillis;

    public final WeightSpec color;

    public final int flags;

    public ContentLambda5(final float width, final long durationMillis, final WeightSpec color, final int flags)
    {
        this.width = width;
        this.durationMillis = durationMillis;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        final UiComposer composer = (UiComposer) composerArg;
        // flags is ORed with 1 before spreadBits, so flags 0 and flags 1 produce the same changed
        // mask.
        final int changed = PuzzleUtils.spreadBits(flags | 1);
        SharedUtilsKt.DailyRandomBars(width, durationMillis, color, composer, changed);
        final UnitResult unit = UnitResult.INSTANCE;
        return unit;
    }
}
