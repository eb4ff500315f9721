/*
 * Content lambda for a constraints-aware box that sizes and draws a color list. It reads an
 * available size in pixels from a state holder, converts it to dp, adds the spacing and passes the
 * result to DrawColorList as the cell size.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ColorListDrawer implements Function3 {
    public final List colors;
    public final Set selected;
    public final float spacing;
    public final DensityScope density;
    public final Function1 content;
    public final MutableState sizeState;

    public ColorListDrawer(List colors, Set selected, float spacing, DensityScope density, Function1 content, MutableState sizeState) {
        this.colors = colors;
        this.selected = selected;
        this.spacing = spacing;
        this.density = density;
        this.content = content;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutScope $this$BoxWithConstraints = (LayoutScope) o;
        Composer $composer = (Composer) o1;
        int $changed = ((Integer) o2).intValue();
        $this$BoxWithConstraints.getClass();
        // The body runs only when the change flags show that the inputs may have changed;
        // otherwise the composer skips this group.
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            int availSizePx = ((Number) this.sizeState.getValue()).intValue();
            float sizeDp = this.density.pxIntToDp(availSizePx);
            // For example, a converted size of 24 with a spacing of 8 gives a cell size of 32.
            float cellDp = sizeDp + this.spacing;
            UtilsKt.DrawColorList(this.colors, this.selected, cellDp, this.content, (mo0) $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
