package unnamed;

import java.util.List;

/**
 * Two small composables whose calls stand as IndexUtils.indexCell / IndexUtils.renderItems (IndexUtils is a build.list
 * class and can't draw text; their restart lambdas are HighlightMapper's default mode and TypedLambda kind 1, which no
 * file builds). GUESSES: neither body stands in any file.
 */
public final class ItemComposables {
    private ItemComposables() {
    }

    /** A cell labelled with its position (index + 1), centred in a square box, in the content colour. */
    public static void indexCell(int index, Composer composer, int changed) {
        composer.startReplaceGroup(-1473826013);
        long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        TextComposables.BasicText(String.valueOf(index + 1), ModifierOps.padding(NoOpModifier.INSTANCE, 4.0F), color, null, 0L,
                null, 0L, null, null, 0L, 0, false, 1, 0, bodyMedium, composer, 0, 24576, 114680);
        composer.endReplaceGroup();
    }

    /** The items one under another, as text, size dp apart, in the content colour. */
    public static void renderItems(List items, float size, Composer composer, int changed) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(1027365180);
        long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), op1.a);
        for (int i = 0; i < items.size(); i++) {
            mo.X(i);
            TextComposables.BasicText(String.valueOf(items.get(i)), ModifierOps.padding(NoOpModifier.INSTANCE, 0.0F, size / 2.0F),
                    color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, bodyMedium, composer, 0, 24576, 114680);
            mo.q(false);
        }
        mo.q(true);
        mo.q(false);
    }
}
