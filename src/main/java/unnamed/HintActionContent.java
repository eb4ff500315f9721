/*
 * Draws the text of a hint's action button in the stored color: "Why?" while the hint state is at
 * the NUDGE stage and "Show me" at any other stage.
 */
package unnamed;

public final class HintActionContent implements ComposableFunction3 {
    public final HintState $state;
    public final long $color;

    public HintActionContent(HintState hintModel, long j) {
        this.$state = hintModel;
        this.$color = j;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ce1) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ce1 TextButton, Composer composer, int i) {
        // When the composer reports nothing to execute for these flags, the group is skipped and
        // the previous text stays.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            TextComposables.text(this.$state.getStage() == HintStage.NUDGE ? "Why?" : "Show me", null, this.$color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
