package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The info screens' composables. */
public final class InfoComponents {
    private InfoComponents() {
    }

    /**
     * A screen's list (DispatchLambda kind 3 restarts it): items, then otherItems, one row each in a column (the
     * item's text, as ItemRowContent draws a row); a tap hands the item to onSelect. GUESS: no body stands in any
     * file and nothing calls it; host and selection (an ItemSelection holds nothing) are not read.
     */
    public static void ScreenList(ScreenHost host, List items, List otherItems, ItemSelection selection, Modifier3 modifier,
            Func1 onSelect, Composer composer, int changed) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(-1617421050);
        List all = new ArrayList(items);
        if (otherItems != null) {
            all.addAll(otherItems);
        }
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), modifier != null ? modifier : NoOpModifier.INSTANCE);
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        for (int i = 0; i < all.size(); i++) {
            final Object item = all.get(i);
            mo.X(i);
            kotlin.jvm.functions.Function0 onClick = () -> {
                onSelect.invoke(item);
                return kotlin.Unit.INSTANCE;
            };
            Modifier4 row = ModifierOps.padding(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), true,
                    null, null, onClick, 0), 12.0F, 8.0F);
            TextComposables.BasicText(String.valueOf(item), row, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    bodyMedium, composer, 0, 24576, 114680);
            mo.q(false);
        }
        mo.q(true);
        mo.q(false);
    }
}
