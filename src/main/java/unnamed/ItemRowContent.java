package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The row of one item of a list section (SwitchCoroutine kind 0 hands it to items(size, key, contentType, ...)): the
 * item's text across the row, in the accent colour while the item is in selected, else in the primary text colour;
 * a tap hands the item to onSelect. header and footer belong to the section, not to each row. A guess: the row's body
 * stands in no file.
 */
public final class ItemRowContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Lambda1 onSelect;
    public final Palette palette;
    public final Lambda2 header;
    public final Lambda2 footer;
    public final Set selected;

    public ItemRowContent(List items, Lambda1 onSelect, Palette palette, Lambda2 header, Lambda2 footer, Set selected) {
        this.items = items;
        this.onSelect = onSelect;
        this.palette = palette;
        this.header = header;
        this.footer = footer;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        final Object item = this.items.get(((Number) index).intValue());
        final Lambda1 select = this.onSelect;
        long color = this.selected.contains(item) ? this.palette.accent : this.palette.primaryText;
        kotlin.jvm.functions.Function0 onClick = () -> {
            select.invoke(item);
            return kotlin.Unit.INSTANCE;
        };
        Modifier4 row = ModifierOps.padding(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), true, null,
                null, onClick, 0), 12.0F, 8.0F);
        Style bodyMedium = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        TextComposables.BasicText(String.valueOf(item), row, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                bodyMedium, $composer, 0, 24576, 114680);
        return kotlin.Unit.INSTANCE;
    }
}
