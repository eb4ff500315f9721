package unnamed;

/** The content colour local under the name BasicText reads (the same object as ContentColorLocal.LOCAL). */
public final class ContentColorKt {
    public static final LocalKey LocalContentColor = ContentColorLocal.LOCAL;

    private ContentColorKt() {
    }
}
