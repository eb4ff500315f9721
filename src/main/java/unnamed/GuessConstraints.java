/*
 * Checks whether a set of scored guesses can still agree with what is known about each slot, and
 * reports the first contradiction. The typed constructor supplies what validate reads: guesses as
 * lists of colour indices, a parallel list of Score objects with exact and partial counts,
 * slotColours holding each slot's assigned colour or a negative value when open, and two exclusion
 * tables. allowsColour folds those tables into one per-slot, per-colour test that validate uses in
 * every pass; true means the colour is ruled out at that slot.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GuessConstraints {
    public final int slotCount;
    public final int colourCount;
    /**
     * Fields are typed loosely; validate and allowsColour cast them to List, ArrayList, int[],
     * boolean[] and boolean[][], matching the first constructor's parameter types.
     */
    public final Object guesses;
    public final Serializable guessRanges;
    public final Serializable slotColours;
    public final Object colourFixed;
    public final Object pipForced;

    public GuessConstraints(int slotCount, int colourCount, List guesses, ArrayList guessRanges, int[] slotColours, boolean[] colourFixed, boolean[][] pipForced) {
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.guesses = guesses;
        this.guessRanges = guessRanges;
        this.slotColours = slotColours;
        this.colourFixed = colourFixed;
        this.pipForced = pipForced;
    }

    // Returns a message and the offending guess index for the first contradiction, or null.
    public ValuePair validate() {
        ArrayList guessScores = (ArrayList) this.guessRanges;
        List guessList = (List) this.guesses;
        int[] slotValues = (int[]) this.slotColours;
        int slot = 0;
        while (true) {
            int colours = this.colourCount;
            int slots = this.slotCount;
            if (slot >= slots) {
                int guessCount = guessList.size();
                for (int guess = 0; guess < guessCount; guess++) {
                    List guessColours = (List) guessList.get(guess);
                    int filled = ((Score) guessScores.get(guess)).exact;
                    IntInterval slotRange = RangeUtils.until(0, slots);
                    // matching counts slots whose assigned colour equals the guess's colour there;
                    // those filled pips are certain.
                    int matching = 0;
                    if (!(slotRange instanceof Collection) || !((Collection) slotRange).isEmpty()) {
                        Iterator slotIterator = slotRange.iterator();
                        while (((IntIntervalIterator) slotIterator).hasMore) {
                            int current = ((IntIntervalIterator) slotIterator).nextInt();
                            if (slotValues[current] == ((Number) guessColours.get(current)).intValue()) {
                                matching++;
                                if (matching < 0) {
                                    CountChecks.overflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    IntInterval slotRange2 = RangeUtils.until(0, slots);
                    // open counts slots that could still become matches: not already matching and
                    // not ruling out the guess's colour. An assigned slot with another colour is
                    // always ruled out by allowsColour, so only unassigned slots count here.
                    int open = 0;
                    if (!(slotRange2 instanceof Collection) || !((Collection) slotRange2).isEmpty()) {
                        Iterator slotIterator2 = slotRange2.iterator();
                        while (((IntIntervalIterator) slotIterator2).hasMore) {
                            int current = ((IntIntervalIterator) slotIterator2).nextInt();
                            if (slotValues[current] != ((Number) guessColours.get(current)).intValue() && !allowsColour(current, ((Number) guessColours.get(current)).intValue())) {
                                open++;
                                if (open < 0) {
                                    CountChecks.overflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // For example with 4 slots, guess colours 0,0,1,2, exact 1 and slotColours
                    // 0,0,-1,-1, matching is 2, above 1, so guess index 0 is reported as having
                    // too many filled pips.
                    if (matching > filled) {
                        String message = Strings.joinWithInt("guess ", guess + 1, " would have more than ", MastermindUtils.pluralize("filled pip", filled));
                        Integer index = guess;
                        return new ValuePair(message, index);
                    }
                    // Even if every open slot matched, the count would stay below exact, so the
                    // score can't be met.
                    if (matching + open < filled) {
                        String message = Strings.joinWithInt("guess ", guess + 1, " couldn't reach its ", MastermindUtils.pluralize("filled pip", filled));
                        Integer index = guess;
                        return new ValuePair(message, index);
                    }
                }
                int guessCount2 = guessList.size();
                for (int guess = 0; guess < guessCount2; guess++) {
                    List guessColours = (List) guessList.get(guess);
                    int totalPips = ((Score) guessScores.get(guess)).exact + ((Score) guessScores.get(guess)).partial;
                    int reachable = 0;
                    int placed = 0;
                    for (int colour = 0; colour < colours; colour++) {
                        int inGuess;
                        if (guessColours != null && guessColours.isEmpty()) {
                            inGuess = 0;
                        } else {
                            Iterator entries = guessColours.iterator();
                            inGuess = 0;
                            while (entries.hasNext()) {
                                if (((Number) entries.next()).intValue() == colour) {
                                    inGuess++;
                                    if (inGuess < 0) {
                                        CountChecks.overflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Only colours used in the guess can score, at most inGuess pips each.
                        if (inGuess != 0) {
                            IntInterval slotRange = RangeUtils.until(0, slots);
                            int available = 0;
                            if (!(slotRange instanceof Collection) || !((Collection) slotRange).isEmpty()) {
                                Iterator slotIterator = slotRange.iterator();
                                while (((IntIntervalIterator) slotIterator).hasMore) {
                                    if (!allowsColour(((IntIntervalIterator) slotIterator).nextInt(), colour)) {
                                        available++;
                                        if (available < 0) {
                                            CountChecks.overflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // A colour can score no more pips than the guess uses it or than slots
                            // still allow it, so reachable adds the smaller of the two; placed
                            // does the same with slots already assigned that colour, which those
                            // pips must get.
                            reachable = Math.min(inGuess, available) + reachable;
                            int assigned = 0;
                            for (int value : slotValues) {
                                if (value == colour) {
                                    assigned++;
                                }
                            }
                            placed = Math.min(inGuess, assigned) + placed;
                        }
                    }
                    // reachable is an upper bound and placed a lower bound on the guess's pip
                    // total, and exact plus partial must lie between them.
                    if (reachable < totalPips) {
                        String message = Strings.joinWithInt("guess ", guess + 1, " couldn't reach its ", MastermindUtils.pluralize("pip", totalPips));
                        Integer index = guess;
                        return new ValuePair(message, index);
                    }
                    if (placed > totalPips) {
                        String message = Strings.joinWithInt("guess ", guess + 1, " would have more than ", MastermindUtils.pluralize("pip", totalPips));
                        Integer index = guess;
                        return new ValuePair(message, index);
                    }
                }
                return null;
            }
            // An open slot where every colour is ruled out can never be filled; the first such
            // slot ends validation before any guess is checked.
            if (slotValues[slot] < 0) {
                IntInterval colourRange = RangeUtils.until(0, colours);
                boolean hasColourLeft = false;
                if (!(colourRange instanceof Collection) || !((Collection) colourRange).isEmpty()) {
                    Iterator colourIterator = colourRange.iterator();
                    while (((IntIntervalIterator) colourIterator).hasMore) {
                        if (!allowsColour(slot, ((IntIntervalIterator) colourIterator).nextInt())) {
                            hasColourLeft = true;
                            break;
                        }
                    }
                }
                if (!hasColourLeft) {
                    String message = Strings.wrapInt(slot + 1, "slot ", " would have no colour left");
                    Integer index = -1;
                    return new ValuePair(message, index);
                }
            }
            slot++;
        }
    }

    /**
     * True when the slot cannot take colour: it holds a different assigned colour,
     * colourFixed[colour] rules the colour out at every slot, or pipForced marks that slot and
     * colour. An open slot with neither flag set gives false.
     */
    public boolean allowsColour(int slot, int colour) {
        int assigned = ((int[]) this.slotColours)[slot];
        return assigned >= 0 && assigned != colour || ((boolean[]) this.colourFixed)[colour] || ((boolean[][]) this.pipForced)[slot][colour];
    }

    /**
     * Stores the given strings and sets as they are, with no conversion.
     */
    public GuessConstraints(String guesses, int slotCount, int colourCount, Set colourFixed, Set pipForced, String guessRanges, String slotColours) {
        this.guesses = guesses;
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.colourFixed = colourFixed;
        this.pipForced = pipForced;
        this.guessRanges = guessRanges;
        this.slotColours = slotColours;
    }
}
