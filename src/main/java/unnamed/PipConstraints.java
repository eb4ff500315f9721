/*
 * Checks whether a grid of slots and colours can still fit a list of guesses, each scored with
 * filled and unfilled pip counts. validate runs three passes and returns a Pair of a message and
 * an index on the first conflict, or null when nothing conflicts. The first pass checks that each
 * unfixed slot still has a colour. The second checks each guess's filled count against matches
 * that are fixed or still possible. The third checks its total pips colour by colour. Every pass
 * asks allowsColour whether a colour is ruled out for a slot.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PipConstraints {
    public final int slotCount;
    public final int colourCount;
    /**
     * These fields are typed Object so that either constructor can fill them. validate and
     * allowsColour cast them to the types the first constructor takes, so they need an instance
     * built that way.
     */
    public final Object guesses;
    public final Serializable guessCounts;
    public final Serializable slotColours;
    public final Object usedColours;
    public final Object excluded;

    public PipConstraints(
        int slotCount, int colourCount, List<List<Integer>> guesses, ArrayList<PipRange> guessCounts, int[] slotColours, boolean[] usedColours, boolean[][] excluded
    ) {
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.guesses = guesses;
        this.guessCounts = guessCounts;
        this.slotColours = slotColours;
        this.usedColours = usedColours;
        this.excluded = excluded;
    }

    public final Pair validate() {
        ArrayList guessCounts = (ArrayList) this.guessCounts;
        List guesses = (List) this.guesses;
        int[] slotColours = (int[]) this.slotColours;
        for (int slot = 0; slot < this.slotCount; slot++) {
            // A negative entry marks a slot with no fixed colour, and only such slots are checked
            // for a remaining option.
            if (slotColours[slot] < 0) {
                IntProgression colours = Ranges.until(0, this.colourCount);
                boolean colourLeft = false;
                if (!(colours instanceof Collection) || !((Collection) colours).isEmpty()) {
                    IntIterator it = (IntIterator) colours.iterator();
                    while (it.hasNext) {
                        // allowsColour returns true for a ruled-out colour, so finding one that is
                        // not ruled out means the slot still has a choice.
                        if (!allowsColour(slot, it.nextInt())) {
                            colourLeft = true;
                            break;
                        }
                    }
                }
                // The message numbers slots from 1, and the index is -1 because no guess is at
                // fault. With colourCount 0 the loop never runs, so every unfixed slot fails here.
                if (!colourLeft) {
                    return new Pair(Strings.numbered(slot + 1, "slot ", " would have no colour left"), Integer.valueOf(-1));
                }
            }
        }
        int guessTotal = guesses.size();
        for (int guess = 0; guess < guessTotal; guess++) {
            List guessColours = (List) guesses.get(guess);
            int filled = ((PipRange) guessCounts.get(guess)).filled;
            IntProgression slots = Ranges.until(0, this.slotCount);
            int exact;
            if (slots instanceof Collection && ((Collection) slots).isEmpty()) {
                exact = 0;
            } else {
                IntIterator it = (IntIterator) slots.iterator();
                exact = 0;
                while (it.hasNext) {
                    int slot = it.nextInt();
                    // exact counts slots whose fixed colour equals the guess's colour there. A
                    // count that goes negative has overflowed, and the method throws.
                    if (slotColours[slot] == ((Number) guessColours.get(slot)).intValue() && ++exact < 0) {
                        CollectionChecks.throwCountOverflow();
                        throw null;
                    }
                }
            }
            IntProgression otherSlots = Ranges.until(0, this.slotCount);
            int possible;
            if (otherSlots instanceof Collection && ((Collection) otherSlots).isEmpty()) {
                possible = 0;
            } else {
                IntIterator it = (IntIterator) otherSlots.iterator();
                possible = 0;
                while (it.hasNext) {
                    int slot = it.nextInt();
                    // possible counts slots that don't already match but where the guessed colour
                    // is still allowed, so they could become exact later.
                    if (slotColours[slot] != ((Number) guessColours.get(slot)).intValue()
                            && !allowsColour(slot, ((Number) guessColours.get(slot)).intValue())) {
                        possible++;
                        if (possible < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // If filled is 1 and exact is 2, the guess already has too many filled pips.
            if (exact > filled) {
                return new Pair(Strings.numberedWith(guess + 1, "guess ", " would have more than ", Plurals.counted("filled pip", filled)), Integer.valueOf(guess));
            }
            // If filled is 3, exact is 1 and possible is 1, then 2 is less than 3, so the filled
            // count can never be reached.
            if (exact + possible < filled) {
                return new Pair(Strings.numberedWith(guess + 1, "guess ", " couldn't reach its ", Plurals.counted("filled pip", filled)), Integer.valueOf(guess));
            }
        }
        int guessTotal2 = guesses.size();
        for (int guess = 0; guess < guessTotal2; guess++) {
            List guessColours = (List) guesses.get(guess);
            // Here a pip counts for a colour anywhere in the guess, so the total covers both
            // filled and unfilled pips.
            int total = ((PipRange) guessCounts.get(guess)).filled + ((PipRange) guessCounts.get(guess)).unfilled;
            int reachable = 0;
            int placed = 0;
            for (int colour = 0; colour < this.colourCount; colour++) {
                int inGuess;
                if (guessColours != null && guessColours.isEmpty()) {
                    inGuess = 0;
                } else {
                    Iterator it = guessColours.iterator();
                    inGuess = 0;
                    while (it.hasNext()) {
                        // inGuess is how many times this colour appears in the guess. Colours that
                        // don't appear are skipped.
                        if (((Number) it.next()).intValue() == colour && ++inGuess < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (inGuess != 0) {
                    IntProgression slots = Ranges.until(0, this.slotCount);
                    int open;
                    if (slots instanceof Collection && ((Collection) slots).isEmpty()) {
                        open = 0;
                    } else {
                        IntIterator it = (IntIterator) slots.iterator();
                        open = 0;
                        while (it.hasNext) {
                            // open counts slots where this colour is not ruled out.
                            if (!allowsColour(it.nextInt(), colour) && ++open < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // A colour can add at most min(inGuess, open) pips. For example, inGuess 2 and
                    // open 3 add 2 to reachable.
                    reachable = Math.min(inGuess, open) + reachable;
                    int fixed = 0;
                    for (int slotColour : slotColours) {
                        if (slotColour == colour) {
                            fixed++;
                        }
                    }
                    // Slots already fixed to this colour add guaranteed pips, capped by how often
                    // the guess uses it. For example, inGuess 2 and fixed 1 add 1 to placed.
                    placed = Math.min(inGuess, fixed) + placed;
                }
            }
            // Even if every reachable colour match came true, the guess could not score its total.
            if (reachable < total) {
                return new Pair(Strings.numberedWith(guess + 1, "guess ", " couldn't reach its ", Plurals.counted("pip", total)), Integer.valueOf(guess));
            }
            // The matches already fixed on the grid would go beyond the guess's total.
            if (placed > total) {
                return new Pair(Strings.numberedWith(guess + 1, "guess ", " would have more than ", Plurals.counted("pip", total)), Integer.valueOf(guess));
            }
        }
        return null;
    }

    // Returns true when the colour is ruled out for the slot.
    public final boolean allowsColour(int slot, int colour) {
        // A slot fixed to another colour rules this colour out. A set usedColours flag rules the
        // colour out for every slot, even one fixed to it. Otherwise the per-slot exclusion table
        // decides.
        int slotColour = ((int[]) this.slotColours)[slot];
        if (slotColour >= 0 && slotColour != colour) {
            return true;
        }
        if (((boolean[]) this.usedColours)[colour]) {
            return true;
        }
        return ((boolean[][]) this.excluded)[slot][colour];
    }

    /**
     * Stores strings and sets in the same Object fields. Calling validate on such an instance
     * would fail on its casts.
     */
    public PipConstraints(String guesses, int slotCount, int colourCount, Set usedColours, Set excluded, String guessCounts, String slotColours) {
        this.guesses = guesses;
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.usedColours = usedColours;
        this.excluded = excluded;
        this.guessCounts = guessCounts;
        this.slotColours = slotColours;
    }
}
