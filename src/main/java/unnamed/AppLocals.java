package unnamed;

/**
 * The locals DaybookApp provides, under the names the screens consume them by (the objects of
 * LocalFlags): reduced motion, haptics and the sound cue player.
 */
public final class AppLocals {
    public static final LocalKey LOCAL_REDUCED_MOTION = LocalFlags.reduceMotion;
    public static final LocalKey LocalReducedMotion = LocalFlags.reduceMotion;
    public static final LocalKey LOCAL_HAPTICS = LocalFlags.haptics;
    public static final LocalKey LOCAL_SOUND = LocalFlags.sound;
    /** The sound player as the training board reads it (a Function1 of the tone). */
    public static final LocalKey LocalBoardListener = LocalFlags.sound;
    /** The app colours (ThemeLocals.colors) as SudokuPuzzle reads them. */
    public static final LocalKey LOCAL = ThemeLocals.colors;

    private AppLocals() {
    }
}
