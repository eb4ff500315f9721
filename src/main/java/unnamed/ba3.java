package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One cell of the colour list (UtilsKt.DrawColorList through jv0.n): called with (index, composer, changed), it draws
 * a square of the index's colour, sharing the row's width, outlined when the index is in the selected set; a tap
 * hands the index to onSelect. GUESS: the cell's look stands in no file (selection as a 2dp outline).
 */
public final class ba3 implements kotlin.jvm.functions.Function3 {
    public final List colors;
    public final Set selected;
    public final qn0 onSelect;

    public ba3(List colors, Set selected, qn0 onSelect) {
        this.colors = colors;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        long color = ((cz) this.colors.get(i)).color;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.weight(NoOpModifier.INSTANCE, 1.0F), 1.0F);
        modifier = ModifierOps.background(modifier, color, Shapes.CIRCLE);
        if (this.selected.contains(Integer.valueOf(i))) {
            modifier = ModifierOps.border(modifier, 2.0F, Color2.fromArgb(0xFF000000), Shapes.CIRCLE);
        }
        kotlin.jvm.functions.Function0 onClick = () -> this.onSelect.invoke(Integer.valueOf(i));
        modifier = ModifierOps.clickable(modifier, true, onClick);
        Draw.box(modifier, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
