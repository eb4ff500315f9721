package unnamed;

/**
 * The inside of DaybookUi.BottomBar's BoxWithConstraints: each of the itemCount items gets width dp,
 * or an equal share of the available width when that is narrower; content is called with that item
 * width (dp).
 */
public final class BottomBarScope implements kotlin.jvm.functions.Function3 {
    public final float width;
    public final int itemCount;
    public final ComposableContent content;

    public BottomBarScope(float width, int itemCount, ComposableContent content) {
        this.width = width;
        this.itemCount = itemCount;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            float itemWidth = this.width;
            if (this.itemCount > 0) {
                float share = ((BoxConstraintsScope) scope).maxWidth() / this.itemCount;
                itemWidth = Math.min(itemWidth, share);
            }
            this.content.invoke(itemWidth, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
