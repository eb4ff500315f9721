package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A word-wheel board: the wheel letters, a rows x columns grid holding the placed words, the words
 * found so far (their slots fill in), the bonus words entered that are not on the grid, and the
 * moves. The board is complete when every placed word is found.
 */
public final class WordLayout implements PuzzleState {
    public static final Companion Companion = new Companion();

    public final String letters;
    public final int rows;
    public final int columns;
    public final int cycle;
    public final List placedWords;
    public final List placed;
    public final List words;
    public final List blockedWords;
    public final List excluded;
    public final List rejectedWords;
    public final List wordList;
    public final int moves;
    /** The word lists under the word-search panel's names: foundWords = found, bonusWords = bonus. */
    public final List foundWords;
    public final List bonusWords;
    /** The grid the placed words are read from (this board). */
    public final WordLayout grid;
    /** The serialized names (WordWheelStateSerializer): wheel = letters, width = columns, height = rows, slots = placedWords. */
    public final String wheel;
    public final int width;
    public final int height;
    public final List slots;
    public final List found;
    public final List bonus;
    /** Element serializers by descriptor slot: the placed words (3), found and bonus words (4, 5), made on first use. */
    public static final o91[] childSerializers = {null, null, null, listOf(PlacedWordSerializer.INSTANCE), listOf(dx2.a),
            listOf(dx2.a), null};

    /**
     * columns comes first (the tutorial's grid "irnba", 5, 4 is five wide, as its highlight's cells(5) says; the
     * generator passes its words' y extent first, which PlacedWord numbers as columns).
     */
    public WordLayout(String letters, int columns, int rows, List placedWords, List found, List bonus, int moves) {
        this.letters = letters;
        this.rows = rows;
        this.columns = columns;
        this.cycle = columns;
        this.placedWords = placedWords;
        this.placed = placedWords;
        this.words = placedWords;
        this.blockedWords = found;
        this.excluded = found;
        this.rejectedWords = bonus;
        this.wordList = bonus;
        this.moves = moves;
        this.foundWords = found;
        this.bonusWords = bonus;
        this.grid = this;
        this.wheel = letters;
        this.width = columns;
        this.height = rows;
        this.slots = placedWords;
        this.found = found;
        this.bonus = bonus;
    }

    /**
     * Deserialization constructor: bits 0-3 of mask flag wheel, width, height and slots (required);
     * found and bonus default to empty, moves to 0.
     */
    public WordLayout(int mask, String wheel, int width, int height, List slots, List found, List bonus, int moves) {
        this(wheel, width, height, slots, (mask & 16) != 0 ? found : Collections.emptyList(),
                (mask & 32) != 0 ? bonus : Collections.emptyList(), (mask & 64) != 0 ? moves : 0);
        if (15 != (mask & 15)) {
            SharedUtilsKt.throwMissingFields(mask, 15, WordWheelStateSerializer.INSTANCE.getDescriptor());
        }
    }

    private static o91 listOf(Object element) {
        return GridFactory.createTransition(LazyMode.PUBLICATION, new Function0() {
            @Override
            public Object invoke() {
                return new kd(element);
            }
        });
    }

    @Override
    public int getMoves() {
        return moves;
    }

    /** Every placed word has been found. */
    @Override
    public final boolean isSolved() {
        for (Object item : placedWords) {
            if (!blockedWords.contains(((PlacedWord) item).text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        return isSolved();
    }

    /** The shortest placed word's length: shorter entries are refused. */
    public final int minWordLength() {
        int min = Integer.MAX_VALUE;
        for (Object item : placedWords) {
            min = Math.min(min, ((PlacedWord) item).text.length());
        }
        return min == Integer.MAX_VALUE ? 3 : min;
    }

    private static List plus(List list, Object item) {
        ArrayList next = new ArrayList(list);
        next.add(item);
        return Collections.unmodifiableList(next);
    }

    /** Records an entered word: a placed word fills its slot, any other becomes a bonus word. */
    public final WordLayout withWord(String word) {
        if (blockedWords.contains(word) || rejectedWords.contains(word)) {
            return this;
        }
        for (Object item : placedWords) {
            if (((PlacedWord) item).text.equals(word)) {
                return new WordLayout(letters, columns, rows, placedWords, plus(blockedWords, word), rejectedWords, moves + 1);
            }
        }
        return new WordLayout(letters, columns, rows, placedWords, blockedWords, plus(rejectedWords, word), moves + 1);
    }

    /** The grid's letters (GridPainter's name for toCharacters). */
    public final Character[] letters() {
        return toCharacters();
    }

    /** The tutorial's name for entering a word. */
    public final WordLayout enter(String word) {
        return withWord(word);
    }

    /** The board with the placed word at index found (a clue solved). */
    public final WordLayout withoutWord(int index) {
        String word = ((PlacedWord) placedWords.get(index)).text;
        if (blockedWords.contains(word)) {
            return this;
        }
        return new WordLayout(letters, columns, rows, placedWords, plus(blockedWords, word), rejectedWords, moves + 1);
    }

    /** The letter shown in each grid cell (row * columns + column), null where nothing is known yet. */
    public final Character[] toCharacters() {
        Character[] cells = new Character[rows * columns];
        for (Object item : placedWords) {
            PlacedWord word = (PlacedWord) item;
            if (blockedWords.contains(word.text)) {
                int[] indices = word.readFrom(this);
                for (int i = 0; i < indices.length; i++) {
                    cells[indices[i]] = word.text.charAt(i);
                }
            }
        }
        return cells;
    }

    /** The cells with a letter showing, in index order. */
    public final int[] filledCells() {
        Character[] cells = toCharacters();
        int count = 0;
        for (Character cell : cells) {
            if (cell != null) {
                count++;
            }
        }
        int[] filled = new int[count];
        int n = 0;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null) {
                filled[n++] = i;
            }
        }
        return filled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WordLayout)) {
            return false;
        }
        WordLayout layout = (WordLayout) other;
        return rows == layout.rows && columns == layout.columns && moves == layout.moves && letters.equals(layout.letters)
                && placedWords.equals(layout.placedWords) && blockedWords.equals(layout.blockedWords)
                && rejectedWords.equals(layout.rejectedWords);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(letters, rows, columns, placedWords, blockedWords, rejectedWords, moves);
    }
}
