package unnamed;

/**
 * How Home's Play tab deals puzzles: today's daily boards, or random boards. The start path
 * (DaybookRoot, DaybookApp) hands its mode under this name to the mode states that the screens
 * read as GameMode, so the modes are GameMode's own values.
 */
public interface PuzzleMode {
    PuzzleMode DAILY = GameMode.DAILY;
    PuzzleMode RANDOM = GameMode.RANDOM;

    /** The modes in order, as the home screen's mode picker lists them (MiscUtils.choiceGroup). */
    java.util.List ENTRIES = java.util.Arrays.asList(values());

    static PuzzleMode[] values() {
        return new PuzzleMode[]{DAILY, RANDOM};
    }

    String name();

    int ordinal();
}
