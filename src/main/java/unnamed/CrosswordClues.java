/*
 * Picks one hint for a partly filled crossword whose words come from a letter wheel. fitWords
 * lists the wheel-spellable words of a slot's length that agree with the letters already in that
 * slot, and buildClue uses it in up to three passes over the open slots. The first pass returns a
 * "pinned" hint for a slot left with exactly one word. When deep is set, the second pass rules out
 * words that would leave a crossing slot with no matching word. Failing both, it returns a "clue"
 * hint for the slot with the fewest fitting words.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Chooses the next hint for a crossword filled from a letter wheel. */
public abstract class CrosswordClues {

    /**
     * The three kind strings that buildClue passes as the first ScoreResult argument, from most to
     * least specific.
     */
    public static final List reasonKinds;

    static {
        reasonKinds = ListUtils2.listOfAll(new String[]{"pinned", "crossing", "clue"});
    }

    /**
     * pattern holds one Character or null per cell of the slot. A word qualifies when it has the
     * pattern's length, is not in exclude, can be spelled from letters, and matches every non-null
     * entry. For example, pattern [null, 'A', null] accepts CAT but rejects COT.
     */
    public static ArrayList fitWords(String letters, ArrayList pattern, ArrayList exclude) {
        Iterable words = WordBank.wordsOfLength(pattern.size());
        ArrayList matches = new ArrayList();
        candidateLoop:
        for (Object element : words) {
            String word = (String) element;
            if (!exclude.contains(word) && WordBank.canSpell(word, letters)) {
                IntProgression positions = ListUtils2.indices(pattern);
                // Skips the position check when the pattern is empty, so a zero-length pattern
                // accepts every word the bank returns for length 0.
                if (!(positions instanceof Collection) || !((Collection) positions).isEmpty()) {
                    Iterator iterator = positions.iterator();
                    while (((IntIterator) iterator).hasNext) {
                        int i = ((IntIterator) iterator).nextInt();
                        if (pattern.get(i) != null) {
                            // every letter already in the slot must match the word
                            Character known = (Character) pattern.get(i);
                            if (known == null || known.charValue() != word.charAt(i)) continue candidateLoop;
                        }
                    }
                }
                // Adds the word only after every known letter has matched, because a mismatch
                // jumps straight to the next candidate.
                matches.add(element);
            }
        }
        return matches;
    }

    /**
     * Yields the word's clue in curly quotes followed by its length in parentheses, so a
     * three-letter word ends in " (3)".
     */
    public static String quoteWord(String word) {
        return BoardGeometry.concat("\u201c", WordBank.clueFor(word), "\u201d (", word.length(), ")");
    }

    /** The hint for the layout, or null if it is complete or no open slot is left. */
    public static ScoreResult buildClue(WordLayout layout, boolean deep) {
        List wordList = layout.wordList;
        int cycle = layout.cycle;
        String letters = layout.letters;
        List exclude = layout.excluded;
        List placedList = layout.placed;
        // A complete layout gets no hint, matching the null case described above.
        if (layout.isComplete()) return null;
        // slots whose word is not excluded yet
        IntProgression placedIndices = ListUtils2.indices(placedList);
        ArrayList open = new ArrayList();
        Iterator iterator = placedIndices.iterator();
        while (((IntIterator) iterator).hasNext) {
            Object element = ((IntIterator) iterator).next();
            int i = ((Number) element).intValue();
            // A slot is open when its placed word is not in the excluded list, and open keeps the
            // slots in placement order.
            if (!exclude.contains(((PlacedWord) placedList.get(i)).word)) {
                open.add(element);
            }
        }
        // slots is built parallel to placedList, so index i names the same slot in slots,
        // placedList, open and slotWords.
        ArrayList slots = new ArrayList(ListUtils2.sizeOrDefault(placedList, 10));
        for (Object item : placedList) {
            PlacedWord it = (PlacedWord) item;
            slots.add(new WordSlot(it.row, it.col, it.word.length(), it.across));
        }
        // One entry per board cell, holding the letter or null, and addressed by the cell indices
        // that cellIndices(cycle) returns.
        List cellLetters = ArrayUtils.asList(layout.toCharacters());
        // The words in exclude and in wordList are passed to fitWords as its exclusion list, so
        // neither can be a candidate.
        ArrayList pool = CollectionUtils.plus(exclude, wordList);
        ArrayList[] slotWords = new ArrayList[slots.size()];
        for (Object element : open) {
            int i = ((Number) element).intValue();
            WordSlot slot = (WordSlot) slots.get(i);
            ArrayList slotCells = slot.cellIndices(cycle);
            ArrayList currentLetters = new ArrayList(ListUtils2.sizeOrDefault(slotCells, 10));
            for (Object cell : slotCells) {
                currentLetters.add((Character) cellLetters.get(((Number) cell).intValue()));
            }
            ArrayList candidates = fitWords(letters, currentLetters, pool);
            slotWords[i] = candidates;
            // Returns at the first open slot, in placement order, that has exactly one candidate.
            // Slots with zero candidates are not pinned. Because of this early return, the deep
            // pass only runs after every open slot has its candidate list in slotWords.
            if (candidates.size() == 1) {
                String only = (String) candidates.get(0);
                ArrayList cells = slot.cellIndices(cycle);
                ArrayList filled = new ArrayList();
                for (Object cell : cells) {
                    if (cellLetters.get(((Number) cell).intValue()) != null) filled.add(cell);
                }
                Set usedToday = CollectionUtils.toSet(filled);
                String leaves = CollectionUtils.joinToString(currentLetters, " ", null, null, new Tag((byte) 27), 30);
                // With no letters in the slot yet, the reason rests on length alone and adds
                // "using every letter" when the slot is as long as the wheel.
                String why = usedToday.isEmpty() ?
                        BoardGeometry.finishConcat(BoardGeometry.startConcat("Of the well-known words the wheel spells, only one has ", slot.length, " letters", slot.length == letters.length() ? ", using every letter" : "", ". Its clue: "), quoteWord(only), ".") :
                        slot.length + " letters, " + leaves
                        + ". Of the well-known words the wheel spells, only one fits. Its clue: " + quoteWord(only) + ".";
                String summary = usedToday.isEmpty() ? "One slot's length leaves only one word." : "The letters already in this slot leave one word.";
                return new ScoreResult("pinned", only, 1, summary, why, CollectionUtils.toSet(cells), usedToday, CollectionUtils.toSet(cells), i);
            }
        }
        if (deep) {
            for (Object element : open) {
                int i = ((Number) element).intValue();
                ArrayList candidates = slotWords[i];
                candidates.getClass();
                // A slot with fewer than two candidates cannot be narrowed any further.
                if (candidates.size() < 2) continue;
                WordSlot slot = (WordSlot) slots.get(i);
                ArrayList ownCells = slot.cellIndices(cycle);
                ArrayList others = new ArrayList();
                for (Object other : open) {
                    if (((Number) other).intValue() != i) {
                        others.add(other);
                    }
                }
                // each crossing: position in this slot, crossing slot, position in the crossing slot
                ArrayList crossings = new ArrayList();
                for (Object other : others) {
                    int j = ((Number) other).intValue();
                    ArrayList otherCells = ((WordSlot) slots.get(j)).cellIndices(cycle);
                    // Only the first cell this slot shares with the other slot is recorded, and
                    // slots that share no cell produce no entry.
                    int firstPos = -1;
                    for (int k = 0; k < ownCells.size(); k++) {
                        if (otherCells.contains(((Number) ownCells.get(k)).intValue())) {
                            firstPos = k;
                            break;
                        }
                    }
                    Triple pair = firstPos < 0 ? null : new Triple(Integer.valueOf(firstPos), Integer.valueOf(j), Integer.valueOf(otherCells.indexOf(ownCells.get(firstPos))));
                    if (pair != null) crossings.add(pair);
                }
                // A slot that crosses no other open slot has nothing to test its candidates
                // against.
                if (crossings.isEmpty()) continue;
                LinkedHashSet matchCrossings = new LinkedHashSet();
                ArrayList surviving = new ArrayList();
                for (Object candidate : candidates) {
                    String word = (String) candidate;
                    Triple blocking = null;
                    crossingLoop:
                    for (Object entry : crossings) {
                        Triple pair2 = (Triple) entry;
                        int myPos = ((Number) pair2.first).intValue();
                        int crossing = ((Number) pair2.second).intValue();
                        int themPos = ((Number) pair2.third).intValue();
                        List keep = slotWords[crossing];
                        keep.getClass();
                        // the crossing rules the word out when none of its other words shares the crossed letter
                        for (Object other : keep) {
                            String otherWord = (String) other;
                            if (!ListUtils2.areEqual(otherWord, word) && otherWord.charAt(themPos) == word.charAt(myPos)) {
                                continue crossingLoop;
                            }
                        }
                        blocking = pair2;
                        break;
                    }
                    // matchCrossings keeps each blocking slot once, in the order it first blocked
                    // a word, and these slots are highlighted in the result.
                    if (blocking != null) matchCrossings.add(blocking.second);
                    else surviving.add(candidate);
                }
                // The hint is given only when exactly one word survives. With several survivors
                // the loop moves to the next open slot, and with none it also continues.
                if (surviving.size() == 1) {
                    String only = (String) surviving.get(0);
                    ArrayList aimedCells = new ArrayList();
                    for (Object index : matchCrossings) {
                        CollectionUtil.addAll(aimedCells, ((WordSlot) slots.get(((Number) index).intValue())).cellIndices(cycle));
                    }
                    Set aimed = CollectionUtils.toSet(aimedCells);
                    String because = matchCrossings.size() == 1 ? "the slot crossing it" : "the slots crossing it";
                    String why = "" + candidates.size() + " words from the wheel fit these " + slot.length + " squares, but only one leaves a word for " + because + ". Its clue: " + quoteWord(only) + ".";
                    Set usedToday = CollectionUtils.toSet(ownCells);
                    ArrayList filled = new ArrayList();
                    for (Object cell : ownCells) {
                        if (cellLetters.get(((Number) cell).intValue()) != null) filled.add(cell);
                    }
                    // The second set joins the cells of this slot that are already filled with
                    // every cell of the slots that blocked a word.
                    return new ScoreResult("crossing", only, 1, "A slot crossing this one leaves it only one word.", why, usedToday, SetUtils.plus(CollectionUtils.toSet(filled), (Iterable) aimed), CollectionUtils.toSet(ownCells), i);
                }
            }
        }
        Character[] characters = layout.toCharacters();
        ArrayList fallbackPool = CollectionUtils.plus(exclude, wordList);
        // Starting at MAX_VALUE means the first open slot is always taken. The strict comparison
        // keeps the earliest slot when counts tie, and a count of zero can win.
        int best = Integer.MAX_VALUE;
        int bestIndex = -1;
        for (Object element : open) {
            int i3 = ((Number) element).intValue();
            ArrayList slotCells = ((PlacedWord) placedList.get(i3)).cellIndices(cycle);
            ArrayList slotLetters = new ArrayList(ListUtils2.sizeOrDefault(slotCells, 10));
            for (Object cell : slotCells) {
                slotLetters.add(characters[((Number) cell).intValue()]);
            }
            int count = fitWords(letters, slotLetters, fallbackPool).size();
            if (count < best) {
                bestIndex = i3;
                best = count;
            }
        }
        // Only reached with no open slot, since any open slot beats the starting value.
        if (bestIndex < 0) return null;
        PlacedWord target = (PlacedWord) placedList.get(bestIndex);
        ArrayList cells = target.cellIndices(cycle);
        String word2 = target.word;
        String why = "" + best + " words from the wheel fit this " + word2.length() + "-letter slot. The one here is clued " + quoteWord(word2) + ".";
        ArrayList filled = new ArrayList();
        for (Object cell : cells) {
            if (characters[((Number) cell).intValue()] != null) filled.add(cell);
        }
        // Unlike the first two kinds, this result clues the word already placed in the slot, and
        // it reports best instead of 1 as the word count.
        return new ScoreResult("clue", word2, best, "Try the slot with the fewest words that fit.", why, CollectionUtils.toSet(cells), CollectionUtils.toSet(filled), CollectionUtils.toSet(cells), bestIndex);
    }
}
