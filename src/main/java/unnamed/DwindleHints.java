package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The Dwindle hint engine: the words that can still be traced over the tiles left, the exhaustive search over ways
 * of using every tile up, and the clue a hint quotes.
 */
public final class DwindleHints {
    private DwindleHints() {
    }

    /**
     * The candidates a hint weighs (WordPuzzleSolver.buildCandidates, the first commit's search): every listed word
     * of an open goal length, not excluded, that has exactly one path over the tiles (LineSolver.matchWord; the
     * board's flag allows diagonal steps, as the generator checks its goals) and only crosses tiles with uses left.
     */
    public static ArrayList findCandidates(int width, int height, String letters, int[] remaining, List openLengths,
            List excluded, boolean diagonal) {
        return WordPuzzleSolver.buildCandidates(width, height, letters, remaining, new ArrayList(openLengths),
                new ArrayList(excluded), diagonal);
    }

    /**
     * Every word of the given lengths that can be traced over touching tiles (across or up and down, diagonally too
     * when the board's diagonal flag allows it, a tile at most once) whose uses are not used up, leaving out the
     * excluded words; with strictWords only well-known words.
     * A word with several traces gives one trace each (DwindleCheck: can a typed word be spelled at all).
     */
    public static ArrayList traces(int width, int height, String letters, int[] remaining, List openLengths,
            List excluded, boolean strictWords, boolean diagonal) {
        ArrayList result = new ArrayList();
        Set<Integer> lengths = new HashSet<>();
        for (Object length : openLengths) {
            lengths.add(((Number) length).intValue());
        }
        Set excludedWords = new HashSet(excluded);
        String board = letters.toLowerCase(Locale.ROOT);
        for (int length : lengths) {
            for (String word : WordListUtils.wordsOfLength(length)) {
                if (excludedWords.contains(word) || (strictWords && !WordListUtils.isCommonWord(word))) {
                    continue;
                }
                int[] path = new int[word.length()];
                boolean[] used = new boolean[board.length()];
                for (int start = 0; start < board.length() && start < remaining.length; start++) {
                    if (remaining[start] > 0 && board.charAt(start) == word.charAt(0)) {
                        path[0] = start;
                        used[start] = true;
                        trace(word, 1, path, used, board, remaining, width, height, diagonal, result);
                        used[start] = false;
                    }
                }
            }
        }
        return result;
    }

    private static void trace(String word, int index, int[] path, boolean[] used, String board, int[] remaining,
            int width, int height, boolean diagonal, ArrayList result) {
        if (index == word.length()) {
            ArrayList cells = new ArrayList(path.length);
            for (int cell : path) {
                cells.add(cell);
            }
            result.add(new CandidateWord(word, cells));
            return;
        }
        int at = path[index - 1];
        int x = at % width;
        int y = at / width;
        int[][] steps = diagonal ? new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}}
                : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        for (int[] step : steps) {
            int nx = x + step[0];
            int ny = y + step[1];
            if (nx < 0 || ny < 0 || nx >= width || ny >= height) {
                continue;
            }
            int next = ny * width + nx;
            if (next >= board.length() || next >= remaining.length || used[next] || remaining[next] <= 0
                    || board.charAt(next) != word.charAt(index)) {
                continue;
            }
            used[next] = true;
            path[index] = next;
            trace(word, index + 1, path, used, board, remaining, width, height, diagonal, result);
            used[next] = false;
        }
    }

    /**
     * Looks for every set of candidates that uses each tile exactly as often as it has uses left and fills the
     * open lengths (WordPuzzleSolver.solveRecursive, the first commit's search; its counters are IntRefs of another
     * name). solutions counts the ways found; a candidate left out of any of them loses its stillPossible flag;
     * steps counts the nodes visited; false when the search stopped (step limit, or nothing common is left).
     */
    public static boolean search(SearchCounter steps, List[] candidatesByTile, List candidates, SearchCounter solutions,
            boolean[] stillPossible, int[] chosen, int[] remaining, int[] lengthCounts) {
        ee2 attempts = new ee2();
        attempts.e = steps.count;
        ee2 found = new ee2();
        found.e = solutions.count;
        boolean going = WordPuzzleSolver.solveRecursive(attempts, candidatesByTile, (ArrayList) candidates, found,
                stillPossible, chosen, remaining, lengthCounts);
        steps.count = attempts.e;
        solutions.count = found.e;
        return going;
    }

    /** The clue a hint quotes for a word: its glossary clue in quotes, or its length when it has none. */
    public static String clueFor(String word) {
        String clue = WordListUtils.getHint(word);
        if (clue == null || clue.isEmpty()) {
            return "a word of " + word.length() + " letters";
        }
        return "\u201c" + clue + "\u201d";
    }
}
