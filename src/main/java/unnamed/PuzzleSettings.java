/*
 * Builds two static settings objects once, when the class loads: a DelayedStep, and a PuzzleBoard
 * that takes that same DelayedStep as an argument.
 */
package unnamed;

public abstract class PuzzleSettings {

    public static final DelayedStep ENGINE_SETTINGS;
    public static final PuzzleBoard PUZZLE_CONFIG;

    static {
        // This assignment has to come before PUZZLE_CONFIG's, because that constructor reads
        // ENGINE_SETTINGS and a static final can't be read before it is assigned.
        ENGINE_SETTINGS = new DelayedStep(null, new StepFactory((byte) 7), null, null, 59);

        PuzzleBoard preset = BoardPresets.DEFAULT;
        // The map holds three id-and-text hints, for mate in one, a checking key move and a quiet
        // key move, alongside a Range, the engine settings, "M" and 6.
        PUZZLE_CONFIG = new PuzzleBoard(
                PuzzleDefaults.INSTANCE,
                MapFactory.of(
                        new p02("mate-in-one",
                                "One move ends it. Look at the king's squares: a check it can't escape by moving, by capturing the checker or by blocking is mate."),
                        new p02("forcing-key",
                                "With moves to spare, look at checks first: a check leaves the defence few replies. Find the one after which every reply still allows mate."),
                        new p02("quiet-key",
                                "Sometimes no check works and the key is a quiet move: it takes the king's last squares or sets up a threat the defence can't meet. Every reply must still allow mate.")),
                new Range(new LevelFactory3((byte) 27), 2, 2, (byte) 1),
                ENGINE_SETTINGS,
                "M",
                6);
    }
}
