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
    private static final int STEP_LIMIT = 8000;

    private DwindleHints() {
    }

    /**
     * Every word of an open goal length that can be traced over touching tiles (across or up and down, a tile at
     * most once) whose uses are not used up, leaving out the excluded words; with strictWords only well-known words.
     * A word with several traces gives one candidate per trace.
     */
    public static ArrayList findCandidates(int width, int height, String letters, int[] remaining, List openLengths,
            List excluded, boolean strictWords) {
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
                        trace(word, 1, path, used, board, remaining, width, height, result);
                        used[start] = false;
                    }
                }
            }
        }
        return result;
    }

    private static void trace(String word, int index, int[] path, boolean[] used, String board, int[] remaining,
            int width, int height, ArrayList result) {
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
        int[][] steps = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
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
            trace(word, index + 1, path, used, board, remaining, width, height, result);
            used[next] = false;
        }
    }

    /**
     * Looks for every set of candidates that uses each tile exactly as often as it has uses left and fills the
     * open lengths (lengthCounts[n] words of n letters). Each solution is counted in solutions; a candidate left out
     * of any solution loses its stillPossible flag, so the flags left mark the words every solution needs. steps
     * counts the nodes visited; false when it passed the step limit before the search ended.
     */
    public static boolean search(SearchCounter steps, List[] candidatesByTile, List candidates, SearchCounter solutions,
            boolean[] stillPossible, int[] chosen, int[] remaining, int[] lengthCounts) {
        steps.count++;
        if (steps.count > STEP_LIMIT) {
            return false;
        }
        int bestTile = -1;
        int bestOptions = Integer.MAX_VALUE;
        for (int tile = 0; tile < remaining.length; tile++) {
            if (remaining[tile] <= 0) {
                continue;
            }
            int options = 0;
            for (Object index : candidatesByTile[tile]) {
                if (fits(((Number) index).intValue(), candidates, chosen, remaining, lengthCounts)) {
                    options++;
                }
            }
            if (options < bestOptions) {
                bestOptions = options;
                bestTile = tile;
            }
        }
        if (bestTile < 0) {
            for (int count : lengthCounts) {
                if (count != 0) {
                    return true;
                }
            }
            solutions.count++;
            for (int k = 0; k < chosen.length; k++) {
                if (chosen[k] == 0) {
                    stillPossible[k] = false;
                }
            }
            return true;
        }
        for (Object item : candidatesByTile[bestTile]) {
            int k = ((Number) item).intValue();
            if (!fits(k, candidates, chosen, remaining, lengthCounts)) {
                continue;
            }
            CandidateWord word = (CandidateWord) candidates.get(k);
            chosen[k] = 1;
            lengthCounts[word.word.length()]--;
            for (Object cell : word.cells) {
                remaining[((Number) cell).intValue()]--;
            }
            boolean finished = search(steps, candidatesByTile, candidates, solutions, stillPossible, chosen, remaining,
                    lengthCounts);
            for (Object cell : word.cells) {
                remaining[((Number) cell).intValue()]++;
            }
            lengthCounts[word.word.length()]++;
            chosen[k] = 0;
            if (!finished) {
                return false;
            }
        }
        return true;
    }

    private static boolean fits(int k, List candidates, int[] chosen, int[] remaining, int[] lengthCounts) {
        if (chosen[k] != 0) {
            return false;
        }
        CandidateWord word = (CandidateWord) candidates.get(k);
        int length = word.word.length();
        if (length >= lengthCounts.length || lengthCounts[length] <= 0) {
            return false;
        }
        for (int other = 0; other < chosen.length; other++) {
            if (chosen[other] != 0 && ((CandidateWord) candidates.get(other)).word.equals(word.word)) {
                return false;
            }
        }
        for (Object cell : word.cells) {
            if (remaining[((Number) cell).intValue()] <= 0) {
                return false;
            }
        }
        return true;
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
