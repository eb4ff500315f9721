package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Atoms (bonds) hint patterns of HintSolver2 kind 1, by level: 0 the counting rules on their own
 * ("one-neighbour": one line left takes every bond still needed; "all-forced": the lines' room equals
 * the need, so each is filled; "at-least-one": the other lines' room falls short, so this line takes the
 * difference), 1 the same rules once the lines crossed by drawn bonds are shut ("crossing", only where
 * they say nothing without the crossings), 2 the same rules once a line that would close two atoms off
 * from the rest (a 1 to a 1, a double between two 2s) is kept below that ("isolation"). The rule texts
 * are HintRules'. GUESS: the engine stands in no file; it follows the rules as HintRules words them.
 */
public final class Patterns {
    /** The technique ids, in HintRules' order. */
    public static final List RULES = ListUtils2.listOf(new Object[]{"one-neighbour", "all-forced", "at-least-one",
            "crossing", "isolation", "what-if"});

    private Patterns() {
    }

    public static BondBoard build(List pieces, List placements, List marks) {
        return new BondBoard(pieces, placements, marks);
    }

    /** One seed per atom that still needs bonds. */
    public static ArrayList seeds(BondBoard board, int level) {
        ArrayList seeds = new ArrayList();
        for (int atom = 0; atom < board.need.length; atom++) {
            if (board.need[atom] > 0) {
                seeds.add(new PatternSeed(atom));
            }
        }
        return seeds;
    }

    /** The hint the level's rules give at the seed's atom; kind "" when they give none. */
    public static PairHint evaluate(BondBoard board, PatternSeed seed, int level) {
        int atom = seed.atom;
        PairHint plain = counting(board, atom, room(board, atom, false, false), "");
        if (level == 0) {
            return plain;
        }
        if (plain.kind.length() != 0) {
            return none(atom);
        }
        PairHint crossed = counting(board, atom, room(board, atom, true, false), "crossing");
        if (level == 1) {
            return crossed;
        }
        if (crossed.kind.length() != 0) {
            return none(atom);
        }
        return counting(board, atom, room(board, atom, true, true), "isolation");
    }

    /** The room of each line (indexed by line; 0 for lines away from atom). */
    private static int[] room(BondBoard board, int atom, boolean crossings, boolean isolation) {
        int[] room = new int[board.pairs.size()];
        for (int k = 0; k < room.length; k++) {
            Pair2 pair = (Pair2) board.pairs.get(k);
            if (pair.first != atom && pair.second != atom) {
                continue;
            }
            room[k] = board.room(k, crossings);
            if (isolation && closesOff(board, k, atom)) {
                room[k] = Math.min(room[k], board.need[atom] - 1);
            }
        }
        return room;
    }

    /** Whether filling line k to atom's need would finish both its atoms alone, cut off from the rest. */
    private static boolean closesOff(BondBoard board, int k, int atom) {
        int other = board.other(k, atom);
        int need = board.need[atom];
        if (board.pieces.size() <= 2 || need != board.need[other] || need > 2) {
            return false;
        }
        for (int j = 0; j < board.pairs.size(); j++) {
            Pair2 pair = (Pair2) board.pairs.get(j);
            boolean touches = pair.first == atom || pair.second == atom || pair.first == other || pair.second == other;
            if (j != k && touches && board.counts[j] > 0) {
                return false;
            }
        }
        return board.counts[k] == 0;
    }

    private static PairHint counting(BondBoard board, int atom, int[] room, String kind) {
        int need = board.need[atom];
        int total = 0;
        int open = 0;
        int last = -1;
        for (int k = 0; k < room.length; k++) {
            if (room[k] > 0) {
                total += room[k];
                open++;
                last = k;
            }
        }
        if (need <= 0 || open == 0 || total < need) {
            return none(atom);
        }
        if (open == 1) {
            return hint(board, kind.length() != 0 ? kind : "one-neighbour", atom, last, board.counts[last] + need,
                    "This atom has one neighbour left to bond with, so every bond it still needs goes there.");
        }
        if (total == need) {
            for (int k = 0; k < room.length; k++) {
                if (room[k] > 0) {
                    return hint(board, kind.length() != 0 ? kind : "all-forced", atom, k, board.counts[k] + room[k],
                            "This atom needs as many bonds as its neighbours have room for, so it uses all of them.");
                }
            }
        }
        for (int k = 0; k < room.length; k++) {
            int least = need - (total - room[k]);
            if (room[k] > 0 && least > 0) {
                return hint(board, kind.length() != 0 ? kind : "at-least-one", atom, k, board.counts[k] + least,
                        "The other neighbours can't take all the bonds this atom needs, so this line takes the rest.");
            }
        }
        return none(atom);
    }

    private static PairHint hint(BondBoard board, String kind, int atom, int pair, int count, String detail) {
        Pair2 line = (Pair2) board.pairs.get(pair);
        return new PairHint(kind, atom, pair, count, detail, line.first, line.second);
    }

    private static PairHint none(int atom) {
        return new PairHint("", atom, -1, 0, null, -1, -1);
    }
}
