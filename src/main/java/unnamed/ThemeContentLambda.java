/*
 * The composer invokes this with its changed flags; the typography and the content are fixed when
 * it is built.
 */
package unnamed;

/**
 * The theme's content (SpinnerComposables.Spinner): the content callback under the typography's
 * body text style (ProvideTextStyle).
 */
public final class ThemeContentLambda implements Callback2 {
    public final Typography typography;
    public final Callback content;

    public ThemeContentLambda(Typography typography, Callback content) {
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        int flags = ((Number) changedFlags).intValue();
        // The second argument is false when the low two flag bits equal 2; when shouldExecute
        // declines, the whole group is skipped rather than run.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposables.Text(this.typography.bodyLarge, this.content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        // Callback2 returns an Object, so the unit singleton stands for no result.
        return UnitValue.INSTANCE;
    }
}
