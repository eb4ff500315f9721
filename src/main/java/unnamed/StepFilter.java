/*
 * Function over a MosaicState whose kind picks between a state transform (0) and a Boolean test
 * (any other kind), each with an inverted variant that uses source.extension. When inverted, kind
 * 0 returns extension, or the grid when extension is null; otherwise it fills the grid with
 * source.minValue and source.maxValue once its cells equal expected.
 */
package unnamed;

import java.util.List;

public final class StepFilter implements SuspendFunction1 {
    public final byte kind;
    public final boolean inverted;
    public final FilterSpec source;
    public final List expected; 

    public final Object apply(Object state) {
        switch (kind) {
            case 0: {
                ItemState item = (ItemState) state;
                item.getClass();
                MosaicState grid = (MosaicState) item;
                if(inverted) {
                    MosaicState target = this.source.extension;
                    return target == null ? grid : target;
                }
                return ListUtils2.equal(grid.cells, expected) ? grid.fill(source.minValue, source.maxValue) : grid;
            }
            default: {
                ItemState item = (ItemState) state;
                item.getClass();
                MosaicState grid = (MosaicState) item;
                if(!inverted) {
                    return ListUtils2.equal(grid.cells, expected);
                }
                MosaicState target = this.source.extension;
                if (target == null) return false;
                // && binds before ||: with priority 3 and two moves, the grid passes if its start
                // matches and its trail equals CollectionUtils.prefix(target.trail, 2); zero moves
                // passes outright.
                if (grid.moves <= this.source.priority) return grid.moves == 0
                    || ListUtils2.equal(grid.start, target.start) 
                    && (ListUtils2.equal(grid.trail, CollectionUtils.prefix(target.trail, grid.moves)));
                return false;
            }
        }
    }

    public StepFilter(boolean inverted, FilterSpec source, List expected, byte kind) {
        this.kind = kind;
        this.inverted = inverted;
        this.source = source;
        this.expected = expected;
    }
}
