package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The filled mini grids CrosswordFiller.generatePuzzle turns into puzzles, one list per difficulty
 * (primary 5x5, secondary 6x6, tertiary 7x7: the grid sizes of its difficulty settings). Each entry is
 * a row-major string, '#' for a block. GUESS: no grid data stands in any file, so the grids are filled
 * from the app's own clued dictionary (WordListUtils) on first use: a lattice with every second row and
 * column as words (every third where that finds none, as for 7x7) and the cells between them blocks,
 * filled in a fixed order so the lists are the same on every run.
 */
public final class WordTables {
    /** How many grids each list holds at most, and how many fill steps a list may take. */
    private static final int MAX_GRIDS = 40;
    private static final int MAX_STEPS = 200000;

    public static final List primaryWords = new Grids(5);
    public static final List secondaryWords = new Grids(6);
    public static final List tertiaryWords = new Grids(7);

    private WordTables() {
    }

    /** The grids of one size, filled on first read. */
    static final class Grids extends AbstractList<String> {
        final int size;
        private List<String> grids;

        Grids(int size) {
            this.size = size;
        }

        private synchronized List<String> grids() {
            if (grids == null) {
                grids = Collections.unmodifiableList(fill(size));
            }
            return grids;
        }

        @Override
        public String get(int index) {
            return grids().get(index);
        }

        @Override
        public int size() {
            return grids().size();
        }
    }

    /** The clued words of the given length, lower case. */
    private static List<String> cluedWords(int length) {
        ArrayList<String> words = new ArrayList<>();
        for (Object o : WordListUtils.wordsFor(length)) {
            String word = (String) o;
            if (word.length() == length && WordListUtils.getHint(word) != null) {
                words.add(word);
            }
        }
        return words;
    }

    /** The letters of a word at every step-th position: where a down word meets the across words. */
    private static String crossingLetters(String word, int step) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < word.length(); i += step) {
            key.append(word.charAt(i));
        }
        return key.toString();
    }

    static List<String> fill(int n) {
        List<String> grids = fill(n, 2);
        return grids.isEmpty() ? fill(n, 3) : grids;
    }

    static List<String> fill(int n, int step) {
        List<String> words = cluedWords(n);
        ArrayList<String> grids = new ArrayList<>();
        if (words.isEmpty()) {
            return grids;
        }
        // A fixed shuffle, so each list starts from other words than the alphabet's first.
        SeededRandom random = new SeededRandom(n);
        for (int i = words.size() - 1; i > 0; i--) {
            Collections.swap(words, i, random.nextInt(i + 1));
        }
        Map<String, List<String>> downByKey = new HashMap<>();
        Set<String> keyPrefixes = new HashSet<>();
        for (String word : words) {
            String key = crossingLetters(word, step);
            downByKey.computeIfAbsent(key, k -> new ArrayList<>()).add(word);
            for (int i = 0; i <= key.length(); i++) {
                keyPrefixes.add(key.substring(0, i));
            }
        }
        String[] across = new String[(n + step - 1) / step];
        int[] steps = {0};
        search(n, step, 0, across, words, downByKey, keyPrefixes, grids, steps);
        return grids;
    }

    private static void search(int n, int step, int row, String[] across, List<String> words, Map<String, List<String>> downByKey,
            Set<String> keyPrefixes, List<String> grids, int[] steps) {
        if (grids.size() >= MAX_GRIDS || steps[0] >= MAX_STEPS) {
            return;
        }
        if (row == across.length) {
            String grid = complete(n, step, across, downByKey);
            if (grid != null) {
                grids.add(grid);
            }
            return;
        }
        for (String word : words) {
            if (++steps[0] >= MAX_STEPS || grids.size() >= MAX_GRIDS) {
                return;
            }
            boolean fits = true;
            for (int i = 0; i < row && fits; i++) {
                fits = !across[i].equals(word);
            }
            // Every down column's letters so far must start some down word's crossing letters.
            for (int c = 0; c < n && fits; c += step) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < row; i++) {
                    key.append(across[i].charAt(c));
                }
                key.append(word.charAt(c));
                fits = keyPrefixes.contains(key.toString());
            }
            if (fits) {
                across[row] = word;
                search(n, step, row + 1, across, words, downByKey, keyPrefixes, grids, steps);
            }
        }
    }

    /** The grid with down words chosen for the even columns (all words distinct), or null when none fit. */
    private static String complete(int n, int step, String[] across, Map<String, List<String>> downByKey) {
        Set<String> used = new HashSet<>();
        Collections.addAll(used, across);
        String[] down = new String[(n + step - 1) / step];
        for (int c = 0; c < n; c += step) {
            StringBuilder key = new StringBuilder();
            for (String word : across) {
                key.append(word.charAt(c));
            }
            List<String> candidates = downByKey.get(key.toString());
            if (candidates == null) {
                return null;
            }
            String chosen = null;
            for (String candidate : candidates) {
                if (!used.contains(candidate)) {
                    chosen = candidate;
                    break;
                }
            }
            if (chosen == null) {
                return null;
            }
            used.add(chosen);
            down[c / step] = chosen;
        }
        char[] cells = new char[n * n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                if (r % step == 0) {
                    cells[r * n + c] = across[r / step].charAt(c);
                } else if (c % step == 0) {
                    cells[r * n + c] = down[c / step].charAt(r);
                } else {
                    cells[r * n + c] = '#';
                }
            }
        }
        return new String(cells);
    }
}
