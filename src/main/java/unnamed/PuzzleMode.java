package unnamed;

/**
 * How Home's Play tab deals puzzles: today's daily boards, or random boards.
 */
public enum PuzzleMode {
    DAILY,
    RANDOM;

    /** The modes in order, as the home screen's mode picker lists them (MiscUtils.choiceGroup). */
    public static final java.util.List ENTRIES = java.util.Arrays.asList(values());
}
