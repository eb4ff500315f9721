/*
 * Finds the next step for a partly filled word puzzle. Letters sit in a string, each word lists
 * the string positions of its cells, and cells reading ' ' count as unfilled. solveClue builds a
 * SlotCandidates from the layout and string and tries up to three strategies in order, each gated
 * by maxStrategy. They are a blank word with one candidate, a blank word whose candidates drop to
 * one against the letter masks of its open crossings, and a blank word left with one candidate
 * after candidates and cell masks are narrowed against each other until stable. The first hit
 * returns a FormattedField naming its kind, and no hit gives null; findShortestCandidate instead
 * picks the unfinished word with the fewest candidates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ClueSolver {
    /**
     * Kind strings; solveClue returns the first three of these as FormattedField kinds.
     */
    public static final List clueKinds = ss.M(new String[]{"one-word", "crossing", "all-words", "clue"});
    public static final List ordinalNames = ss.M(new String[]{"first", "second", "third", "fourth", "fifth", "sixth", "seventh"});

    /**
     * A maxStrategy of 0 allows only the one-word check, 1 adds the crossing check, and 2 or more
     * adds full narrowing. Returns null when cellData is inconsistent from the start, when
     * narrowing empties a word, or when no strategy settles a word.
     */
    public static FormattedField solveClue(PuzzleLayout components, String clue, int maxStrategy) {
        ArrayList clueList = (ArrayList) components.words;
        // Throws NullPointerException for a null clue string.
        clue.getClass();
        SlotCandidates cellData = new SlotCandidates(components, clue);
        int[][] candidates = (int[][]) cellData.candidates;

        if (cellData.consistent) {
            ArrayList selectedRows = (ArrayList) components.crossings;
            for (int i = 0; i < clueList.size(); i++) {
                if (hasWordBreak(clue, (GlyphSpec) clueList.get(i))) {
                    int[] options = candidates[i];
                    // Only words that still contain a blank qualify, so a completed word with one
                    // candidate is never reported; the count passed is 1.
                    if (options.length == 1) {
                        return new FormattedField("one-word", i, cellData.wordAt(i, options[0]), 0, (char) 0, 1, null, 88);
                    }
                }
            }

            if (maxStrategy >= 1) {
                for (int i2 = 0; i2 < clueList.size(); i2++) {
                    if (hasWordBreak(clue, (GlyphSpec) clueList.get(i2))) {
                        // Each za3 in this list describes one crossing of word i2, as the code
                        // reads it: e is the position within word i2, f the index of the other
                        // word, and g the position within that word.
                        Iterable iterable = (Iterable) selectedRows.get(i2);
                        ArrayList openCrossings = new ArrayList();
                        for (Object obj : iterable) {
                            int position = ((Number) ((za3) obj).e).intValue();
                            // Only crossings whose shared cell is still blank constrain the
                            // choice, since filled cells are already fixed by the string.
                            if (clue.charAt(((GlyphSpec) clueList.get(i2)).cells[position]) == ' ') {
                                openCrossings.add(obj);
                            }
                        }
                        ArrayList masks = new ArrayList(ss.s(openCrossings, 10));

                        int size = openCrossings.size();
                        int i5 = 0;
                        while (i5 < size) {
                            za3 crossing = (za3) openCrossings.get(i5);
                            i5++;
                            int word = ((Number) crossing.f).intValue();
                            int offset = ((Number) crossing.g).intValue();
                            // Adds one mask per open crossing, taken from letterMask of the
                            // crossing word at its offset, so masks stays index-aligned with
                            // openCrossings.
                            masks.add(Integer.valueOf(cellData.letterMask(word, offset)));
                        }

                        int[] options = candidates[i2];
                        ArrayList matching = new ArrayList();
                        outer:
                        for (int option : options) {
                            String clueText = cellData.wordAt(i2, option);

                            sz0 indices = ss.E(openCrossings);
                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                Iterator it = indices.iterator();
                                while (((tz0) it).g) {
                                    int nextInt = ((tz0) it).nextInt();
                                    int rowIdx = ((Number) ((za3) openCrossings.get(nextInt)).e).intValue();
                                    char charAt = clueText.charAt(rowIdx);
                                    if (!b50.y(((Number) masks.get(nextInt)).intValue(), charAt - 'a')) {
                                        continue outer;
                                    }
                                }
                            }
                            matching.add(Integer.valueOf(option));
                        }
                        // Exactly one survivor settles the word; zero or several survivors fall
                        // through to the next word.
                        if (matching.size() == 1) {
                            String answer = cellData.wordAt(i2, ((Number) matching.get(0)).intValue());
                            sz0 indices = ss.E(openCrossings);
                            ArrayList deciding = new ArrayList();
                            // A crossing counts as deciding when at least one rejected option
                            // fails its mask there. The inner break stops at the first such
                            // option, so each crossing is added at most once.
                            Iterator it = indices.iterator();
                            while (((tz0) it).g) {
                                Object obj2 = ((tz0) it).next();
                                int i8 = ((Number) obj2).intValue();
                                int[] others = candidates[i2];
                                int len = others.length;
                                int i10 = 0;
                                while (i10 < len) {
                                    int idx = others[i10];
                                    i10++;
                                    if (idx != ((Number) matching.get(0)).intValue()) {
                                        String str3 = cellData.wordAt(i2, idx);
                                        int position = ((Number) ((za3) openCrossings.get(i8)).e).intValue();
                                        int mask = ((Number) masks.get(i8)).intValue();
                                        char charAt2 = str3.charAt(position);
                                        if (!b50.y(mask, charAt2 - 'a')) {
                                            deciding.add(obj2);
                                            break;
                                        }
                                    }
                                }
                            }
                            ArrayList crossingWords = new ArrayList(ss.s(deciding, 10));

                            int size3 = deciding.size();
                            int i12 = 0;
                            while (i12 < size3) {
                                Object decidingIndex = deciding.get(i12);
                                i12++;
                                // kg0.y receives each deciding crossing's word index (f) together
                                // with crossingWords.
                                kg0.y((Number) ((za3) openCrossings.get(((Number) decidingIndex).intValue())).f, crossingWords);
                            }
                            List sortedWords = rs.j0(crossingWords);
                            // The reported count is how many candidates the word had before the
                            // crossing check.
                            return new FormattedField("crossing", i2, answer, 0, (char) 0, candidates[i2].length, sortedWords, 24);
                        }
                    }
                }

                if (maxStrategy >= 2) {
                    // Narrowing writes into grid's own arrays, while the all-words result reports
                    // its count from candidates, taken from cellData.
                    SlotCandidates grid = new SlotCandidates(components, clue);
                    int[][] narrowed = (int[][]) grid.candidates;
                    int[] cellMasks = (int[]) grid.cellMasks;

                    // Narrow word candidates and cell letter masks against each other until nothing changes.
                    while (true) {
                        boolean dirty = false;
                        for (int i13 = 0; i13 < clueList.size(); i13++) {
                            // If a word has no candidate left the layout cannot be completed, so
                            // grid is marked inconsistent and the method returns null.
                            int[] remaining = grid.filter(i13, narrowed[i13]);
                            if (remaining.length == 0) {
                                grid.consistent = false;
                                return null;
                            }
                            if (remaining.length != narrowed[i13].length) {
                                narrowed[i13] = remaining;
                                dirty = true;
                            }
                            int len2 = ((GlyphSpec) clueList.get(i13)).cells.length;
                            int i16 = 0;
                            while (i16 < len2) {
                                int cellValue = ((GlyphSpec) clueList.get(i13)).cells[i16];
                                int hVal = grid.letterMask(i13, i16);
                                // cellMasks is grid's own array, since the cast makes no copy, and
                                // ANDing only ever clears bits. For example, a mask of 0b0111 and
                                // a letter mask of 0b0101 leave the cell at 0b0101 and force
                                // another pass.
                                int andBits = cellMasks[cellValue] & hVal;
                                if (andBits != cellMasks[cellValue]) {
                                    cellMasks[cellValue] = andBits;
                                    dirty = true;
                                }

                                i16++;
                            }
                        }
                        // A full pass with no change to any word or cell ends the loop.
                        if (!dirty) {
                            break;
                        }
                    }
                    int i2 = 0;
                    while (i2 < clueList.size()) {

                        if (hasWordBreak(clue, (GlyphSpec) clueList.get(i2))) {
                            int[] options = narrowed[i2];
                            // This check runs only after narrowing stops, and the first unfinished
                            // word with one candidate left is returned.
                            if (options.length == 1) {
                                int i18 = options[0];
                                int i19 = candidates[i2].length;
                                return new FormattedField("all-words", i2, grid.wordAt(i2, i18), 0, (char) 0, i19, null, 88);
                            }
                        }

                        i2++;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the index of the unfinished word with the fewest candidates, or null when no word
     * has a blank. Ties keep the earlier index because only a strictly smaller count replaces it,
     * so counts 5, 3, 3 give the index of the first 3.
     */
    public static Integer findShortestCandidate(PuzzleLayout components, String str) {
        str.getClass();
        SlotCandidates grid = new SlotCandidates(components, str);
        ArrayList clueList = (ArrayList) components.words;
        sz0 indices = ss.E(clueList);
        ArrayList arrayList = new ArrayList();
        Iterator indexIterator = indices.iterator();
        while (((tz0) indexIterator).g) {
            Object obj = ((tz0) indexIterator).next();
            int componentIdx = ((Number) obj).intValue();
            if (hasWordBreak(str, (GlyphSpec) clueList.get(componentIdx))) {
                arrayList.add(obj);
            }

        }
        Iterator it = arrayList.iterator();
        Object obj2 = null;
        if (!it.hasNext()) {
            obj2 = null;
        } else {
            Object obj3 = it.next();
            if (!it.hasNext()) {
                obj2 = obj3;
            } else {
                obj2 = obj3;
                int len = ((int[][]) grid.candidates)[((Number) obj3).intValue()].length;
                while (true) {
                    Object obj4 = it.next();
                    int componentIdx2 = ((int[][]) grid.candidates)[((Number) obj4).intValue()].length;
                    if (len > componentIdx2) {
                        obj2 = obj4;
                        len = componentIdx2;
                    }

                    if (!it.hasNext()) {
                        break;
                    }
                }
            }
        }

        return (Integer) obj2;
    }

    /**
     * Passes the word's cell positions and a CharLookup over the string to td.M0 and returns its
     * result.
     */
    public static String buildClueText(String cache, GlyphSpec str) {
        return td.M0(str.cells, new CharLookup(cache, (byte) 8));
    }

    /**
     * True when any cell of the word reads ' ' in the string; a word with no cells gives false.
     * solveClue and findShortestCandidate skip words for which this is false.
     */
    public static boolean hasWordBreak(String cache, GlyphSpec glyphSpec) {
        int[] c = glyphSpec.cells;
        int len = c.length;
        int i = 0;
        while (i < len) {
            int idx = c[i];
            i++;
            if (cache.charAt(idx) == ' ') {
                return true;
            }

        }
        return false;
    }
}
