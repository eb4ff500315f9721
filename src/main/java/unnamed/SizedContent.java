package unnamed;

/**
 * Content that PuzzleCard hands its icon size to (trailing.invoke(size, composer, changed)) made from content that
 * takes only (composer, changed): the size is not passed on. of(null) is null, so a card without content shows none.
 */
public final class SizedContent implements Callback3 {
    public final Callback content;

    public SizedContent(Callback content) {
        this.content = content;
    }

    public static SizedContent of(Callback content) {
        return content == null ? null : new SizedContent(content);
    }

    @Override
    public Object invoke(Object size, Object composer, Object changed) {
        this.content.f(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
