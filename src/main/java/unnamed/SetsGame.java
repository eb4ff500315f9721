/*
 * Runs a card-matching puzzle where each card has four traits valued 0..2 and three cards form a
 * set when every trait is either all the same or all different across them. createDeal samples the
 * 81-card deck until a board holds the difficulty's set count, and falls back to a backtracking
 * search over base-3 card codes when sampling misses. tapCard and claimNextSet build each next
 * GameState through GameState.copy. getLayout reads that same state to pick a mistake message or a
 * next-step hint. The composable methods (board, cardView, cardFace, foundSetsRow, foundSetTile)
 * draw it. Found sets are stored everywhere as sorted index triples, which is why tapCard sorts a
 * pick before comparing it with findAllSets output.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SetsGame implements Stage {
    /**
     * Single shared instance; icon and board call their child composables (cardFace, foundSetsRow)
     * through it rather than through this.
     */
    public static final SetsGame INSTANCE = new SetsGame();

    private static final String id = "sets";
    private static final String name = "All alike or all different, four ways";
    private static final long timeLimitMillis = 4283_740_282L;
    private static final String title = "Sets";
    /**
     * Returned by getCards; the fourth line matches how board tints cards that belong to already
     * found sets.
     */
    public static final List<String> hints = ListFactory.of(
            "Find sets of three cards where each trait is all the same or all different.",
            "The four traits are count, shape, shading and colour. Two alike and one odd, on any trait, is not a set.",
            "Tap three cards to claim a set. Find them all to finish.",
            "Cards are never used up — a tinted card is one you have already used, and it is still in play.",
            "Sets you have claimed sit above the board; tap one to light up its three cards again."
    );
    /**
     * Returned by getDefaults.
     */
    public static final List<String> instructions = ListFactory.single("Arrows move, Space or Enter picks a card.");

    /**
     * Drawn side by side by icon; the two cards differ in every one of the four traits.
     */
    public static final List demoCards = ListFactory.of(
            new Card(1, 0, 0, 0),
            new Card(2, 1, 2, 2)
    );

    /**
     * Also used by foundSetsRow as the height of the found-sets strip, so the strip and a card
     * share one measure.
     */
    public static final float cardWidth = 38f;
    public static final float cardHeight = 76f;
    public static final float cardGap = 5f;
    public static final float cardPadding = 8f;

    /**
     * Built once when the class loads and sampled by createDeal. It holds 81 distinct cards, so
     * every card has a distinct base-3 code in the fallback search.
     */
    public static final CollectionBuilder deck = generateSequence();

    /**
     * Fixed six-card board used by newState. Indices 1, 3 and 5 form a set: counts 0, 1, 2; shapes
     * all 0; shadings 0, 2, 1; colours 0, 1, 2.
     */
    public static final List puzzles = ListFactory.of(
            new Card(2, 1, 1, 0),
            new Card(0, 0, 0, 0),
            new Card(2, 0, 2, 2),
            new Card(1, 0, 2, 1),
            new Card(2, 2, 1, 1),
            new Card(2, 0, 1, 2)
    );

    public static final List<Integer> sampleSetA = ListFactory.of(1, 3, 5);
    public static final List<Integer> sampleSetB = ListFactory.of(1, 2, 3);
    public static final List<Integer> sampleSetC = ListFactory.of(0, 1, 4);
    public static final List<Integer> sampleSetD = ListFactory.of(0, 3, 2);
    public static final List<Integer> sampleSetE = ListFactory.of(1, 2, 4);
    public static final List<Integer> sampleSetF = ListFactory.of(0, 1, 3);

    /**
     * Handed out by getLabels through getValue.
     */
    public static final LazyValue lazyPuzzles = new LazyValue(new PuzzleTutorial((byte) 0));

    // All 81 cards: every combination of the four traits, each 0..2.
    private static CollectionBuilder generateSequence() {
        // Collects in nesting order, so a card's position equals count*27 + shape*9 + shading*3 +
        // colour. For example, (1,0,2,1) lands at 34, the same code createDeal computes for the
        // search.
        CollectionBuilder cards = ListFactory.mutable();
        for (int count = 0; count < 3; count++) {
            for (int shape = 0; shape < 3; shape++) {
                for (int shading = 0; shading < 3; shading++) {
                    for (int colour = 0; colour < 3; colour++) {
                        cards.add(new Card(count, shape, shading, colour));
                    }
                }
            }
        }
        return ListFactory.copyOf(cards);
    }

    /** Every set on the board, as sorted index triples. */
    public static CollectionBuilder findAllSets(List list) {
        CollectionBuilder result = ListFactory.mutable();
        int size = list.size();
        // Indices run first < second < third, so each triple is checked once and is produced
        // already sorted and in lexicographic order. A 12-card board costs 220 isSet calls and a
        // 9-card board costs 84.
        for (int first = 0; first < size; first++) {
            for (int second = first + 1; second < list.size(); second++) {
                for (int third = second + 1; third < list.size(); third++) {
                    if (isSet((Card) list.get(first), (Card) list.get(second), (Card) list.get(third))) {
                        // The triple is added in the same sorted shape that tapCard and
                        // claimNextSet use as a key, so found.contains comparisons line up.
                        result.add(ListFactory.of(first, second, third));
                    }
                }
            }
        }
        return ListFactory.copyOf(result);
    }

    public static boolean isSet(Card first, Card second, Card third) {
        // Walks trait positions 0..3 and fails on the first trait that breaks the rule.
        Iterator iterator = ListFactory.indices(first.traits()).iterator();
        while (iterator.hasNext()) {
            int trait = ((Number) iterator.next()).intValue();
            // Collapsing the three values into a set counts the distinct ones. Counts 0, 1, 2 give
            // size 3 and shapes 1, 1, 1 give size 1, both allowed. Shadings 0, 0, 2 give size 2,
            // the two-alike-one-odd case.
            Set values = ArrayOps.setOf(new Integer[]{(Integer) first.traits().get(trait),
                    (Integer) second.traits().get(trait), (Integer) third.traits().get(trait)});
            if (values.size() != 1 && values.size() != 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks {@code count} cards whose boards hold exactly {@code sets} sets. Cards are coded
     * in base 3, one digit per trait; the card completing a pair is (6 - a - b) % 3 per digit.
     */
    public static final boolean searchSolution(int count, int sets, ArrayList cardVals, int[] indices, int filled,
            int start, int found) {
        // All count cards are chosen; succeed only when the running total of sets hits the target
        // exactly.
        if (filled == count) {
            return found == sets;
        }
        int last = cardVals.size();
        // Candidates are tried in increasing index order, so chosen indices ascend and each
        // combination is explored at most once.
        for (int i = start; i < last; i++) {
            int gained = 0;
            // Any set the candidate completes must pair it with two cards already chosen. Only
            // those pairs are counted, and sets among earlier cards were already counted when
            // their largest member was added.
            for (int a = 0; a < filled; a++) {
                for (int b = a + 1; b < filled; b++) {
                    int va = ((Number) cardVals.get(indices[a])).intValue();
                    int vb = ((Number) cardVals.get(indices[b])).intValue();
                    // Peels the four base-3 digits from the highest place (27) down to 1, one per
                    // trait.
                    int place = 27;
                    int partner = 0;
                    for (int trait = 0; trait < 4; trait++) {
                        // The per-digit third value is (6 - a - b) % 3. With a = 1 and b = 2 it
                        // gives 0, making all three different. With a = b = 1 it gives 1, making
                        // all three the same. So cards coded 34 (1,0,2,1) and 59 (2,0,1,2) need
                        // code 0, which is (0,0,0,0).
                        partner += (6 - va / place - vb / place) % 3 * place;
                        // Drops the digit just used so the next division by a smaller place reads
                        // the next trait.
                        va %= place;
                        vb %= place;
                        place /= 3;
                    }
                    // A pair has exactly one completing card and deck codes are distinct, so each
                    // matching pair adds exactly one new set.
                    if (partner == ((Number) cardVals.get(i)).intValue()) {
                        gained++;
                    }
                }
            }
            int foundHere = found + gained;
            // The set count can only grow as more cards are added, so a branch already past the
            // target can never come back to it and is pruned.
            if (foundHere <= sets) {
                // indices is shared across the recursion and overwritten on backtracking. When
                // true comes back up, its first count slots hold the chosen hand positions.
                indices[filled] = i;
                if (searchSolution(count, sets, cardVals, indices, filled + 1, i + 1, foundHere)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static SetsCheck wrapList(List list) {
        return new SetsCheck(list, BlankList.INSTANCE, (byte) 27);
    }

    /** Board size and number of sets for a difficulty. */
    public static BoardSpec boardSizeFor(Difficulty difficulty) {
        // Easy deals 9 cards with 3 sets, medium 12 with 4, and hard 12 with 6.
        Integer twelve = 12;
        int ordinal = difficulty.ordinal();
        if (ordinal == 0) {
            return new BoardSpec(9, 3);
        }
        if (ordinal == 1) {
            return new BoardSpec(twelve, 4);
        }
        if (ordinal == 2) {
            return new BoardSpec(twelve, 6);
        }
        // Reached only for an ordinal beyond the three handled; the null return matters only if
        // that call returns normally.
        Errors.noWhenBranch();
        return null;
    }

    public static GameState tapCard(GameState state, int index) {
        List found = state.found;
        List cards = state.cards;
        // Every tap counts as a move, including a tap that only deselects a card.
        int taps = state.moves + 1;
        BlankList pending = BlankList.INSTANCE;
        // The base copy carries the new move count and clears the previous tap's not-a-set flag,
        // already-found flag and last pick. Feedback therefore disappears on the next tap whatever
        // it turns out to be.
        GameState next = GameState.copy(state, null, null, false, false, pending, taps, 15);
        List selection = state.selected;
        // Tapping a card already in the selection removes it and does nothing else.
        if (selection.contains(index)) {
            return GameState.copy(next, null, ListOps.minus(selection, index), false, false, null, 0, 247);
        }
        ArrayList triple = ListOps.plus(selection, index);
        // One or two picks are just stored; nothing is judged until the third.
        if (triple.size() < 3) {
            return GameState.copy(next, null, triple, false, false, null, 0, 247);
        }
        // a, b and c keep tap order; only the key used for lookups is sorted.
        int a = ((Number) triple.get(0)).intValue();
        int b = ((Number) triple.get(1)).intValue();
        int c = ((Number) triple.get(2)).intValue();
        // Sorting matches the index triples from findAllSets, so picking 5, 1, 3 is recognised as
        // the stored (1, 3, 5).
        List key = ListOps.sorted(triple);
        if (!isSet((Card) cards.get(a), (Card) cards.get(b), (Card) cards.get(c))) {
            // A wrong triple clears the selection, raises the not-a-set flag and keeps the three
            // picks as lastPick, which getLayout uses to explain the mismatch.
            return GameState.copy(next, null, pending, true, false, triple, 0, 167);
        }
        if (found.contains(key)) {
            // A set claimed before clears the selection and raises the already-found flag without
            // adding a duplicate.
            return GameState.copy(next, null, pending, false, true, null, 0, 215);
        }
        // A new set is appended to found and the selection is cleared.
        return GameState.copy(next, ListOps.plusAll(found, ListFactory.single((Object) key)), pending, false, false, null, 0,
                243);
    }

    /** A state on the sample board, with the given selection and found sets unless masked off. */
    public static GameState newState(int mask, List selected, List found) {
        // Bit 1 of mask drops the selection and bit 2 drops the found list. Mask 3 yields a fresh
        // sample board, while mask 0 keeps both arguments.
        BlankList empty = BlankList.INSTANCE;
        List selection = (mask & 1) != 0 ? empty : selected;
        List claimed = (mask & 2) != 0 ? empty : found;
        // Builds on the fixed puzzles board with a set count of 2 and a move count of 0.
        return new GameState(puzzles, 2, claimed, selection, false, false, empty, 0);
    }

    /** Claims the first set on the board that has not been found yet. */
    @Override
    public final PuzzleState claimNextSet(PuzzleState puzzleState) {
        GameState state = (GameState) puzzleState;
        List found = state.found;
        // Scans every set in lexicographic order and claims the first one missing from found. If
        // (0,1,2) is already found and (0,3,5) is the next set, that one is claimed.
        Iterator iterator = findAllSets(state.cards).iterator();
        List next = null;
        while (iterator.hasNext()) {
            List candidate = (List) iterator.next();
            if (!found.contains(candidate)) {
                next = candidate;
                break;
            }
        }
        // Null signals that every set on the board is already found.
        if (next == null) {
            return null;
        }
        ArrayList claimed = ListOps.plusAll(found, ListFactory.single((Object) next));
        int moves = state.moves + 1;
        BlankList empty = BlankList.INSTANCE;
        // The claim clears any selection and last pick and counts as one move, like a tap.
        return GameState.copy(state, claimed, empty, false, false, empty, moves, 3);
    }

    @Override
    public final List getCards() {
        // Returns the hints list.
        return hints;
    }

    @Override
    public final boolean isEquivalent(PuzzleState s1, PuzzleState s2) {
        // States count as equivalent when they match after normalize and after the move count is
        // set to 0. Differences in selection, flags, last pick or moves are ignored.
        return GameState.copy((GameState) normalize(s1), null, null, false, false, null, 0, 127)
                .equals(GameState.copy((GameState) normalize(s2), null, null, false, false, null, 0, 127));
    }

    /** Deals a board holding exactly the wanted number of sets. */
    @Override
    public final PuzzleState createDeal(long seed, Difficulty difficulty) {
        BoardSpec boardSpec = boardSizeFor(difficulty);
        int cards = ((Number) boardSpec.cards).intValue();
        int targetSets = ((Number) boardSpec.sets).intValue();
        // Each pair of cards completes at most one set and every set uses three pairs, so a board
        // of n cards holds at most n(n-1)/2/3 sets. That is 22 for 12 cards and 12 for 9, so every
        // current difficulty passes.
        if (1 > targetSets || targetSets > (cards - 1) * cards / 2 / 3) {
            int maxSets = (cards - 1) * cards / 2 / 3;
            throw new IllegalArgumentException(difficulty + " wants " + targetSets + " sets from " + cards
                    + " cards, which hold at most " + maxSets);
        }
        BlankList empty = BlankList.INSTANCE;
        GameState dealt = null;
        // Random hands first; most draws land on the target quickly.
        for (int attempt = 0; attempt < 4001; attempt++) {
            // Each attempt samples with seed + attempt, so the same seed and difficulty replay the
            // same sequence of hands. The first cards of the sample form the hand.
            List hand = ListOps.take(new DeckSampler(attempt == 0 ? seed : attempt + seed).sample(deck), cards);
            CollectionBuilder handSets = findAllSets(hand);
            // A hand is accepted only when its exact set count equals the target, not merely
            // reaches it.
            if (handSets.getSize() == targetSets) {
                dealt = new GameState(hand, handSets.getSize(), empty, empty, false, false, empty, 0);
                break;
            }
        }
        if (dealt != null) {
            return dealt;
        }

        BoardSpec spec = boardSizeFor(difficulty);
        int cards2 = ((Number) spec.cards).intValue();
        int sets = ((Number) spec.sets).intValue();
        // The fallback samples from seed again and searches that ordering for a subset, instead of
        // taking a prefix.
        ArrayList hand = new DeckSampler(seed).sample(deck);
        ArrayList builder = new ArrayList<>(IterableOps.sizeOr(hand, 10));
        for (Object item : hand) {
            Card card = (Card) item;
            // Encodes each card as a four-digit base-3 number, count highest, so deck card
            // (2,0,1,2) becomes 59. searchSolution decodes this layout digit by digit.
            builder.add(Integer.valueOf(card.count * 27 + card.shape * 9 + card.shading * 3 + card.colour));
        }
        int[] solutionIndices = new int[cards2];
        // solutionIndices receives the chosen positions in hand, in ascending order.
        if (searchSolution(cards2, sets, builder, solutionIndices, 0, 0, 0)) {
            ArrayList cards3 = new ArrayList<>(cards2);
            for (int i3 = 0; i3 < cards2; i3++) {
                cards3.add((Card) hand.get(solutionIndices[i3]));
            }
            return new GameState(cards3, findAllSets(cards3).getSize(), empty, empty, false, false, empty, 0);
        }
        // When the search fails, the first cards of the sample are dealt anyway. setCount is
        // recomputed from the real board, so the status line stays consistent even if it misses
        // the target.
        List cards3b = ListOps.take(hand, cards2);
        return new GameState(cards3b, findAllSets(cards3b).getSize(), empty, empty, false, false, empty, 0);
    }

    @Override
    public final HintResult getLayout(PuzzleState puzzleState) {
        GameState state = (GameState) puzzleState;
        List cards = state.cards;
        List lastPick = state.lastPick;
        List found = state.found;
        List selected = state.selected;
        SettingsData hint;
        // A finished board gets no hint.
        if (!state.isComplete()) {
            boolean notASet = state.notASet;
            Set none = NoSquares.EMPTY;
            // A wrong triple is explained first. lastPick holds three picks only right after
            // tapCard rejects a triple.
            if (notASet && lastPick.size() == 3) {
                ArrayList picked = new ArrayList<>(IterableOps.sizeOr(lastPick, 10));
                for (Object index : lastPick) {
                    picked.add((Card) cards.get(((Number) index).intValue()));
                }
                // The same index set serves as both the marked and the target cards, so the hint
                // lights exactly the three wrong picks.
                Set marked = ListOps.toSet(lastPick);
                Set target = ListOps.toSet(lastPick);
                String reason = SetsHints.describeMismatch(picked);
                String message = "Not a set: ".concat(
                        reason.length() > 0 ? Character.toLowerCase(reason.charAt(0)) + reason.substring(1) : reason);
                hint = new SettingsData("mistake", null, null, lastPick, marked, none, target,
                        "Check the three you just picked.", message, 6);
            } else {
                // Sets on the board not yet in found; the single-card and two-card checks below
                // test picks against these.
                ArrayList open = SetsHints.unfoundSets(cards, found);
                int size = selected.size();
                if (size == 1) {
                    int card = ((Number) selected.get(0)).intValue();
                    boolean inOpenSet = false;
                    for (Object set : open) {
                        if (((List) set).contains(card)) {
                            inOpenSet = true;
                            break;
                        }
                    }
                    // A lone pick that still belongs to an unfound set is a fine start, so no
                    // mistake is raised and the guidance step below takes over.
                    if (inOpenSet) {
                        hint = null;
                    } else {
                        boolean inAnySet = false;
                        // The card is useless either way; this loop only chooses between "its sets
                        // are all found" and "it is in no set".
                        for (Object set : findAllSets(cards)) {
                            if (((List) set).contains(card)) {
                                inAnySet = true;
                                break;
                            }
                        }
                        hint = new SettingsData("mistake", null, selected, null, ListOps.toSet(selected), none,
                                ListOps.toSet(selected), "Check the card you picked.",
                                inAnySet ? "Every set this card is in has been found already. Tap it again to let it go."
                                : "This card isn't in any set on this board. Tap it again to let it go.", 10);
                    }
                } else if (size != 2) {
                    hint = null;
                } else {
                    int firstIndex = ((Number) selected.get(0)).intValue();
                    int secondIndex = ((Number) selected.get(1)).intValue();
                    // Two cards determine exactly one completing card, so one lookup decides
                    // whether the pair can still lead anywhere.
                    Card third = SetsHints.thirdCard((Card) cards.get(firstIndex), (Card) cards.get(secondIndex));
                    int thirdIndex = cards.indexOf(third);
                    // The pair is a mistake when its completing card is absent from the board, or
                    // when the sorted triple is already in found.
                    if (thirdIndex < 0
                            || found.contains(ListOps.sorted(ListFactory.of(firstIndex, secondIndex, thirdIndex)))) {
                        hint = new SettingsData("mistake", null, selected, null, ListOps.toSet(selected),
                                thirdIndex >= 0 ? UiBits.singleSet(Integer.valueOf(thirdIndex)) : none,
                                ListOps.toSet(selected), "Check the two cards you picked.",
                                thirdIndex < 0
                                ? StringFormat.concat("Only ", SetsHints.cardName(third),
                                " would finish these two, and that card isn't here. Tap them again to let go.")
                                : "These two are in a set you've found, and two cards only ever make one set. Tap them again to let go.",
                                10);
                    } else {
                        hint = null;
                    }
                }
            }
            // No mistake applies, so the code falls through to forward-looking guidance built from
            // the unfound sets.
            if (hint == null) {
                ArrayList open = SetsHints.unfoundSets(cards, found);
                if (!open.isEmpty()) {
                    ArrayList foundIndices = new ArrayList<>();
                    // used collects every index in any found set, the same tinted cards board
                    // draws.
                    for (Object set : found) {
                        CollectionOps.addAll((Iterable) set, foundIndices);
                    }
                    Set used = ListOps.toSet(foundIndices);
                    if (!selected.isEmpty()) {
                        List target = null;
                        for (Object set : open) {
                            // Aims at the first unfound set that contains every current pick. If
                            // none contains them, no hint is given.
                            if (((List) set).containsAll(selected)) {
                                target = (List) set;
                                break;
                            }
                        }
                        if (target == null) {
                            hint = null;
                        } else {
                            List pair;
                            // With two picks the pair is the selection itself. With one pick it is
                            // that card plus the first other member of the target set.
                            if (selected.size() == 2) {
                                pair = selected;
                            } else {
                                Object[] picks = new Integer[2];
                                picks[0] = selected.get(0);
                                Iterator partners = target.iterator();
                                Object partner;
                                do {
                                    if (!partners.hasNext()) {
                                        Errors.noSuchElement("Collection contains no element matching the predicate.");
                                        return null;
                                    }
                                    partner = partners.next();
                                } while (((Number) partner).intValue() == ((Number) selected.get(0)).intValue());
                                picks[1] = partner;
                                pair = ListFactory.of(picks);
                            }
                            // The missing card is the member of the set not in the pair and is the
                            // one highlighted as the answer.
                            Iterator rest = target.iterator();
                            Number missing;
                            do {
                                if (!rest.hasNext()) {
                                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                missing = (Number) rest.next();
                            } while (pair.contains(missing.intValue()));
                            int missingIndex = missing.intValue();
                            hint = new SettingsData("continue", target, null, null, ListOps.toSet(pair),
                                    ListOps.toSet(pair), UiBits.singleSet(missingIndex),
                                    selected.size() == 2 ? "Your two cards are good. What finishes them?"
                                    : "Try your card with this one.",
                                    SetsHints.pairExplanation((Card) cards.get(((Number) pair.get(0)).intValue()),
                                    (Card) cards.get(((Number) pair.get(1)).intValue())), 12);
                        }
                    } else {
                        // With nothing selected, the unfound sets are ordered by the two selectors
                        // built from used and cards, and the first becomes the suggestion.
                        List best = (List) ListOps.first(ListOps.sortedWith(open,
                                UiSupport.compareBy(new KeySelector(used, (byte) 1), new OrderSelector(cards, (byte) 2))));
                        ArrayList reused = new ArrayList<>();
                        // Collects the suggested set's members that already belong to a found set.
                        for (Object index : best) {
                            if (used.contains(((Number) index).intValue())) {
                                reused.add(index);
                            }
                        }
                        List pair;
                        // With one or two tinted members, the pair joins the first tinted card
                        // with the first untinted one, so the hint shows that reused cards still
                        // count. With none or all three, the first two members are used.
                        if (!reused.isEmpty() && reused.size() < 3) {
                            Object[] picks = new Integer[2];
                            picks[0] = reused.get(0);
                            Iterator freshCards = best.iterator();
                            Object fresh;
                            do {
                                if (!freshCards.hasNext()) {
                                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                fresh = freshCards.next();
                            } while (used.contains(((Number) fresh).intValue()));
                            picks[1] = fresh;
                            pair = ListFactory.of(picks);
                        } else {
                            pair = ListOps.take(best, 2);
                        }
                        Iterator rest = best.iterator();
                        Number missing;
                        do {
                            if (!rest.hasNext()) {
                                Errors.noSuchElement("Collection contains no element matching the predicate.");
                                return null;
                            }
                            missing = (Number) rest.next();
                        } while (pair.contains(missing.intValue()));
                        int missingIndex = missing.intValue();
                        // The kind is "fresh" when no member is tinted and "reuse" otherwise; the
                        // message gets an extra sentence in the reuse case.
                        hint = new SettingsData(reused.isEmpty() ? "fresh" : "reuse", best, null, null,
                                ListOps.toSet(pair), ListOps.toSet(pair), UiBits.singleSet(missingIndex),
                                reused.isEmpty() ? "Look at these two." : "Look at these two. A tinted card still counts.",
                                SetsHints.pairExplanation((Card) cards.get(((Number) pair.get(0)).intValue()),
                                (Card) cards.get(((Number) pair.get(1)).intValue())), 12);
                    }
                } else {
                    hint = null;
                }
            }
        } else {
            hint = null;
        }
        if (hint == null) {
            return null;
        }
        String kind = hint.title;
        // The kind string doubles as the result's first field and decides the mistake flag; both
        // actions wrap the same hint.
        return new HintResult(kind, hint.summary, hint.label, hint.items, hint.keys, hint.values, kind.equals("mistake"),
                new SetsHintAction(hint, (byte) 0), new SetsHintAction(hint, (byte) 1));
    }

    @Override
    public final long getTimeLimit() {
        return timeLimitMillis;
    }

    @Override
    public final String getTagline() {
        return name;
    }

    @Override
    public final String getId() {
        return id;
    }

    /** Drops the selection and the last wrong pick so states can be compared. */
    @Override
    public final PuzzleState normalize(PuzzleState state) {
        BlankList empty = BlankList.INSTANCE;
        // Clears the selection, both flags and the last pick; cards, set count, found sets and
        // moves come through from the state.
        return GameState.copy((GameState) state, null, empty, false, false, empty, 0, 135);
    }

    @Override
    public final List getDefaults() {
        return instructions;
    }

    @Override
    public final List getLabels() {
        // Returns the value held by lazyPuzzles.
        return (List) lazyPuzzles.getValue();
    }

    @Override
    public final void icon(UiModifier modifier, ComposeHost composer, int changes) {
        // Follows the Compose calling convention: parameter-change bits arrive in changes, and a
        // restart group lets the runtime re-run icon by itself.
        composer.startRestartGroup(-1274748951);
        int dirty;
        // When the caller has not already settled the modifier bits, they are computed here: 4 if
        // modifier changed and 2 if it did not.
        if ((changes & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changes;
        } else {
            dirty = changes;
        }
        // The body runs unless nothing changed and the runtime allows skipping; otherwise the
        // previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.consume(PaletteLocal.KEY);
            RoundedShape shape = ShapeFactory.rounded(8.0F);
            UiModifier padded = androidx.compose.foundation.layout.a.h(modifier, 2.0F);
            // A row with 4-unit spacing holds the demo cards inside a 2-unit padding around the
            // caller's modifier.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambdas((byte) 0)),
                    Alignments.iconRowAlign, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, padded);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            // A first composition creates the layout node, while later ones reuse the existing
            // node before the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
            ComposeOps.set(composer, UiNodeOps.setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, avoiding redundant node updates.
            if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(composer, UiNodeOps.setModifier, materialized);
            composer.startReplaceGroup(-597698276);
            // Each demo card gets an equal-weight cell with the card background, a 1-unit border
            // in the fixed colour at 55% alpha and rounded clipping.
            for (Card card : (List<Card>) demoCards) {
                UiModifier cell = UiSupport.border(androidx.compose.foundation.a.b(UiSupport.clip(
                        androidx.compose.foundation.layout.a.b(new LayoutWeightElement(1.0F, true), 0.64F), shape),
                        palette.cardBackground, ListFactory.rectangleShape), 1.0F,
                        ColorValue.withAlpha(0.55F, ColorMath.fromArgb(4283740282L)), shape);
                BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap cellLocals = composer.currentLocals();
                UiModifier cellMaterialized = UiSupport.materialize(composer, cell);
                NodeConstructor cellConstructor = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cellConstructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy);
                ComposeOps.set(composer, UiNodeOps.setLocals, cellLocals);
                NodeSetter cellSetKeyHash = UiNodeOps.setKeyHash;
                if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), cellKeyHash)) {
                    StringFormat.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                }
                ComposeOps.set(composer, UiNodeOps.setModifier, cellMaterialized);
                // Draws the card face with a padding of 4; changes of 432 tells cardFace that both
                // parameter states are already settled.
                INSTANCE.cardFace(card, 4.0F, composer, 432);
                composer.end(true);
            }
            // Closes the replace group around the loop, then the row node; the order must mirror
            // the starts above.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda that re-runs icon with the same modifier when this scope is
            // invalidated.
            scope.block = new ComposableRestart((byte) 16, changes, this, modifier);
        }
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final void board(PuzzleState puzzleState, Callback1 onChange, boolean focused, ComposeHost composer,
            int changes) {
        composer.startRestartGroup(1975633008);
        // Packs change bits for the three parameters: 4/2 for the state, 32/16 for onChange and
        // 256/128 for focused.
        int dirty = changes | (composer.changed(puzzleState) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
                | (composer.changed(focused) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            GameState state = (GameState) puzzleState;
            boolean notASet = state.notASet;
            List cards = state.cards;
            List found = state.found;
            Palette palette = (Palette) composer.consume(PaletteLocal.KEY);
            ArrayList foundIndices = new ArrayList<>();
            for (Object set : found) {
                CollectionOps.addAll((Iterable) set, foundIndices);
            }
            Set used = ListOps.toSet(foundIndices);
            BoardHighlight highlight = Highlights.current(composer);
            // Highlighted cards use the warning colour for a warning hint and the accent colour
            // otherwise.
            long highlightColor = highlight.warning ? palette.warning : palette.accent;
            boolean noHighlight = highlight.strong.isEmpty();
            SlotMarker emptySlot = Slots.EMPTY;
            FloatValue pulse;
            // Without strong highlights the pulse is a remembered constant 1; with them it
            // animates between 0.45 and 1 over 700 ms and reverses forever. The two branches use
            // separate replace groups so their remembered values never mix.
            if (noHighlight) {
                composer.startReplaceGroup(2146778518);
                Object steady = composer.rememberedValue();
                if (steady == emptySlot) {
                    steady = new FloatState(1.0F);
                    composer.updateRememberedValue(steady);
                }
                pulse = (FloatState) steady;
                composer.end(false);
            } else {
                composer.startReplaceGroup(2146851058);
                pulse = new LoopingFloat(ComposeOps.animateFloat(ComposeOps.infiniteTransition("hint", composer, 0), 0.45F, 1.0F,
                        UiHelpers.infiniteRepeatable(UiHelpers.tween(700, null, 6), RepeatStyle.Reverse, 4),
                        "hint-pulse", composer, 29112, 0));
                composer.end(false);
            }
            boolean cardsChanged = composer.changed(cards);
            Object rememberedShown = composer.rememberedValue();
            // The index of the found set being shown resets to -1 whenever cards changes, so a new
            // deal does not light positions from the previous board's found list.
            if (cardsChanged || rememberedShown == emptySlot) {
                rememberedShown = new IntState(-1);
                composer.updateRememberedValue(rememberedShown);
            }
            IntState shownSet = (IntState) rememberedShown;
            // An index of -1 or one past the end of found yields null, which leaves no card lit.
            List shown = (List) ListOps.getOrNull(shownSet.get(), found);
            Set shownCards;
            if (shown != null) {
                shownCards = ListOps.toSet(shown);
            } else {
                shownCards = null;
            }
            Set litCards = shownCards == null ? NoSquares.EMPTY : shownCards;
            boolean cardsChangedAgain = composer.changed(cards);
            Object rememberedFocus = composer.rememberedValue();
            // Keyboard focus also resets on a new set of cards.
            if (cardsChangedAgain || rememberedFocus == emptySlot) {
                rememberedFocus = StateFactory.mutableState(null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focusedCard = (MutableValue) rememberedFocus;
            // Converts the 8-unit card padding into pixels for the grid's layout math.
            float paddingPx = ((ScreenDensity) composer.consume(CompositionLocals.density)).toPx(cardPadding);
            BareModifier root = BareModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.d.c(root, 1.0F);
            int stateChanges = dirty & 0xe;
            // The key handler is rebuilt when onChange, the state, the focused-card holder or the
            // shown-set holder change; otherwise the remembered one is reused.
            boolean handlerInvalid = (dirty & 0x70) == 32
                    | (stateChanges == 4 | composer.changed(focusedCard) | composer.changed(shownSet));
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == emptySlot) {
                KeyHandler keyHandler = new KeyHandler(state, onChange, focusedCard, shownSet, (byte) 2);
                composer.updateRememberedValue(keyHandler);
                handler = keyHandler;
            }
            // Wraps the full-width modifier with key input bound to that handler and adds 16 units
            // of horizontal padding.
            UiModifier column = androidx.compose.foundation.layout.a.j(PuzzleKeys.keyInput(fullWidth, focused, false,
                    handler, composer, dirty >> 3 & 0x70 | 6, 2), 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiHelpers.arrangeTop, Alignments.columnAlign,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, column);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            ComposeOps.set(composer, UiNodeOps.setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(composer, UiNodeOps.setModifier, materialized);
            // Builds a line such as "2 of 4 sets found   ·   not a set". The not-a-set suffix wins
            // over already-found, and with neither flag nothing is added.
            String status = found.size() + " of " + state.setCount + " sets found"
                    + (notASet ? "   \u00b7   not a set" : state.alreadyFound ? "   \u00b7   already found" : "");
            TextStyling style = ((TypeScale) composer.consume(TypographyLocal.KEY)).label;
            long statusColor = notASet ? palette.warning : palette.text;
            TextComposables.text(status, androidx.compose.foundation.layout.a.l(root, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
            int shownIndex = shownSet.get();
            boolean shownChanged = composer.changed(shownSet);
            Object selectHandler = composer.rememberedValue();
            // The tile click handler is remembered per shownSet, so tapping a found-set tile
            // updates which set board lights.
            if (shownChanged || selectHandler == emptySlot) {
                selectHandler = new SetSelectHandler(shownSet, (byte) 0);
                composer.updateRememberedValue(selectHandler);
            }
            // Passes the state's change bits through and marks the rest as settled.
            INSTANCE.foundSetsRow(state, shownIndex, (Callback1) selectHandler, composer, stateChanges | 0xc00);
            UiBits.spacer(composer, androidx.compose.foundation.layout.d.e(root, 10.0F));
            // The grid takes the remaining column height and receives everything it needs to draw
            // and tap cards, including the remembered board animation state for these cards.
            ConstrainedBox.layout(androidx.compose.foundation.layout.d.c(root, 1.0F)
                    .then(new LayoutWeightElement(1.0F, false)), Alignments.boardAlign,
                    ListFactory.composableLambda(-1581028292, new ChipGrid(state, palette, paddingPx, focusedCard,
                    focused, litCards, used, highlight, highlightColor, pulse,
                    BoardAnimator.rememberBoardState(state.cards, null, null, null, composer, 0, 14), shownSet, onChange), composer),
                    composer, 3120, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(this, puzzleState, onChange, focused, changes, (byte) 10);
        }
    }

    public final void cardView(Card card, float width, boolean focused, boolean lit, boolean used, boolean enabled,
            CardLook look, long highlightColor, FloatValue pulse, Callback0 onClick, ComposeHost composer,
            int changes) {
        composer.startRestartGroup(-1991155809);
        // Packs two bits per parameter, from 4/2 for card up to 536870912/268435456 for onClick;
        // the skip test below compares all of them at once.
        int dirty = changes | (composer.changed(card) ? 4 : 2) | (composer.changed(width) ? 32 : 16)
                | (composer.changed(focused) ? 256 : 128) | (composer.changed(lit) ? 2048 : 1024)
                | (composer.changed(used) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changed(look.ordinal()) ? 1048576 : 524288)
                | (composer.changed(highlightColor) ? 8388608 : 4194304)
                | (composer.changed(pulse) ? 67108864 : 33554432)
                | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Palette palette = (Palette) composer.consume(PaletteLocal.KEY);
            RoundedShape shape = ShapeFactory.rounded(12.0F);
            long background;
            // A lit card gets a 34% tint of the fixed colour over the card background, a used card
            // a 14% tint, and any other card the plain background.
            if (lit) {
                background = ColorMath.compositeOver(ColorValue.withAlpha(0.34F, ColorMath.fromArgb(4283740282L)),
                        palette.cardBackground);
            } else {
                background = used
                        ? ColorMath.compositeOver(ColorValue.withAlpha(0.14F, ColorMath.fromArgb(4283740282L)),
                        palette.cardBackground)
                        : palette.cardBackground;
            }
            UiModifier decoration = BareModifier.INSTANCE;
            // The card is width wide and width / 0.78 tall, so a 38-unit card is about 48.7 units
            // tall. The DIM look drops alpha to 0.4.
            UiModifier frame = UiSupport.border(androidx.compose.foundation.a.b(UiSupport.clip(GraphicsModifiers.alpha(
                    androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.l(decoration, width),
                    width / 0.78F), look == CardLook.DIM ? 0.4F : 1.0F), shape), background,
                    ListFactory.rectangleShape),
                    focused ? 2.5F : lit ? 2.0F : used ? 1.0F : 0.0F,
                    ColorValue.withAlpha(!focused && !lit ? 0.45F : 1.0F, ColorMath.fromArgb(4283740282L)), shape);
            int ordinal = look.ordinal();
            SlotMarker emptySlot = Slots.EMPTY;
            // Look ordinal 1 adds a pulsing overlay in the highlight colour and ordinal 2 a solid
            // fill. Each branch has its own replace group, so their remembered drawers stay apart.
            if (ordinal == 1) {
                composer.startReplaceGroup(2054734020);
                // The pulse drawer is rebuilt only when pulse or highlightColor changed, read from
                // their bits in dirty.
                boolean invalid = (dirty & 0xe000000) == 67108864 | (dirty & 0x1c00000) == 8388608;
                Object drawer = composer.rememberedValue();
                if (invalid || drawer == emptySlot) {
                    drawer = new PulseDrawer(highlightColor, pulse, (byte) 1);
                    composer.updateRememberedValue(drawer);
                }
                decoration = androidx.compose.ui.draw.a.b(decoration, (Callback1) drawer);
                composer.end(false);
            } else if (ordinal == 2) {
                composer.startReplaceGroup(2054755135);
                boolean invalid = (dirty & 0x1c00000) == 8388608;
                Object drawer = composer.rememberedValue();
                if (invalid || drawer == emptySlot) {
                    drawer = new FillDrawer(highlightColor, (byte) 1);
                    composer.updateRememberedValue(drawer);
                }
                decoration = androidx.compose.ui.draw.a.b(decoration, (Callback1) drawer);
                composer.end(false);
            } else {
                // Other looks open and close an empty group, so switching looks keeps the group
                // structure consistent.
                composer.startReplaceGroup(2054775047);
                composer.end(false);
            }
            // Taps reach onClick only when enabled is true.
            UiModifier clickable = androidx.compose.foundation.a.e(frame.then(decoration), enabled, onClick, 14);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, clickable);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy);
            ComposeOps.set(composer, UiNodeOps.setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(composer, UiNodeOps.setModifier, materialized);
            // Face padding is a tenth of the card width: 3.8 for a 38-unit card.
            INSTANCE.cardFace(card, 0.1F * width, composer, dirty & 0xe | 0x180);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamsInvoker(this, card, width, focused, lit, used, enabled, look, highlightColor,
                    pulse, onClick, changes);
        }
    }

    public final void cardFace(Card card, float padding, ComposeHost composer, int changes) {
        composer.startRestartGroup(-108061409);
        int dirty = (composer.changed(card) ? 4 : 2) | changes;
        // The padding bits are read only when the caller left them unset. Callers passing 432
        // already have them set, so changed(padding) is skipped there.
        if ((changes & 0x30) == 0) {
            dirty |= composer.changed(padding) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean dark = CardPalette.isDark((Palette) composer.consume(PaletteLocal.KEY));
            // One hue per colour trait.
            Iterable hues = ListFactory.of(34.0F, 175.0F, 268.0F);
            ArrayList colours = new ArrayList<>(IterableOps.sizeOr(hues, 10));
            for (Number hue : (Iterable<Number>) hues) {
                long colour = CardPalette.color(hue.floatValue(), dark);
                colours.add(new ColorValue(colour));
            }
            long colour = ((ColorValue) colours.get(card.colour)).value;
            UiModifier area = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.c, padding);
            boolean cardChanged = (dirty & 0xe) == 4;
            // The painter is rebuilt when the resolved colour changes, such as on a theme switch,
            // or when the card changed.
            boolean invalid = composer.changed(colour) | cardChanged;
            Object painter = composer.rememberedValue();
            if (invalid || painter == Slots.EMPTY) {
                painter = new CardPainter(card, colour, (byte) 4);
                composer.updateRememberedValue(painter);
            }
            // Draws the painter on a canvas that fills its box, inset by the padding.
            ListFactory.drawCanvas(area, (Callback1) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardFaceRestart(this, card, padding, changes);
        }
    }

    public final void foundSetsRow(GameState state, int shownIndex, Callback1 onSelect, ComposeHost composer,
            int changes) {
        composer.startRestartGroup(1046662896);
        // Packs change bits for state, shownIndex and onSelect in the same 4/2, 32/16, 256/128
        // layout as board.
        int dirty = (composer.changed(state) ? 4 : 2) | changes | (composer.changed(shownIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The strip is full width and cardWidth tall; its content is a lambda that draws the
            // found sets.
            ConstrainedBox.layout(androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.d.c(BareModifier.INSTANCE, 1.0F), cardWidth), null,
                    ListFactory.composableLambda(1014935002, new LayoutLambda(state, shownIndex, onSelect),
                    composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopedRestart(this, state, shownIndex, onSelect, changes, (byte) 6);
        }
    }

    /** One found set in the row above the board, or an empty slot when {@code set} is null. */
    public final void foundSetTile(List set, float size, boolean selected, Callback0 onClick, ComposeHost composer,
            int changes) {
        AlignmentValue tileAlign = Alignments.tileAlign;
        composer.startRestartGroup(1164005840);
        int dirty = changes | (composer.changed(set) ? 4 : 2) | (composer.changed(size) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Palette palette = (Palette) composer.consume(PaletteLocal.KEY);
            RoundedShape shape = ShapeFactory.rounded(7.0F);
            UiModifier root = BareModifier.INSTANCE;
            // An empty slot has a transparent background and a faint 20% border. A filled tile has
            // the card background and a border that is 2 units and fully opaque when selected,
            // otherwise 1 unit at 45%.
            UiModifier tile = androidx.compose.foundation.layout.a.h(UiSupport.border(androidx.compose.foundation.a.b(
                    UiSupport.clip(androidx.compose.foundation.layout.d.l(root, size)
                    .then(androidx.compose.foundation.layout.d.b), shape),
                    set == null ? ColorValue.TRANSPARENT : palette.cardBackground, ListFactory.rectangleShape),
                    selected ? 2.0F : 1.0F,
                    ColorValue.withAlpha(set == null ? 0.2F : selected ? 1.0F : 0.45F, ColorMath.fromArgb(4283740282L)),
                    shape).then(set != null ? androidx.compose.foundation.a.e(root, false, onClick, 15) : root), 4.0F);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(tileAlign, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, tile);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeOps.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            ComposeOps.set(composer, setLocals, locals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeOps.set(composer, setModifier, materialized);
            // A filled tile lays its cards in a row with 2-unit gaps; here set holds Card objects,
            // not indices.
            if (set != null) {
                composer.startReplaceGroup(-449331944);
                FillElement fill = androidx.compose.foundation.layout.d.c;
                RowPolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(2.0F, true, new AlignLambdas((byte) 0)), Alignments.tileRowAlign,
                        composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = UiSupport.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, setMeasurePolicy, rowPolicy);
                ComposeOps.set(composer, setLocals, rowLocals);
                if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), rowKeyHash)) {
                    StringFormat.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeOps.set(composer, setModifier, rowMaterialized);
                composer.startReplaceGroup(-1584976848);
                for (Card card : (List<Card>) set) {
                    // Each card gets an equal-weight cell so the set's cards share the tile width
                    // evenly.
                    UiModifier cell = new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.d.b);
                    BoxPolicy cellPolicy = BoxLayout.measurePolicy(tileAlign, false);
                    int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cellLocals = composer.currentLocals();
                    UiModifier cellMaterialized = UiSupport.materialize(composer, cell);
                    NodeConstructor cellConstructor = UiNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cellConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeOps.set(composer, UiNodeOps.setMeasurePolicy, cellPolicy);
                    ComposeOps.set(composer, UiNodeOps.setLocals, cellLocals);
                    NodeSetter cellSetKeyHash = UiNodeOps.setKeyHash;
                    if (composer.inserting || !UiHelpers.sameValue(composer.rememberedValue(), cellKeyHash)) {
                        StringFormat.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    ComposeOps.set(composer, UiNodeOps.setModifier, cellMaterialized);
                    // A padding of 1.5 keeps the small faces from touching the cell edges.
                    INSTANCE.cardFace(card, 1.5F, composer, 432);
                    composer.end(true);
                }
                // Closes the loop's replace group, the row node and the filled-tile replace group,
                // in reverse order of their starts.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                // The empty-slot branch opens and closes its own group so both branches keep a
                // matching structure.
                composer.startReplaceGroup(-448789940);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this tile with the same arguments when its scope is invalidated.
            scope.block = new FoundSetTileRestart(this, set, size, selected, onClick, changes);
        }
    }
}
