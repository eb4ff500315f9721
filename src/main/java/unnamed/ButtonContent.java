package unnamed;

/**
 * The inside of a button (ComposeUtils2.Button): a row at least 58 x 40 dp, padded by contentPadding, its content
 * centred both ways. Called as a composable lambda (composer, changed); content gets (row scope, composer, changed).
 */
public final class ButtonContent implements Func2 {
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final Object content;

    public ButtonContent(long contentColor, PaddingValues contentPadding, Object content) {
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier4 modifier = ModifierOps.padding(
                    ModifierOps.sizeIn(NoOpModifier.INSTANCE, 58.0F, 40.0F, Float.NaN, Float.NaN), contentPadding);
            // The content gets the row scope object (its lambdas null-check and cast their receiver).
            Draw.layout(composer, RowColumnMeasurePolicy.row(AlignmentValue.Center, AlignmentValue.CenterVertically),
                    modifier, content, RowScopeInstance.INSTANCE, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
