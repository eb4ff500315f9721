package unnamed;

/**
 * The close bar of the training hint overlay: a full-width row that collapses or expands the overlay
 * when tapped (onToggle), showing the label and a chevron pointing down while collapsed; expanded, only the chevron
 * (pointing up) at its end, as the card below it shows the title itself (HintBoardScreen keeps the card 10 dp from
 * the top). The third argument (defaults bit 4) is not read.
 */
public final class CloseBars {
    private CloseBars() {
    }

    public static void CloseBar(final boolean collapsed, final String label, boolean unused, Object onToggle, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(1513264877);
        final long color = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
        Modifier4 bar = ModifierOps.padding(Modifier4.wrap(Clickables.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f),
                true, null, Role.Button, Buttons.onClickOf(onToggle), 2)), 16.0f, 12.0f);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            if (collapsed) {
                inner.startReplaceGroup(-1416001393);
                TextComposables.text(label, ModifierOps.weight(NoOpModifier.INSTANCE, 1.0f), 0L, null, 0L, null, 0L, null, null, 0L,
                        0, false, 1, 0, null, inner, 0, 0, 0x3FFFE & ~2 & ~0x4000);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1416001392);
                Spacers.spacer(inner, ModifierOps.weight(NoOpModifier.INSTANCE, 1.0f));
                inner.endReplaceGroup();
            }
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> chevron = s -> {
                DrawScope d = (DrawScope) s;
                float w = DrawScope.xOf(d.size);
                float h = DrawScope.yOf(d.size);
                float stroke = w / 8.0f;
                float tipY = collapsed ? h * 0.7f : h * 0.3f;
                float endY = collapsed ? h * 0.35f : h * 0.65f;
                d.drawLine(color, DrawScope.pack(w * 0.2f, endY), DrawScope.pack(w * 0.5f, tipY), stroke, 1, null, 1.0f);
                d.drawLine(color, DrawScope.pack(w * 0.5f, tipY), DrawScope.pack(w * 0.8f, endY), stroke, 1, null, 1.0f);
                return kotlin.Unit.INSTANCE;
            };
            Draw.canvas(ModifierOps.size(NoOpModifier.INSTANCE, 24.0f, 24.0f), chevron, inner, 0);
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, RowColumnMeasurePolicy.row(AlignmentValue.Start, AlignmentValue.CenterVertically), bar, row,
                RowScopeInstance.INSTANCE, 0);
        composer.endReplaceGroup();
    }
}
