package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The words that can still go in each slot of a mini crossword (PuzzleLayout) with the letters the
 * grid shows (' ' a blank square, '#' a block): per slot the dictionary words of its length that
 * agree with its letters (a full slot keeps its own word), and per square the letters it can still
 * take (cellMasks, bit 0 = 'a'). candidates[slot] indexes the slot's words and is narrowed in place
 * by the clue solver (filter / letterMask read the current arrays). consistent is false when a slot
 * has no word left.
 */
public final class SlotCandidates {
    public static final int ALL_LETTERS = (1 << 26) - 1;

    public final PuzzleLayout layout;
    public final String[][] words;
    public final int[][] candidates;
    public final int[] cellMasks;
    public boolean consistent;

    public SlotCandidates(PuzzleLayout layout, String grid) {
        this.layout = layout;
        List slots = layout.slots;
        List dictionary = WordListUtils.wordList();
        int count = slots.size();
        this.words = new String[count][];
        this.candidates = new int[count][];
        this.cellMasks = new int[grid.length()];
        for (int cell = 0; cell < grid.length(); cell++) {
            char c = Character.toLowerCase(grid.charAt(cell));
            cellMasks[cell] = c >= 'a' && c <= 'z' ? 1 << (c - 'a') : ALL_LETTERS;
        }
        boolean ok = true;
        for (int slot = 0; slot < count; slot++) {
            int[] cells = ((GlyphSpec) slots.get(slot)).cells;
            StringBuilder pattern = new StringBuilder();
            boolean full = true;
            for (int cell : cells) {
                char c = Character.toLowerCase(grid.charAt(cell));
                pattern.append(c);
                full &= c >= 'a' && c <= 'z';
            }
            ArrayList<String> fits = new ArrayList<>();
            if (full) {
                fits.add(pattern.toString());
            } else {
                for (Object entry : dictionary) {
                    String word = ((String) entry).toLowerCase(Locale.ROOT);
                    if (word.length() == cells.length && matches(word, pattern)) {
                        fits.add(word);
                    }
                }
            }
            words[slot] = fits.toArray(new String[0]);
            int[] indices = new int[fits.size()];
            for (int i = 0; i < indices.length; i++) {
                indices[i] = i;
            }
            candidates[slot] = indices;
            ok &= indices.length > 0;
        }
        this.consistent = ok;
    }

    private static boolean matches(String word, CharSequence pattern) {
        for (int i = 0; i < word.length(); i++) {
            char want = pattern.charAt(i);
            char c = word.charAt(i);
            if (c < 'a' || c > 'z' || want >= 'a' && want <= 'z' && want != c) {
                return false;
            }
        }
        return true;
    }

    /** The slot's word number option. */
    public String wordAt(int slot, int option) {
        return words[slot][option];
    }

    /** The letters the slot's remaining words put at offset, as a mask (bit 0 = 'a'). */
    public int letterMask(int slot, int offset) {
        int mask = 0;
        for (int option : candidates[slot]) {
            mask |= 1 << (words[slot][option].charAt(offset) - 'a');
        }
        return mask;
    }

    /** Of options, those whose every letter its square can still take. */
    public int[] filter(int slot, int[] options) {
        int[] cells = ((GlyphSpec) layout.slots.get(slot)).cells;
        int[] kept = new int[options.length];
        int n = 0;
        for (int option : options) {
            String word = words[slot][option];
            boolean fits = true;
            for (int i = 0; i < cells.length && fits; i++) {
                fits = (cellMasks[cells[i]] & 1 << (word.charAt(i) - 'a')) != 0;
            }
            if (fits) {
                kept[n++] = option;
            }
        }
        return java.util.Arrays.copyOf(kept, n);
    }
}
