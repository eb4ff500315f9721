/*
 * Supplies a default value chosen by the mode byte. Some modes report a missing local by name and
 * throw, and one reports an unexpected call. Others return null, Boolean.TRUE, Unit or a value
 * from States.create. Many return a ListCodec over one element codec, or build kotlinx.datetime
 * codecs and a DayBased descriptor. Modes 21 and 26 build scripted tutorials as lists of
 * TutorialStep. Each of these steps pairs a board, derived from the one before it, with its text,
 * highlight, expected result and messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProviderFactory implements Supplier {
    /**
     * Bytes 0 to 28 have their own cases. Every other value, negative ones included, falls to the
     * default list codec of strings.
     */
    public final byte mode;

    public ProviderFactory(byte b) {
        this.mode = b;
    }

    @Override // unnamed.Supplier
    public final Object produce() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Each missing-local mode passes the local's name to LocalDefaults.missing. The
                // throw null after it means the branch cannot end by returning a value.
                LocalDefaults.missing("LocalHapticFeedback");
                throw null;
            case 1:
                LocalDefaults.missing("LocalInputManager");
                throw null;
            case 2:
                LocalDefaults.missing("LocalLayoutDirection");
                throw null;
            case 3:
                LocalDefaults.missing("LocalProvidableLocaleList");
                throw null;
            case 4:
                // Modes 4 and 5 have null as their default.
                return null;
            case 5:
                return null;
            case 6:
                LocalDefaults.missing("LocalTextToolbar");
                throw null;
            case 7:
                LocalDefaults.missing("LocalUriHandler");
                throw null;
            case 8:
                // Mode 8 treats any call as an error: it reports the message and then throws
                // IllegalCallException.
                Failures.report("Unexpected call to default provider");
                throw new IllegalCallException();
            case 9: {
                ClassRef baseClass = ReflectionHolder.createKClass(DateBasedUnit.class);
                // The subclass and codec arrays are matched by position, so DayBasedUnit goes with
                // DayBasedCodec and MonthBasedUnit with MonthBasedCodec. A new subclass needs its
                // codec at the same index.
                ClassRef[] baseClasses = {ReflectionHolder.createKClass(DayBasedUnit.class), ReflectionHolder.createKClass(MonthBasedUnit.class)};
                Codec[] descriptors = {DayBasedCodec.INSTANCE, MonthBasedCodec.INSTANCE};
                return new SealedCodec("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, baseClasses, descriptors);
            }
            case 10: {
                // Mode 10 has the same pairing plus TimeBasedUnit with TimeBasedCodec, giving
                // three entries in each array.
                ClassRef baseClass2 = ReflectionHolder.createKClass(Durations.class);
                ClassRef[] baseClasses2 = {ReflectionHolder.createKClass(DayBasedUnit.class), ReflectionHolder.createKClass(MonthBasedUnit.class), ReflectionHolder.createKClass(TimeBasedUnit.class)};
                Codec[] descriptors2 = {DayBasedCodec.INSTANCE, MonthBasedCodec.INSTANCE, TimeBasedCodec.INSTANCE};
                return new SealedCodec("kotlinx.datetime.DateTimeUnit", baseClass2, baseClasses2, descriptors2);
            }
            case 11: {
                // The element list passed on is built from this empty array. The single days
                // element is registered on the builder instead, so size comes from its nameSet.
                DescriptorElement[] elements = new DescriptorElement[0];
                BuiltDescriptor descriptor;
                // The name is a non-blank literal, so the descriptor branch is the one that runs.
                // The else branch would call Checks.fail and yield null.
                if (!Strings.isBlank("kotlinx.datetime.DayBased")) {
                    ElementBuilder elementBuilder = new ElementBuilder("kotlinx.datetime.DayBased");
                    IntCodec intCodec = IntCodec.INSTANCE;
                    elementBuilder.register("days", IntCodec.DESCRIPTOR);
                    DescriptorKind kind = DescriptorKind.CLASS;
                    int size = elementBuilder.nameSet.size();
                    List elementList = ArrayUtils.toList(elements);
                    descriptor = new BuiltDescriptor("kotlinx.datetime.DayBased", kind, size, elementList, elementBuilder);
                } else {
                    Checks.fail("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            }
            case 12:
                // Modes 12 to 14 each call States.create: mode 12 with InitialValue.INSTANCE,
                // modes 13 and 14 with null.
                return States.create(InitialValue.INSTANCE);
            case 13:
                return States.create(null);
            case 14:
                return States.create(null);
            case 15:
                // The list-codec modes differ only in element codec: 15 booleans, 16 and 27 ints,
                // 17 region rules, 18 dominoes, 19 and 20 placements, 28 words, and the default
                // strings.
                return new ListCodec(BooleanCodec.INSTANCE);
            case 16: {
                IntCodec intCodec = IntCodec.INSTANCE;
                return new ListCodec(intCodec);
            }
            case 17: {
                RegionRuleSerializer ruleCodec = RegionRuleSerializer.INSTANCE;
                return new ListCodec(ruleCodec);
            }
            case 18: {
                DominoSerializer som = DominoSerializer.INSTANCE;
                return new ListCodec(som);
            }
            case 19: {
                // Mode 19 lists pieces through the wrapped PlacementSerializer; mode 20 uses PlacementSerializer
                // directly.
                Codec x = UtilsKt.nullable(PlacementSerializer.INSTANCE);
                return new ListCodec(x);
            }
            case 20:
                return new ListCodec(PlacementSerializer.INSTANCE);
            case 21: {
                // Mode 21 builds the domino tutorial on a GridState given 4 and 2 with eight
                // cells. Each later board comes from an earlier one through
                // DominoesPuzzle.withPlacements and index-placement pairs.
                DominoesPuzzle puzzle = DominoesPuzzle.INSTANCE;
                Integer four = 4;
                Integer three = 3;
                Integer five = 5;
                Integer minusOne = -1;
                Integer one = 1;
                Integer two = 2;
                // There is one flag per cell, all TRUE; the count of 8 matches the eight region
                // ids below.
                ArrayList cellFlags = new ArrayList<>(8);
                Integer zero = 0;
                for (int i = 0; i < 8; i++) {
                    cellFlags.add(Boolean.TRUE);
                }
                // Cell i takes entry i: cells 0 and 4 share region 0, cells 2 and 6 share region
                // 2, cell 1 is region 1, cell 7 is region 3, and cells 3 and 5 hold -1. The step
                // texts fit the rules taken in region order: 0 sums to 12, 1 to 2, 2 is equal, and
                // 3 is less than 2.
                List regionIds = Arrays.asList(new Integer[]{zero, one, two, minusOne, zero, minusOne, two, three});
                Relation relation = Relation.SUM;
                List rules = Arrays.asList(new RegionRule[]{new RegionRule(relation, 12), new RegionRule(relation, 2), new RegionRule(Relation.EQUAL), new RegionRule(Relation.LESS, 2)});
                List regionStyles = DominoesPuzzle.DOMINO_TEMPLATES;
                // Four empty slots make gridState the unplaced board that the second step shows
                // and the chain below starts from.
                ArrayList slots = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    slots.add(null);
                }
                List pieces = DominoesPuzzle.SAMPLE_PAIRS;
                GridState gridState = new GridState(4, 2, cellFlags, regionIds, rules, regionStyles, slots, pieces, 0);
                // Pairs each piece with its own position, so pieces a, b, c, d give (0, a), (1,
                // b), (2, c), (3, d). As a result, solved has every piece in its own slot. The
                // index < 0 check stops the loop if the counter overflows int.
                ArrayList allPlacements = new ArrayList<>(ListUtils2.collectionSizeOrDefault(pieces, 10));
                int index = 0;
                for (Object piece : pieces) {
                    int next = index + 1;
                    if (index < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Placement2 domino = (Placement2) piece;
                    allPlacements.add(new Pair(Integer.valueOf(index), domino));
                    index = next;
                }
                // Arrays.copyOf hands withPlacements a new array holding all the pairs.
                Pair[] placements = (Pair[]) allPlacements.toArray(new Pair[0]);
                GridState solved = DominoesPuzzle.withPlacements(gridState, Arrays.copyOf(placements, placements.length));
                Pair[] oneZeroStep = new Pair[1];
                Pair[] turnedStep = new Pair[1];
                Pair[] doubleStep = new Pair[1];
                List pieceList = DominoesPuzzle.SAMPLE_PAIRS;
                // The chain runs from gridState to withDouble, which has piece 3 at index 3. It
                // then goes to withFiveTwo, which adds Placement2(5, 1) at index 2.
                doubleStep[0] = new Pair(three, pieceList.get(3));
                GridState withDouble = DominoesPuzzle.withPlacements(gridState, doubleStep);
                Pair[] fiveTwoStep = new Pair[1];
                fiveTwoStep[0] = new Pair(two, new Placement2(5, 1));
                GridState withFiveTwo = DominoesPuzzle.withPlacements(withDouble, fiveTwoStep);
                // turned starts again from withDouble, not withFiveTwo, and puts pieceList.get(2)
                // at index 2 where withFiveTwo holds Placement2(5, 1).
                turnedStep[0] = new Pair(two, pieceList.get(2));
                GridState turned = DominoesPuzzle.withPlacements(withDouble, turnedStep);
                oneZeroStep[0] = new Pair(zero, pieceList.get(0));
                // withOneZero adds piece 0 at index 0 to turned.
                GridState withOneZero = DominoesPuzzle.withPlacements(turned, oneZeroStep);
                // A pair with a null placement empties index 2. This produces the board that the
                // lift step expects.
                GridState lifted = DominoesPuzzle.withPlacements(withOneZero, new Pair(two, null));
                BoardHighlight highlight1 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{zero, four, Integer.valueOf(2000)}), null, false, 6);
                // Each step's Cancellable2 holds the board the next step starts from: withDouble,
                // withFiveTwo, turned, withOneZero and lifted in turn. The first step shows the
                // solved board with no action, and the second goes back to the empty gridState.
                TutorialStep step1 = new TutorialStep(solved, "Lay every domino from the tray so each coloured region keeps its rule. The 12 region's pips add up to 12: 6 + 6.", highlight1, null, null, null, null, null, 504);
                BoardHighlight highlight2 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{zero, four, Integer.valueOf(1003)}), SetUtils.setOf(Integer.valueOf(2000)), false, 4);
                Cancellable2 action2 = new Cancellable2(withDouble, (byte) 21);
                TutorialStep step2 = new TutorialStep(gridState, "Only two 6s make 12, so the double 6 goes there. Tap it in the tray, then tap the two glowing squares.", highlight2, action2, "Tap the glowing double 6 in the tray, then the two glowing squares.", "Laid. A domino covers two neighbouring squares.", null, null, 448);
                BoardHighlight highlight3 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{one, Integer.valueOf(1002)}), ArrayUtils.toSet(new Integer[]{five, Integer.valueOf(2001)}), false, 4);
                Cancellable2 action3 = new Cancellable2(withFiveTwo, (byte) 21);
                TutorialStep step3 = new TutorialStep(withDouble, "A one-square region shows its pips: this one needs a 2, the 5-2's 2. Tap the 5-2, then this square, then the one below.", highlight3, action3, "Tap the glowing 5-2 in the tray, then the glowing square, then the one below.", "The 5 landed on the 2: the half shown first goes on the first square.", null, null, 448);
                BoardHighlight highlight4 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{one, five}), SetUtils.setOf(Integer.valueOf(2001)), false, 4);
                Cancellable2 action4 = new Cancellable2(turned, (byte) 21);
                TutorialStep step4 = new TutorialStep(withFiveTwo, "Turn it round where it lies: double-tap the 5-2, or long-press it.", highlight4, action4, "Double-tap the glowing domino, or long-press it.", "Turned. In the tray, a second tap turns a domino before you lay it.", null, null, 448);
                BoardHighlight highlight5 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(1000)}), ArrayUtils.toSet(new Integer[]{two, Integer.valueOf(2002), Integer.valueOf(2003)}), false, 4);
                Cancellable2 action5 = new Cancellable2(withOneZero, (byte) 21);
                TutorialStep step5 = new TutorialStep(turned, "= wants its squares the same: only 1 is on both dominoes left, and < 2 takes the 0. Drag the 1-0 from the tray onto the = square, then on to the right.", highlight5, action5, "Drag the glowing 1-0 onto the glowing = square, then on into the square to its right.", "Both = squares will show 1, and 0 is under 2.", null, null, 448);
                BoardHighlight highlight6 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{one, five}), null, false, 6);
                Cancellable2 action6 = new Cancellable2(lifted, (byte) 21);
                // Seven steps in order; the last shows lifted with no highlight or action.
                return Arrays.asList(new TutorialStep[]{step1, step2, step3, step4, step5,
                        new TutorialStep(withOneZero, "Changed your mind? Tap a laid domino to lift it back to the tray. Lift the 5-2.", highlight6, action6, "Tap the glowing domino once.", "Back in the tray, and in your hand to lay again.", null, null, 448),
                        new TutorialStep(lifted, "Your turn: lay the last two. Stuck? Hint shows you why.", null, null, null, "Solved. Every board works out one domino at a time.", null, null, 412)});
            }
            case 22:
                return DefaultValues.INSTANCE; // the shared defaults object itself (GUESS: no member "value" stands on it; built by nobody)
            case 23:
                // Mode 23 returns Boolean.TRUE, and modes 24 and 25 return Unit.
                return Boolean.TRUE;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26: {
                // Mode 26 builds the word tutorial on a DwindleState given 3, 3 and the nine
                // letters. Each word lists tile indices into that string: chef is 0, 1, 4, 5,
                // reading c, h, e, f, and cat is 0, 3, 6, reading c, a, t.
                Integer zero = 0;
                Integer one = 1;
                Integer four = 4;
                Integer seven = 7;
                Integer six = 6;
                Integer five = 5;
                Integer three = 3;
                List words = Arrays.asList(new PlacedWord2[]{
                        new PlacedWord2("chest", Arrays.asList(new Integer[]{zero, one, four, seven, six})),
                        new PlacedWord2("chef", Arrays.asList(new Integer[]{zero, one, four, five})),
                        new PlacedWord2("fist", Arrays.asList(new Integer[]{five, Integer.valueOf(8), seven, six})),
                        new PlacedWord2("the", Arrays.asList(new Integer[]{Integer.valueOf(2), one, four})),
                        new PlacedWord2("cat", Arrays.asList(new Integer[]{zero, three, six}))});
                EmptyItems empty = EmptyItems.INSTANCE;
                // By the first step's rule, tile 0 (the C) lies in chest, chef and cat, so it
                // starts at 3. Tile 3 (the A) lies only in cat, hence the later one use left.
                DwindleState dwindleState = new DwindleState(3, 3, "chtaeftsi", words, empty, empty, 0, false);
                // Submitting chef, then eat, then cat gives the boards that the third, fourth and
                // fifth steps start from.
                DwindleState afterChef = dwindleState.submit("chef");
                DwindleState afterEat = afterChef.submit("eat");
                DwindleState afterCat = afterEat.submit("cat");
                // With five words, the ids run from 1000 to 1004.
                IndexRange range = SharedUtils.indices(words);
                ArrayList wordIds = new ArrayList<>(ListUtils2.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                // Words are highlighted by their index offset by 1000.
                while (((IndexRangeIterator) iterator).hasMore) {
                    wordIds.add(Integer.valueOf(((IndexRangeIterator) iterator).nextInt() + 1000));
                }
                TutorialStep[] steps = new TutorialStep[5];
                Set wordSet = IterableUtils.toSet(wordIds);
                // The set holds every tile index, 0 to 8, one for each of the 9 letters.
                Set letterSet = ArrayUtils.toSet(new Integer[]{zero, one, Integer.valueOf(2), three, four, five, six, seven, Integer.valueOf(8)});
                BoardHighlight highlight1 = new BoardHighlight(wordSet, letterSet, false, 4);
                steps[0] = new TutorialStep(dwindleState, "The dashes are the words to find. Each tile's number is how many of them still run through it.", highlight1, null, null, null, null, null, 504);
                List startWords = dwindleState.words;
                // Highlights the tiles of word 1, chef: 0, 1, 4, 5. The cat step later uses word
                // 4's tiles, 0, 3, 6.
                BoardHighlight highlight2 = new BoardHighlight(IterableUtils.toSet(((PlacedWord2) startWords.get(1)).tiles), null, false, 6);
                // Goals are cumulative: first chef, then chef with bonus eat, then chef and cat
                // with bonus eat.
                ExpectedWords goal2 = new ExpectedWords(java.util.Collections.singletonList("chef"), empty, (byte) 0);
                steps[1] = new TutorialStep(dwindleState, "Swipe through touching tiles to spell a word, across or up and down. Swipe C, H, E, F, then let go.", highlight2, goal2, "Swipe through the glowing tiles in order: C, H, E, F.", "CHEF fills its dashes, and each of its tiles' numbers drops by one.", null, null, 448);
                // Tiles 4, 3 and 6 spell e, a, t, a word outside the list, hence the bonus.
                BoardHighlight highlight3 = new BoardHighlight(ArrayUtils.toSet(new Integer[]{four, three, six}), null, false, 6);
                List found3 = java.util.Collections.singletonList("chef");
                List bonus3 = java.util.Collections.singletonList("eat");
                ExpectedWords goal3 = new ExpectedWords(found3, bonus3, (byte) 0);
                steps[2] = new TutorialStep(afterChef, "A real word off the list is a bonus word: counted, never needed, and it uses nothing up. Spell EAT.", highlight3, goal3, "Swipe through the glowing tiles in order: E, A, T.", "EAT is a bonus word. The numbers did not change.", null, null, 448);
                BoardHighlight highlight4 = new BoardHighlight(IterableUtils.toSet(((PlacedWord2) startWords.get(4)).tiles), null, false, 6);
                List found4 = Arrays.asList(new String[]{"chef", "cat"});
                List bonus4 = java.util.Collections.singletonList("eat");
                ExpectedWords goal4 = new ExpectedWords(found4, bonus4, (byte) 0);
                steps[3] = new TutorialStep(afterEat, "A has one use left. This time tap C, A and T in turn, then press Enter.", highlight4, goal4, "Tap the glowing tiles in order: C, A, T. Then press Enter.", "CAT. A is used up, so it vanishes.", null, null, 448);
                // The last step starts from afterCat and has no highlight or goal.
                steps[4] = new TutorialStep(afterCat, "Your turn: find the last words. Stuck? Hint gives you a clue.", null, null, null, "Solved. Every tile has gone.", null, null, 412);
                return Arrays.asList(steps);
            }
            case 27:
                return new ListCodec(IntCodec.INSTANCE);
            case 28:
                return new ListCodec(WordCodec.INSTANCE);
            default:
                return new ListCodec(StringCodec.INSTANCE);
        }
    }
}
