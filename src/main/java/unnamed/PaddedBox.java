/*
 * Layout node that measures its child within constraints shrunk by the padding, then reports a
 * size grown back by the same amounts and clamped to the incoming constraints.
 */
package unnamed;

public final class PaddedBox extends Node implements MeasureNode {
    public boolean centered;
    public float paddingHorizontal;
    public float paddingLeft;
    public float paddingTop;
    public float paddingVertical;

    @Override
    public final ByteLookup measure(MeasureInput tm, IndexedSource mm, long l) {
        // Each padding value is rounded to pixels separately before the two are added.
        int x = tm.roundToPx(paddingLeft) + tm.roundToPx(paddingHorizontal);
        int dy = tm.roundToPx(paddingTop) + tm.roundToPx(paddingVertical);
        BoxLayout p = mm.getRowRange(Constraints.offset(-x, -dy, l));
        return tm.layout(Constraints.constrainWidth(p.width + x, l), Constraints.constrainHeight(p.height + dy, l), EmptyMap.INSTANCE, new SwitchPredicate(this, p, (byte) 22));
    }
}
