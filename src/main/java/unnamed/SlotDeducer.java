/*
 * Works out Code Breaker deductions from the guesses and their scores. The constructor takes the
 * codes that fit every score from FittingCodes and records a SlotFinding wherever all of them
 * agree on a slot. reasonAgainst then tries its rules in a fixed order. The FilledPipsUsedUp and
 * KnownColour rules read slotFindings, so their answers depend on what the constructor found.
 * relatedIds maps a reason back to the guess indices it rests on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Code Breaker deductions from the guesses and their scores: for each slot the colour it must hold when every
 * fitting code agrees (slotFindings, also listed in findings), and why a slot can't hold a colour (reasonAgainst).
 */
public final class SlotDeducer {
    public final int slotCount;
    public final int colourCount;
    public final List scores;
    public final List guesses;
    /**
     * One entry per slot, null where the fitting codes disagree or where nothing was deduced.
     */
    public final SlotFinding[] slotFindings;
    public final ArrayList findings;

    public SlotDeducer(int slotCount, int colourCount, List scores, List guesses) {
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.scores = scores;
        this.guesses = guesses;
        this.slotFindings = new SlotFinding[slotCount];
        this.findings = new ArrayList();
        List codes = FittingCodes.fittingCodes(slotCount, colourCount, scores, guesses);
        // With no fitting code or no guess, the constructor deduces nothing and every slot finding
        // stays null.
        if (codes.isEmpty() || guesses.isEmpty()) {
            return;
        }
        // Every finding rests on all the guesses, so related holds 0 to guesses-1 and is shared,
        // unmodifiable, by all findings.
        LinkedHashSet related = new LinkedHashSet();
        for (int g = 0; g < guesses.size(); g++) {
            related.add(g);
        }
        List names = GuessScoring.colorNames;
        for (int slot = 0; slot < slotCount; slot++) {
            // The first fitting code proposes the colour, and any later code with a different
            // colour at this slot cancels the deduction.
            int colour = ((Number) ((List) codes.get(0)).get(slot)).intValue();
            boolean agreed = true;
            for (Object code : codes) {
                if (((Number) ((List) code).get(slot)).intValue() != colour) {
                    agreed = false;
                    break;
                }
            }
            if (!agreed) {
                continue;
            }
            // Colours past the colorNames list fall back to one-based numbering: colour 7 with six
            // names gives "colour 8".
            String name = colour < names.size() ? (String) names.get(colour) : "colour " + (colour + 1);
            LinkedHashSet highlight = new LinkedHashSet();
            // Slot highlight ids are offset by 2000, so slot 1 is lit as 2001.
            highlight.add(slot + 2000);
            SlotFinding finding = new SlotFinding(slot, colour, "only-colour-left",
                    "Slot " + (slot + 1) + " has to be " + name + ".",
                    "Every code that fits all the scores so far has " + name + " in slot " + (slot + 1) + ".",
                    highlight, Collections.unmodifiableSet(related));
            slotFindings[slot] = finding;
            findings.add(finding);
        }
    }

    /** Why slot can't hold colour, from the first rule that shows it, or null when nothing rules it out. */
    public final SlotReason reasonAgainst(int slot, int colour) {
        // The rules are tried in this order and the first match wins, so a colour in a guess that
        // scored nothing reports ScoredNothing even when later rules would also apply.
        for (int g = 0; g < guesses.size(); g++) {
            Score score = (Score) scores.get(g);
            if (score.filled == 0 && score.hollow == 0 && ((List) guesses.get(g)).contains(colour)) {
                return new ScoredNothing(g);
            }
        }
        for (int g = 0; g < guesses.size(); g++) {
            Score score = (Score) scores.get(g);
            // When filled plus hollow equals slotCount, every peg of that guess is accounted for,
            // so a colour absent from it is ruled out.
            if (score.filled + score.hollow == slotCount && !((List) guesses.get(g)).contains(colour)) {
                return new AllPegsPipped(g);
            }
        }
        for (int g = 0; g < guesses.size(); g++) {
            if (((Score) scores.get(g)).filled == 0 && colourAt(g, slot) == colour) {
                return new NoFilledPips(g);
            }
        }
        for (int g = 0; g < guesses.size(); g++) {
            for (int h = g + 1; h < guesses.size(); h++) {
                // Two guesses differ only at this slot and got the same filled count. The reason
                // is reported when either of them holds the colour there.
                if (onlyDifferAt(g, h, slot) && ((Score) scores.get(g)).filled == ((Score) scores.get(h)).filled
                        && (colourAt(g, slot) == colour || colourAt(h, slot) == colour)) {
                    return new SameScorePair(g, h);
                }
            }
        }
        for (int g = 0; g < guesses.size(); g++) {
            if (colourAt(g, slot) != colour) {
                continue;
            }
            // Counts the other slots where this guess matches a known finding. With 4 slots,
            // findings that match at slots 1 and 2, and filled 2, the count reaches 2, so the
            // guess's colour at slot 0 is ruled out.
            int known = 0;
            for (int other = 0; other < slotCount; other++) {
                if (other != slot && slotFindings[other] != null && slotFindings[other].colour == colourAt(g, other)) {
                    known++;
                }
            }
            if (known == ((Score) scores.get(g)).filled) {
                return new FilledPipsUsedUp(g);
            }
        }
        // Last resort: a slot whose colour is already known rules out every other colour.
        SlotFinding finding = slotFindings[slot];
        if (finding != null && finding.colour != colour) {
            return new KnownColour(finding.colour);
        }
        return null;
    }

    private int colourAt(int guess, int slot) {
        return ((Number) ((List) guesses.get(guess)).get(slot)).intValue();
    }

    private boolean onlyDifferAt(int first, int second, int slot) {
        // Guesses that are equal at the slot itself never count as differing only there.
        if (colourAt(first, slot) == colourAt(second, slot)) {
            return false;
        }
        for (int other = 0; other < slotCount; other++) {
            if (other != slot && colourAt(first, other) != colourAt(second, other)) {
                return false;
            }
        }
        return true;
    }

    /** The guesses a reason rests on (their indices); none for a known colour. */
    public static Set relatedIds(SlotReason reason) {
        LinkedHashSet ids = new LinkedHashSet();
        // KnownColour, and any reason not listed here, give an empty set.
        if (reason instanceof ScoredNothing) {
            ids.add(((ScoredNothing) reason).guess);
        } else if (reason instanceof AllPegsPipped) {
            ids.add(((AllPegsPipped) reason).guess);
        } else if (reason instanceof NoFilledPips) {
            ids.add(((NoFilledPips) reason).guess);
        } else if (reason instanceof FilledPipsUsedUp) {
            ids.add(((FilledPipsUsedUp) reason).guess);
        } else if (reason instanceof SameScorePair) {
            ids.add(((SameScorePair) reason).a);
            ids.add(((SameScorePair) reason).b);
        }
        return ids;
    }
}
