package unnamed;

/** The composition local of the board colour scheme (BoardInfo) under the name the rectangles board reads. */
public final class BoardInfoLocal {
    public static final LocalKey KEY = ConfigKey.local;

    private BoardInfoLocal() {
    }
}
