package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The filled mini grids CrosswordFiller.generatePuzzle turns into puzzles, one list per difficulty
 * (primary 5x5, secondary 6x6, tertiary 7x7: the grid sizes of its difficulty settings). Each entry is
 * a row-major string, '#' for a block. GUESS: no grid data stands in any file, so each grid is made from
 * the app's own clued dictionary (WordListUtils) when first read: a block pattern symmetric about the
 * centre (no run of two open squares, every open square in a word, all open squares joined) filled with
 * distinct clued words, tried pattern after pattern from a seed fixed by the size and the entry's index
 * until CrosswordFiller.generatePuzzle accepts the grid at its difficulty (the lists hold only grids the
 * generator takes, or MiniCrossword.randomPuzzle's fallback would have no puzzle). The same entry is
 * the same grid on every run.
 */
public final class WordTables {
    /** How many grids each list holds, how many patterns an entry may try, and fill steps a pattern may take. */
    private static final int GRIDS = 40;
    private static final int MAX_PATTERNS = 2000;
    private static final int MAX_STEPS = 3000;

    public static final List primaryWords = new Grids(5, Difficulty.STANDARD);
    public static final List secondaryWords = new Grids(6, Difficulty.HARD);
    public static final List tertiaryWords = new Grids(7, Difficulty.EXPERT);

    private WordTables() {
    }

    /** The grids of one size; each entry is made on its first read. */
    static final class Grids extends AbstractList<String> {
        final int size;
        final Difficulty difficulty;
        private final String[] grids = new String[GRIDS];

        Grids(int size, Difficulty difficulty) {
            this.size = size;
            this.difficulty = difficulty;
        }

        @Override
        public synchronized String get(int index) {
            if (index < 0 || index >= GRIDS) {
                throw new IndexOutOfBoundsException("grid " + index + " of " + GRIDS);
            }
            if (grids[index] == null) {
                grids[index] = make(size, difficulty, index);
            }
            return grids[index];
        }

        @Override
        public int size() {
            return GRIDS;
        }
    }

    /** The clued words of each length, lower case, with an index of the words by letter at each position. */
    private static final class Words {
        final List<String> words;
        /** byLetter[position][letter]: the words with that letter there. */
        final BitSet[][] byLetter;

        Words(int length) {
            ArrayList<String> found = new ArrayList<>();
            for (Object o : WordListUtils.wordsFor(length)) {
                String word = (String) o;
                if (word.length() == length && WordListUtils.getHint(word) != null) {
                    found.add(word);
                }
            }
            words = found;
            byLetter = new BitSet[length][26];
            for (int position = 0; position < length; position++) {
                for (int letter = 0; letter < 26; letter++) {
                    byLetter[position][letter] = new BitSet(found.size());
                }
            }
            for (int i = 0; i < found.size(); i++) {
                String word = found.get(i);
                for (int position = 0; position < length; position++) {
                    byLetter[position][word.charAt(position) - 'a'].set(i);
                }
            }
        }
    }

    private static final Words[] WORDS = new Words[16];

    private static synchronized Words words(int length) {
        if (WORDS[length] == null) {
            WORDS[length] = new Words(length);
        }
        return WORDS[length];
    }

    /** Entry index of the list of size: the first seeded pattern whose filling the generator accepts. */
    static String make(int size, Difficulty difficulty, int index) {
        SeededRandom random = new SeededRandom(size * 1000L + index);
        for (int attempt = 0; attempt < MAX_PATTERNS; attempt++) {
            char[] pattern = pattern(size, random);
            if (pattern == null) {
                continue;
            }
            String grid = fill(size, new String(pattern), random);
            if (grid != null && CrosswordFiller.generatePuzzle(grid, difficulty) != null) {
                return grid;
            }
        }
        throw new IllegalStateException("no " + size + "x" + size + " grid for entry " + index);
    }

    /** A block pattern ('#' blocks, '.' open) symmetric about the centre, or null when it breaks a rule. */
    static char[] pattern(int size, SeededRandom random) {
        int cells = size * size;
        char[] pattern = new char[cells];
        java.util.Arrays.fill(pattern, '.');
        int pairs = 1 + random.nextInt(size);
        for (int k = 0; k < pairs; k++) {
            int cell = random.nextInt(cells);
            pattern[cell] = '#';
            pattern[cells - 1 - cell] = '#';
        }
        int open = 0;
        int first = -1;
        for (int cell = 0; cell < cells; cell++) {
            if (pattern[cell] == '.') {
                open++;
                first = first < 0 ? cell : first;
            }
        }
        // no run of exactly two open squares across or down: a word has three letters or more
        for (int line = 0; line < 2 * size; line++) {
            int run = 0;
            for (int k = 0; k <= size; k++) {
                int cell = line < size ? line * size + k : k * size + (line - size);
                if (k < size && pattern[cell] == '.') {
                    run++;
                } else {
                    if (run == 2) {
                        return null;
                    }
                    run = 0;
                }
            }
        }
        String blanks = new String(pattern);
        int[] cover = new int[cells];
        for (GlyphSpec slot : CrosswordFiller.findSlots(blanks, size)) {
            for (int cell : slot.cells) {
                cover[cell]++;
            }
        }
        for (int cell = 0; cell < cells; cell++) {
            if (pattern[cell] == '.' && cover[cell] == 0) {
                return null;
            }
        }
        // every open square joined to the first
        boolean[] seen = new boolean[cells];
        ArrayList<Integer> stack = new ArrayList<>();
        stack.add(first);
        seen[first] = true;
        int reached = 0;
        while (!stack.isEmpty()) {
            int cell = stack.remove(stack.size() - 1);
            reached++;
            int row = cell / size;
            int column = cell % size;
            int[][] steps = {{row - 1, column}, {row + 1, column}, {row, column - 1}, {row, column + 1}};
            for (int[] next : steps) {
                if (CrosswordFiller.isOpenCell(size, next[0], next[1], blanks) && !seen[next[0] * size + next[1]]) {
                    seen[next[0] * size + next[1]] = true;
                    stack.add(next[0] * size + next[1]);
                }
            }
        }
        return reached == open ? pattern : null;
    }

    /** The pattern filled with distinct clued words (most constrained slot first), or null within the step limit. */
    static String fill(int size, String pattern, SeededRandom random) {
        ArrayList<GlyphSpec> slots = CrosswordFiller.findSlots(pattern, size);
        char[] grid = pattern.replace('.', ' ').toCharArray();
        int[] order = new int[slots.size()];
        for (int i = 0; i < order.length; i++) {
            // each slot walks its words from its own random start, so the grids differ
            order[i] = random.nextInt(1 << 20);
        }
        int[] steps = {0};
        boolean done = fill(slots, grid, new boolean[slots.size()], new HashSet<>(), order, steps);
        return done ? new String(grid) : null;
    }

    private static boolean fill(List<GlyphSpec> slots, char[] grid, boolean[] placed, Set<String> used, int[] order,
            int[] steps) {
        if (++steps[0] > MAX_STEPS) {
            return false;
        }
        int best = -1;
        BitSet bestOptions = null;
        for (int s = 0; s < slots.size(); s++) {
            if (placed[s]) {
                continue;
            }
            int[] cells = slots.get(s).cells;
            Words words = words(cells.length);
            BitSet options = new BitSet(words.words.size());
            options.set(0, words.words.size());
            for (int position = 0; position < cells.length; position++) {
                char letter = grid[cells[position]];
                if (letter != ' ') {
                    options.and(words.byLetter[position][letter - 'a']);
                }
            }
            if (options.isEmpty()) {
                return false;
            }
            if (best < 0 || options.cardinality() < bestOptions.cardinality()) {
                best = s;
                bestOptions = options;
            }
        }
        if (best < 0) {
            return true;
        }
        int[] cells = slots.get(best).cells;
        List<String> words = words(cells.length).words;
        int count = words.size();
        int start = order[best] % count;
        placed[best] = true;
        for (int k = 0; k < count; k++) {
            int option = (start + k) % count;
            if (!bestOptions.get(option)) {
                continue;
            }
            String word = words.get(option);
            if (used.contains(word)) {
                continue;
            }
            ArrayList<Integer> written = new ArrayList<>();
            for (int position = 0; position < cells.length; position++) {
                if (grid[cells[position]] == ' ') {
                    grid[cells[position]] = word.charAt(position);
                    written.add(cells[position]);
                }
            }
            used.add(word);
            if (fill(slots, grid, placed, used, order, steps)) {
                return true;
            }
            used.remove(word);
            for (int cell : written) {
                grid[cell] = ' ';
            }
            if (steps[0] > MAX_STEPS) {
                break;
            }
        }
        placed[best] = false;
        return false;
    }
}
