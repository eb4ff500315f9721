package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Tents hints. deduce reads the board as shown (0 open, 1 tent, 2 grass, auto grass included) and
 * finds the first step a player can see, by the easiest technique that decides a square.
 */
public abstract class TentsHints {

    /** The techniques deduce finds, easiest first (PuzzleSource kind 26 reads state, as PuzzleHints.hintSet.state). */
    public static final TechniqueList instance = new TechniqueList(ModeLimits.levels);

    /** A tent the player placed that breaks a rule or the solution; related lights what it clashes with. */
    public static ChallengeConfig forTent(int tent, String body, Set related) {
        return new ChallengeConfig("mistake", 0, Collections.singleton(tent), related, Collections.singleton(tent),
                "Check this tent.", body.concat(" Tap it to take it away."));
    }

    /**
     * The hint as every game hands it to the screen (Game.findHint): an Explanation whose move puts the hint's mark
     * on its squares (ModeLimits.describe).
     */
    public static Explanation toPuzzleHint(ChallengeConfig hint) {
        return ModeLimits.describe(hint);
    }

    /**
     * The board's next step (the board as shown: 0 open, 1 tent, 2 grass, auto grass included): ModeLimits.find, the
     * technique ladder under the catalogue's names (PuzzleTechniques2's tents list), which this engine is.
     */
    public static ChallengeConfig deduce(int size, List trees, List rowClues, List columnClues, List cells) {
        return ModeLimits.find(size, trees, rowClues, columnClues, cells);
    }
}
