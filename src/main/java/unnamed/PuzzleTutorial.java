/*
 * Builds content for one of several screens, picked by the byte given to the constructor: a puzzle
 * tutorial as a list of TutorialPage objects, or one of a few fixed objects such as SingleSource
 * wrappers, a constant state, a serializer or a descriptor. buildPages is the only entry point. It
 * reads nothing but the stored byte, so repeated calls on one instance take the same branch.
 * Within a tutorial branch, each interactive page carries a check object that describes the board
 * after its step, and the next page usually starts from a state built from those same values. That
 * chaining is what keeps the pages consistent with each other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds only the variant byte, and the byte never changes after construction, so one
 * object always yields the same kind of content.
 */
public final class PuzzleTutorial implements ContentSource {
    /**
     * Chooses the branch of buildPages. Values 0 to 28 have their own cases; any other value,
     * negative ones included, reaches the default and gets a SingleSource around EmptyContent.
     */
    public final byte variant;

    /**
     * The byte is stored without a range check; an unknown value is not an error here because the
     * switch default absorbs it.
     */
    public PuzzleTutorial(byte b) {
        this.variant = b;
    }

    @Override
    public final Object buildPages() {
        byte b = this.variant;
        // Reused as the empty selection list on the unpick step, as the empty first list of the
        // final set check, and as the empty path in variant 9.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Assigned only in case 27; every other branch returns before reaching a use of it.
        BuiltDescriptor descriptor = null;
        switch (b) {
            case 0: {
                SetsGame setsGame = SetsGame.INSTANCE;
                // Most pages of this tutorial share this state, built with 3 and no selection or
                // found sets; only the pick steps and the last two pages use other states.
                GameState introState = SetsGame.newState(3, null, null);
                List sampleSet = SetsGame.sampleSetA;
                // finalState passes sampleSetA as its one found set, the same list the third build
                // step's check expects, so the reuse and closing pages start where that step ends.
                GameState finalState = SetsGame.newState(1, null, ListFactory.listOf(sampleSet));
                // The three entries of sampleSetA are board indices of the cards in the
                // demonstrated set; they are unboxed through Number, so any numeric box type
                // works.
                int firstCard = ((Number) sampleSet.get(0)).intValue();
                int secondCard = ((Number) sampleSet.get(1)).intValue();
                // Card 2 is used only for the pick and unpick lesson and is deliberately separate
                // from the three cards of the set.
                Integer glowingCard = 2;
                int thirdCard = ((Number) sampleSet.get(2)).intValue();
                // Board cards are looked up by index in SetsGame.puzzles and cast to Card wherever
                // a description is needed.
                List cards = SetsGame.puzzles;
                Object emptySelection = BoardHighlight.EMPTY;
                Set shapeCards = IterableUtils.toSet(SetsGame.sampleSetC);
                // Each trait page highlights a different sample set on the same intro board; only
                // the highlighted set and the caption change between them.
                BoardHighlight shapeSelection = new BoardHighlight(shapeCards, null, false, 6);
                TutorialPage shapePage = new TutorialPage(introState,
                        "Every card has four traits. Shape: oval, diamond or rectangle. The glowing cards show all three.",
                        shapeSelection, null, null, null, 120);
                Set colourCards = IterableUtils.toSet(SetsGame.sampleSetD);
                BoardHighlight colourSelection = new BoardHighlight(colourCards, null, false, 6);
                TutorialPage colourPage = new TutorialPage(introState, "Colour: amber, teal or violet.", colourSelection, null, null, null, 120);
                Set shadingCards = IterableUtils.toSet(SetsGame.sampleSetE);
                BoardHighlight shadingSelection = new BoardHighlight(shadingCards, null, false, 6);
                TutorialPage shadingPage = new TutorialPage(introState, "Shading: solid, striped or outlined.", shadingSelection, null, null, null, 120);
                Set numberCards = IterableUtils.toSet(SetsGame.sampleSetF);
                BoardHighlight numberSelection = new BoardHighlight(numberCards, null, false, 6);
                TutorialPage numberPage = new TutorialPage(introState, "Number: one, two or three symbols.", numberSelection, null, null, null, 120);
                // The rule page has no highlight at all and uses 124 rather than the 120 of the
                // other explanation pages.
                TutorialPage rulePage = new TutorialPage(introState,
                        "Here is the rule. Three cards are a set when, on every one of the four traits, they are all the same or all different. Two alike and one odd is not a set.",
                        null, null, null, null, 124);
                // The correct set is highlighted from the same sampleSetA indices that the later
                // build steps walk through.
                Set setCards = IterableUtils.toSet(sampleSet);
                BoardHighlight setSelection = new BoardHighlight(setCards, null, false, 6);
                TutorialPage setPage = new TutorialPage(introState,
                        "These three are a set. Shape: all ovals, all the same. Colour: amber, teal, violet, all different. Shading: solid, striped, outlined, all different. Number: one, two, three, all different.",
                        setSelection, null, null, null, 120);
                List descriptions = CardDescriptions.items;
                Iterable notASet = SetsGame.sampleSetB;
                // Presizes the list from the size of sampleSetB, with 10 passed as the fallback
                // capacity.
                int capacity = CollectionSizes.sizeOrDefault(notASet, 10);
                ArrayList notASetCards = new ArrayList<>(capacity);
                // Maps each index in sampleSetB to its Card; an index outside puzzles throws
                // IndexOutOfBoundsException from get.
                for (Number index : (Iterable<Number>) notASet) {
                    notASetCards.add((Card) cards.get(index.intValue()));
                }
                // If joinNames returns an empty string, the ternary keeps it as is and the text
                // ends right after the colon, avoiding charAt(0) on an empty string.
                String names = CardDescriptions.joinNames(notASetCards);
                // The joined names continue the sentence, so their first letter is lowered
                String notASetText = "These three are not: "
                        .concat(names.length() > 0 ? Character.toLowerCase(names.charAt(0)) + names.substring(1) : names);
                Set notASetIndices = IterableUtils.toSet(notASet);
                // This is the only trait or set page in this tutorial built with true and 2
                // instead of false and 6.
                BoardHighlight notASetSelection = new BoardHighlight(notASetIndices, null, true, 2);
                TutorialPage notASetPage = new TutorialPage(introState, notASetText, notASetSelection, null, null, null, 120);
                Set glowingSet = RectUtils.singleSet(glowingCard);
                BoardHighlight pickSelection = new BoardHighlight(glowingSet, null, false, 6);
                // wrapList receives the selection the board should hold once the step is done: [2]
                // here. The unpick step passes an empty list, and the two build steps pass [first]
                // and then [first, second].
                SetsCheck pickHint = SetsGame.wrapList(ListFactory.listOf(glowingCard));
                TutorialPage pickPage = new TutorialPage(introState,
                        "Tap a card to pick it. Pick the glowing card, the three striped violet ovals.", pickSelection, pickHint,
                        "Tap the glowing card.", "Picked: a picked card gets a bold outline.", 64);
                // The unpick page starts with card 2 already selected, matching what the pick
                // step's check asked for.
                GameState pickedState = SetsGame.newState(2, ListFactory.listOf(glowingCard), null);
                Set glowingSetAgain = RectUtils.singleSet(glowingCard);
                BoardHighlight unpickSelection = new BoardHighlight(glowingSetAgain, null, false, 6);
                // An empty list means the step succeeds once nothing is selected, which is what
                // tapping the picked card again produces.
                SetsCheck unpickHint = SetsGame.wrapList(emptyList);
                TutorialPage unpickPage = new TutorialPage(pickedState, "Picked the wrong card? Tap it again to let it go.", unpickSelection, unpickHint,
                        "Tap the glowing card again.", "Let go.", 64);
                // The caption names the card from its data through describeCard, so it stays
                // correct if sampleSetA points at different cards.
                String firstText = Strings.concat("Now build a set, one tap per card. Pick the ", CardDescriptions.describeCard((Card) cards.get(firstCard)), ".");
                Set firstSet = RectUtils.singleSet(firstCard);
                BoardHighlight firstSelection = new BoardHighlight(firstSet, null, false, 6);
                SetsCheck firstHint = SetsGame.wrapList(ListFactory.listOf(firstCard));
                TutorialPage firstPage = new TutorialPage(introState, firstText, firstSelection, firstHint, "Tap the glowing card.", "Picked.", 64);
                GameState firstPickedState = SetsGame.newState(2, ListFactory.listOf(firstCard), null);
                String secondText = Strings.concat("And the ", CardDescriptions.describeCard((Card) cards.get(secondCard)), ".");
                Set secondSet = RectUtils.singleSet(secondCard);
                Set pickedSet = RectUtils.singleSet(firstCard);
                // The second set marks the card already picked, while the first holds the card the
                // hint text calls glowing.
                BoardHighlight secondSelection = new BoardHighlight(secondSet, pickedSet, false, 4);
                // The expected selection grows to both cards, and bothPickedState is built from
                // the same two-element list, so the third step starts there.
                SetsCheck secondHint = SetsGame.wrapList(ListFactory.asList(new Integer[]{firstCard, secondCard}));
                TutorialPage secondPage = new TutorialPage(firstPickedState, secondText, secondSelection, secondHint, "Tap the glowing card.",
                        "Any two cards point to exactly one third.", 64);
                GameState bothPickedState = SetsGame.newState(2, ListFactory.asList(new Integer[]{firstCard, secondCard}), null);
                // describePair builds the sentence from the two picked cards; the third card is
                // only named in the hint text, not in the main caption.
                String thirdText = CardDescriptions.describePair((Card) cards.get(firstCard), (Card) cards.get(secondCard)).concat(" Find it and tap it.");
                Set bothPicked = SetUtils.setOf(new Integer[]{firstCard, secondCard});
                // No cell glows here, only the two picked cards are marked, and 5 is used instead
                // of 4, so the player has to find the third card.
                BoardHighlight thirdSelection = new BoardHighlight(null, bothPicked, false, 5);
                List foundSets = ListFactory.listOf(sampleSet);
                // Unlike the earlier steps, this check is built directly with an empty selection
                // list and the found-set list [sampleSetA], the same list finalState holds.
                SetsCheck thirdHint = new SetsCheck(emptyList, foundSets, (byte) 27);
                String thirdHintText = Strings.concat("Look for ", CardDescriptions.describeCard((Card) cards.get(thirdCard)), ".");
                TutorialPage thirdPage = new TutorialPage(bothPickedState, thirdText, thirdSelection, thirdHint, thirdHintText, "A set! It moves to the strip above.", 64);
                Set thirdSet = RectUtils.singleSet(thirdCard);
                // The reuse page lights the third card of the found set on finalState, the board
                // that already shows that set as found.
                BoardHighlight reuseSelection = new BoardHighlight(thirdSet, null, false, 6);
                TutorialPage reusePage = new TutorialPage(finalState,
                        "Cards are never used up: a tinted card can go in another set. Tap a found set in the strip to light up its cards.",
                        reuseSelection, null, null, null, 120);
                // The array is filled in the order the player sees the pages, not the order they
                // were built; lastPage is created between slots 8 and 9 but goes in slot 13.
                TutorialPage[] pages = new TutorialPage[14];
                pages[0] = shapePage;
                pages[1] = colourPage;
                pages[2] = shadingPage;
                pages[3] = numberPage;
                pages[4] = rulePage;
                pages[5] = setPage;
                pages[6] = notASetPage;
                pages[7] = pickPage;
                pages[8] = unpickPage;
                TutorialPage lastPage = new TutorialPage(finalState,
                        "Your turn: one set left, and it uses a tinted card. Stuck? Hint shows you how to find it.",
                        null, null, null, "Solved. That's all there is to it.", 28);
                pages[9] = firstPage;
                pages[10] = secondPage;
                pages[11] = thirdPage;
                pages[12] = reusePage;
                pages[13] = lastPage;
                // Wraps the fourteen pages as a List in index order.
                return ListFactory.asList(pages);
            }
            case 1:
                // The remaining short cases each wrap one shared object in a SingleSource; case 2
                // nests one SingleSource inside another.
                return new SingleSource(CardSerializer.INSTANCE);
            case 2:
                return new SingleSource(new SingleSource(EmptyContent.INSTANCE));
            case 3:
                return new SingleSource(EmptyContent.INSTANCE);
            case 4:
                return new SingleSource(EmptyContent.INSTANCE);
            case 5: {
                Block six = ShikakuData.SIX;
                Block four = ShikakuData.FOUR;
                Block three = ShikakuData.THREE;
                Block two = ShikakuData.TWO;
                ShikakuData shikakuData = ShikakuData.INSTANCE;
                // The intro board is built from every region in allRegions, so it shows the solved
                // grid.
                Collection allRegions = ShikakuData.allRegions;
                Integer cell0 = 0;
                // toArray with a zero-length array returns a new Block array sized to the
                // collection; create then gets its own copy of that array.
                Block[] regions = (Block[]) allRegions.toArray(new Block[0]);
                GridConfig solvedState = ShikakuData.create(Arrays.copyOf(regions, regions.length));
                Object emptySelection = BoardHighlight.EMPTY;
                // candidatesFor returns the cells the intro highlights for the 6 block; the
                // drawing page calls it again for its own highlight set.
                Set sixCandidates = ShikakuData.candidatesFor(six);
                BoardHighlight introSelection = new BoardHighlight(sixCandidates, null, false, 6);
                TutorialPage introPage = new TutorialPage(solvedState,
                        "Split the grid into rectangles. Each holds exactly one number, and that number is its area: this 6 covers six squares.",
                        introSelection, null, null, null, 120);
                Block[] sixOnly = {six};
                // create with no blocks gives the empty grid the drawing step starts from.
                GridConfig emptyState = ShikakuData.create();
                Set sixCandidatesAgain = ShikakuData.candidatesFor(six);
                // Cells 1 and 13 are the two corners the drag runs between; both boxed values are
                // kept and reused later, 1 as the 4's marked cell and 13 among the squares the
                // last step keeps clear.
                Integer[] cornerCells = new Integer[2];
                Integer cell1 = cornerCells[0] = 1;
                Integer cell13 = cornerCells[1] = 13;
                Set corners = SetUtils.setOf(cornerCells);
                BoardHighlight drawSixSelection = new BoardHighlight(sixCandidatesAgain, corners, false, 4);
                // A VariantHint holds the blocks the grid should contain after the step. Each
                // later check here equals the block list of the next page's starting grid, except
                // that the remove page starts from the 6 plus ShikakuData.OTHER.
                VariantHint drawSixHint = new VariantHint(sixOnly, (byte) 1);
                TutorialPage drawSixPage = new TutorialPage(emptyState,
                        "This 6 needs six squares, and any other shape would run off the grid or take in another number. Drag from one corner to the opposite corner to draw it.",
                        drawSixSelection, drawSixHint, "Drag from one glowing corner to the opposite one.", "Drawn.", 64);
                Block[] afterRemoval = new Block[1];
                Block[] withWrongFour = new Block[2];
                withWrongFour[0] = six;
                // The wrongly placed 4 is ShikakuData.OTHER, not FOUR; the remove page starts with
                // it beside the 6.
                Block wrongFour = withWrongFour[1] = ShikakuData.OTHER;
                afterRemoval[0] = six;
                GridConfig wrongFourState = ShikakuData.create(withWrongFour);
                Set wrongFourCandidates = ShikakuData.candidatesFor(wrongFour);
                Set cornerSquare = RectUtils.singleSet(cell0);
                // The three-argument constructor with true is used on this removal page, as on the
                // cut-back and clear steps of other tutorials.
                BoardHighlight removeSelection = new BoardHighlight(wrongFourCandidates, cornerSquare, true);
                // Success here means the grid is back to just the 6, the same single block the 4's
                // page starts from.
                VariantHint removeHint = new VariantHint(afterRemoval, (byte) 1);
                TutorialPage removePage = new TutorialPage(wrongFourState,
                        "This 4 is the right size, but then no number could reach the corner square, and every square needs one. Tap the rectangle to remove it.",
                        removeSelection, removeHint, "Tap the glowing rectangle once.", "Removed. A tap takes any rectangle away.", 64);
                Block[] withFour = new Block[2];
                Block[] sixDrawn = {six};
                withFour[0] = six;
                withFour[1] = four;
                GridConfig sixDrawnState = ShikakuData.create(sixDrawn);
                // Cell 0 is the corner square the text is about, and cell 1 is marked as the 4's
                // cell.
                Set fourCorner = RectUtils.singleSet(cell0);
                Set fourClue = RectUtils.singleSet(cell1);
                BoardHighlight fourSelection = new BoardHighlight(fourCorner, fourClue, false, 4);
                // The expected grid adds FOUR beside the 6, and fourDrawn repeats that pair as the
                // next page's start.
                VariantHint fourHint = new VariantHint(withFour, (byte) 1);
                TutorialPage fourPage = new TutorialPage(sixDrawnState,
                        "Only the 4 can reach the glowing corner, and just one of its rectangles covers it. Draw that one.",
                        fourSelection, fourHint, "Draw the 4's rectangle over the glowing corner.", "Drawn.", 64);
                Block[] withThree = new Block[3];
                Block[] fourDrawn = {six, four};
                withThree[0] = six;
                withThree[1] = four;
                withThree[2] = three;
                GridConfig fourDrawnState = ShikakuData.create(fourDrawn);
                // Square 10 is the one the 3 must cover, and 15 is marked as the 3's cell.
                Set threeSquare = RectUtils.singleSet(10);
                Set threeClue = RectUtils.singleSet(15);
                BoardHighlight threeSelection = new BoardHighlight(threeSquare, threeClue, false, 4);
                VariantHint threeHint = new VariantHint(withThree, (byte) 1);
                TutorialPage threePage = new TutorialPage(fourDrawnState,
                        "The same goes for the glowing square: only the 3 can reach it now. Draw the 3.", threeSelection, threeHint,
                        "Draw the 3's rectangle over the glowing square.", "Drawn.", 64);
                // The first five slots are filled before the last two pages are built; slots 5 and
                // 6 are assigned directly as those pages are made.
                TutorialPage[] pages = new TutorialPage[7];
                pages[0] = introPage;
                pages[1] = drawSixPage;
                pages[2] = removePage;
                pages[3] = fourPage;
                pages[4] = threePage;
                // allDrawn and withTwo hold the same four blocks in the same order; one is the
                // last step's check and the other the closing page's start.
                Block[] allDrawn = new Block[4];
                Block[] withTwo = new Block[4];
                Block[] threeDrawn = {six, four, three};
                withTwo[0] = six;
                withTwo[1] = four;
                withTwo[2] = three;
                withTwo[3] = two;
                GridConfig threeDrawnState = ShikakuData.create(threeDrawn);
                // Square 13 from the first drag and 18 are the cells the bottom 6 must avoid, and
                // 22 marks that 6's clue.
                Set blockedSquares = SetUtils.setOf(new Integer[]{cell13, 18});
                Set twoClue = RectUtils.singleSet(22);
                BoardHighlight twoSelection = new BoardHighlight(blockedSquares, twoClue, false, 4);
                allDrawn[0] = six;
                allDrawn[1] = four;
                allDrawn[2] = three;
                allDrawn[3] = two;
                VariantHint twoHint = new VariantHint(withTwo, (byte) 1);
                pages[5] = new TutorialPage(threeDrawnState,
                        "Every rectangle this 6 can make covers the square below it, so the other 6 can't use that square. That leaves the other 6 one rectangle. Draw it.",
                        twoSelection, twoHint, "Draw the bottom 6's rectangle, clear of the glowing squares.", "Drawn.", 64);
                // The closing page starts with all four taught blocks drawn and leaves the rest of
                // the grid to the player.
                GridConfig allDrawnState = ShikakuData.create(allDrawn);
                pages[6] = new TutorialPage(allDrawnState, "Your turn: finish the grid. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's all there is to it.", 28);
                return ListFactory.asList(pages);
            }
            case 6: {
                EmptyContent emptyContent = EmptyContent.INSTANCE;
                // A list of strings (GUESS: built nowhere; the builtin companion read before the element
                // serializer is Kotlin's String.serializer() form).
                StringSerializer state = StringSerializer.INSTANCE;
                return new SingleSource(state);
            }
            case 7:
                // Cases 7 and 8 both wrap Placeholder.INSTANCE.
                return new SingleSource(Placeholder.INSTANCE);
            case 8:
                return new SingleSource(Placeholder.INSTANCE);
            case 9: {
                Integer cell14 = 14;
                Integer cell13 = 13;
                Integer cell12 = 12;
                Integer cell8 = 8;
                Integer cell1 = 1;
                Integer cell0 = 0;
                Integer cell4 = 4;
                // Collects the indices of cells whose number is above zero. For example, numbers
                // [1, 0, 0, 2] would give indices [0, 3]; zero and negative entries are skipped.
                List numbers = TrailPuzzle.numbers;
                IndexingIterable indices = ListFactory.indices(numbers);
                ArrayList numberedCells = new ArrayList<>();
                // The iterator is cast to IndexingIterator and its hasNext field is read directly,
                // so indices must return that iterator type or the cast throws ClassCastException.
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexingIterator indexIterator = (IndexingIterator) iterator;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    Object index = indexIterator.next();
                    // Each index arrives as an Object and is unboxed through Number both to fetch
                    // the value and to test it.
                    if (((Number) numbers.get(((Number) index).intValue())).intValue() > 0) {
                        numberedCells.add(index);
                    }
                }
                // The numbered cells become the intro highlight, shown over the full solution
                // path.
                Set numberedSet = IterableUtils.toSet(numberedCells);
                TrailPuzzle snapPuzzle = TrailPuzzle.INSTANCE;
                List sequence = TrailPuzzle.sequence;
                // TrailPuzzle.sequence is the full solution path. Each later page shows a prefix of
                // it taken with take, and each hint runs one square further than the page's own
                // state.
                SnapState solvedState = TrailPuzzle.createState(sequence);
                BoardHighlight introSelection = new BoardHighlight(numberedSet, null, false, 6);
                TutorialPage introPage = new TutorialPage(solvedState,
                        "Draw one line from 1 to the highest number. It passes through every square exactly once, and meets the numbers in order: 1, 2, 3, 4.",
                        introSelection, null, null, null, 120);
                // An empty path gives the blank board the corner and start pages use; each page
                // builds its own state from emptyList.
                SnapState emptyState = TrailPuzzle.createState(emptyList);
                Set cornerCell = RectUtils.singleSet(cell0);
                // Cells 1 and 4 are the only two squares next to corner 0, matching the text about
                // a corner's two ways in.
                Set cornerNeighbours = SetUtils.setOf(new Integer[]{cell1, cell4});
                BoardHighlight cornerSelection = new BoardHighlight(cornerCell, cornerNeighbours, false, 4);
                TutorialPage cornerPage = new TutorialPage(emptyState,
                        "A corner touches only two squares. The line must come in by one and leave by the other, unless it ends there, and only the last number is an end.",
                        cornerSelection, null, null, null, 120);
                SnapState emptyStateAgain = TrailPuzzle.createState(emptyList);
                Set startCells = SetUtils.setOf(new Integer[]{cell1, cell0});
                BoardHighlight startSelection = new BoardHighlight(startCells, null, false, 6);
                // PathHint holds the path the line should equal after the step: the first two
                // squares here, then three, four and five on the following steps.
                List firstTwo = IterableUtils.take(sequence, 2);
                PathHint startHint = new PathHint(firstTwo, (byte) 3);
                TutorialPage startPage = new TutorialPage(emptyStateAgain,
                        "Lines start on 1. Leave 1 any other way and this corner is left one way in: a dead end. Put your finger on 1 and drag into the corner.",
                        startSelection, startHint, "Start on 1 and drag into the glowing corner.", "Every line starts on 1.", 64);
                // This page starts from the same two squares the start step's check expects.
                SnapState twoStepState = TrailPuzzle.createState(IterableUtils.take(sequence, 2));
                Set downCell = RectUtils.singleSet(cell4);
                Set lineEnd = RectUtils.singleSet(cell0);
                BoardHighlight continueSelection = new BoardHighlight(downCell, lineEnd, false, 4);
                List firstThree = IterableUtils.take(sequence, 3);
                PathHint continueHint = new PathHint(firstThree, (byte) 3);
                TutorialPage continuePage = new TutorialPage(twoStepState,
                        "Lift your finger whenever you like: the line stays. Put it back on the end of the line and drag down, the corner's only other way out.",
                        continueSelection, continueHint, "From the end of the line, drag down one square.",
                        "Carry on from the end any time.", 64);
                SnapState threeStepState = TrailPuzzle.createState(IterableUtils.take(sequence, 3));
                Set nextCell = RectUtils.singleSet(cell8);
                // Square 5 is marked as the 4 the line must not reach early, while square 8 is the
                // one to enter.
                Set fourCell = RectUtils.singleSet(5);
                BoardHighlight orderSelection = new BoardHighlight(nextCell, fourCell, false, 4);
                List firstFour = IterableUtils.take(sequence, 4);
                PathHint orderHint = new PathHint(firstFour, (byte) 3);
                TutorialPage orderPage = new TutorialPage(threeStepState,
                        "The square to the right is 4, but 2 and 3 have to come first. So the line can only go down.",
                        orderSelection, orderHint, "Drag down one square from the end of the line.",
                        "Numbers come in order, never early.", 64);
                // plus appends squares 9 and 10 to the first four, giving a six-square path that
                // took a wrong turn.
                SnapState detourState = TrailPuzzle.createState(IterableUtils.plus(IterableUtils.take(sequence, 4), ListFactory.asList(new Integer[]{9, 10})));
                Set cutCell = RectUtils.singleSet(cell8);
                Set deadEnd = RectUtils.singleSet(cell12);
                BoardHighlight cutSelection = new BoardHighlight(cutCell, deadEnd, false, 4);
                List firstFourAgain = IterableUtils.take(sequence, 4);
                // The check is the first four squares, so cutting back at square 8 must leave
                // exactly the path before the detour.
                PathHint cutHint = new PathHint(firstFourAgain, (byte) 3);
                TutorialPage cutPage = new TutorialPage(detourState,
                        "Say you dashed for 2. Now the bottom corner has one way in: a dead end, but the line must end on 4. Start a drag on the glowing square to cut back to it.",
                        cutSelection, cutHint, "Start a drag on the glowing square of the line.", "Everything after it is gone.",
                        64);
                SnapState fourStepState = TrailPuzzle.createState(IterableUtils.take(sequence, 4));
                Set cornerTarget = RectUtils.singleSet(cell12);
                // The pocket marks are squares 8 and 13 around corner 12, the square to drag into
                // next.
                Set pocketCells = SetUtils.setOf(new Integer[]{cell8, cell13});
                BoardHighlight pocketSelection = new BoardHighlight(cornerTarget, pocketCells, false, 4);
                List firstFive = IterableUtils.take(sequence, 5);
                PathHint pocketHint = new PathHint(firstFive, (byte) 3);
                TutorialPage pocketPage = new TutorialPage(fourStepState,
                        "Take the corner now, while it still has two ways in. Leave it a pocket with one way in and the line can't finish. Drag into it.",
                        pocketSelection, pocketHint, "Drag down into the corner from the end of the line.", "The corner's safe.", 64);
                TutorialPage[] pages = new TutorialPage[9];
                // withElement adds square 14 to the first six, so the page opens one square past
                // the intended path.
                SnapState wrongStepState = TrailPuzzle.createState(IterableUtils.withElement(IterableUtils.take(sequence, 6), cell14));
                Set wrongCell = RectUtils.singleSet(cell14);
                Set backCell = RectUtils.singleSet(cell13);
                BoardHighlight rubSelection = new BoardHighlight(wrongCell, backCell, true);
                List firstSix = IterableUtils.take(sequence, 6);
                // Rubbing out the last square must leave the first six, which is also where the
                // closing page starts.
                PathHint rubHint = new PathHint(firstSix, (byte) 3);
                TutorialPage rubPage = new TutorialPage(wrongStepState,
                        "This line reached 3 before 2. Drag from 3 back along the line, one square, to rub that step out.",
                        rubSelection, rubHint, "Drag from 3 back one square along the line.",
                        "Rubbed out. Only 2 is left to go to.", 64);
                // The player finishes from six squares of the solution; nothing later on this page
                // checks a shorter path.
                SnapState sixStepState = TrailPuzzle.createState(IterableUtils.take(sequence, 6));
                TutorialPage lastPage = new TutorialPage(sixStepState,
                        "Your turn: finish the line. Every square once, 2 then 3, ending on 4. Watch for squares down to two ways in.",
                        null, null, null, "Solved. That's Snap.", 28);
                pages[0] = introPage;
                pages[1] = cornerPage;
                pages[2] = startPage;
                pages[3] = continuePage;
                pages[4] = orderPage;
                pages[5] = cutPage;
                pages[6] = pocketPage;
                pages[7] = rubPage;
                pages[8] = lastPage;
                return ListFactory.asList(pages);
            }
            case 10:
                return new SingleSource(EmptyContent.INSTANCE);
            case 11:
                return new SingleSource(EmptyContent.INSTANCE);
            case 12: {
                // The cells from Ranges.until(0, 9) form the row 1 highlight, used on the intro
                // and as the marked row on the select and place steps.
                Set firstRow = IterableUtils.toSet(Ranges.until(0, 9));
                SudokuPuzzle sudokuPuzzle = SudokuPuzzle.INSTANCE;
                // The intro board passes no placed digits, no selection and no notes, plus 7.
                SudokuBoard introBoard = SudokuPuzzle.build(null, null, null, 7);
                Integer emptyCell = 4;
                // The same board with cell 4 selected and 5, used as the start of the place step.
                SudokuBoard selectedBoard = SudokuPuzzle.build(null, emptyCell, null, 5);
                // Cell 4 holds 6, the digit the place step's check expects; the same map feeds all
                // three DispatchPredicate checks.
                Map placed = Collections.singletonMap(emptyCell, 6);
                Integer clashCell = 38;
                Integer nine = 9;
                Map withClash;
                if (placed.isEmpty()) {
                    withClash = Collections.singletonMap(clashCell, nine);
                } else {
                    // Copying into a LinkedHashMap keeps cell 4 first and adds cell 38 with 9,
                    // giving {4=6, 38=9} for the clash board.
                    LinkedHashMap merged = new LinkedHashMap<>(placed);
                    withClash = merged;
                    merged.put(clashCell, nine);
                }
                // Cell 38 is selected on the clash board, so tapping 9 again acts on that cell.
                SudokuBoard clashBoard = SudokuPuzzle.build(withClash, clashCell, null, 4);
                // Walks the peer cells of 38 and keeps those that hold 9 on the clash board. Those
                // cells become the marked set on the clear page; if no peer holds 9 the set is
                // empty.
                int[] peers = SudokuPuzzle.peers[38];
                ArrayList clashingPeers = new ArrayList<>();
                for (int peer : peers) {
                    if (((Number) clashBoard.cells.get(peer)).intValue() == 9) {
                        clashingPeers.add(Integer.valueOf(peer));
                    }
                }
                TutorialPage[] pages = new TutorialPage[6];
                Set clashSet = IterableUtils.toSet(clashingPeers);
                BoardHighlight introSelection = new BoardHighlight(firstRow, null, false, 6);
                TutorialPage introPage = new TutorialPage(introBoard,
                        "Fill every row, column and 3x3 box with the digits 1 to 9, each once. The bold digits are given.",
                        introSelection, null, null, null, 120);
                Set emptyCellSet = RectUtils.singleSet(emptyCell);
                BoardHighlight selectSelection = new BoardHighlight(emptyCellSet, firstRow, false, 4);
                // This check takes the intro board itself rather than a block list, with 4.
                VariantHint selectHint = new VariantHint(introBoard, (byte) 4);
                TutorialPage selectPage = new TutorialPage(introBoard, "Row 1 has one empty cell left. Tap it to select it.", selectSelection, selectHint,
                        "Tap the glowing cell in row 1.", "Selected.", 64);
                List items = SudokuData.items;
                Set sixCells = SetUtils.setOf(new Integer[]{emptyCell, 87});
                BoardHighlight placeSelection = new BoardHighlight(sixCells, firstRow, false, 4);
                // The three digit steps share the map {4=6} and differ only in the byte passed
                // with it.
                DispatchPredicate placeHint = new DispatchPredicate(placed, (byte) 2);
                TutorialPage placePage = new TutorialPage(selectedBoard, "Row 1 holds every digit but 6, so it's a 6. Tap 6 below.", placeSelection, placeHint,
                        "Tap the 6 in the row of digits below.", "Row 1 is complete.", 64);
                Set clearCells = SetUtils.setOf(new Integer[]{clashCell, 90});
                BoardHighlight clearSelection = new BoardHighlight(clearCells, clashSet, true);
                DispatchPredicate clearHint = new DispatchPredicate(placed, (byte) 3);
                TutorialPage clearPage = new TutorialPage(clashBoard,
                        "A digit that clashes turns red: this 9 shares a column and a box with a 9. It's selected, so tap 9 again to clear it.",
                        clearSelection, clearHint, "Tap the 9 in the row of digits below.", "Cleared.", 64);
                // The pencil page starts from the board with the clashing 9 gone and cell 38 still
                // selected, the state clearing leaves behind.
                SudokuBoard pencilBoard = SudokuPuzzle.build(placed, clashCell, null, 4);
                Set pencilCells = SetUtils.setOf(new Integer[]{clashCell, 91, 86});
                BoardHighlight pencilSelection = new BoardHighlight(pencilCells, null, false, 6);
                DispatchPredicate pencilHint = new DispatchPredicate(placed, (byte) 4);
                TutorialPage pencilPage = new TutorialPage(pencilBoard,
                        "Not sure of a digit? Tap the pencil, then a digit, to jot it small in the cell instead of placing it. Pencil a 5 here.",
                        pencilSelection, pencilHint, "Tap the pencil first so it lights up, then the 5.",
                        "Penciled. Tap the pencil again to go back to placing digits.", 64);
                // newBoard, not build, makes the closing board; it adds a pencil note of 5 on cell
                // 38, the digit the pencil step asks for.
                Map notes = Collections.singletonMap(clashCell, 5);
                SudokuBoard finalBoard = SudokuPuzzle.newBoard(placed, clashCell, notes);
                TutorialPage lastPage = new TutorialPage(finalBoard,
                        "Your turn: finish the board. Stuck? Hint shows you why. Placing a digit clears the cell's notes.",
                        null, null, null, "Solved. That's all there is to it.", 28);
                pages[0] = introPage;
                pages[1] = selectPage;
                pages[2] = placePage;
                pages[3] = clearPage;
                pages[4] = pencilPage;
                pages[5] = lastPage;
                return ListFactory.asList(pages);
            }
            case 13:
                // Returns a constant state holding false rather than a SingleSource.
                return StateFactory.constant(Boolean.FALSE);
            case 14:
                return new SingleSource(NoDetails.INSTANCE);
            case 15:
                return new SingleSource(EmptyContent.INSTANCE);
            case 16:
                return new SingleSource(EmptyContent.INSTANCE);
            case 17:
                return new SingleSource(EmptyContent.INSTANCE);
            case 18: {
                Symbol[] symbols = Symbol.values();
                // Builds an enum serializer from a fixed serial name and the Symbol constants;
                // values returns a fresh array on each call, so the serializer gets its own array.
                return new EnumSerializer("com.example.daybook.puzzles.Sym", symbols);
            }
            case 19:
                // Returns the shared empty highlight, the same constant other branches read but do
                // not pass to any page.
                return BoardHighlight.EMPTY;
            case 20: {
                TutorialPage[] pages = new TutorialPage[7];
                Integer cell5 = 5;
                Integer clue25 = 25;
                TentsFactory tentsFactory = TentsFactory.INSTANCE;
                Integer[] tentCells = new Integer[4];
                Integer cell1 = 1;
                tentCells[0] = cell1;
                Integer cell3 = 3;
                tentCells[1] = cell3;
                tentCells[2] = 10;
                Integer cell17 = tentCells[3] = 17;
                // Cells 1, 3, 10 and 17 are the tents of the solved board used by the first three
                // explanation pages.
                Set tents = SetUtils.setOf(tentCells);
                EmptySet noCells = EmptySet.INSTANCE;
                TentsState solvedState = TentsFactory.create(tents, noCells);
                TentsState emptyState = TentsFactory.create(noCells, noCells);
                // withMark is chained: the first call marks cell 1 on the empty board, and the
                // second marks cell 3 on that result, giving the two-tent board the closing page
                // starts from.
                TentsState oneTentState = emptyState.withMark(1, 1);
                TentsState twoTentState = oneTentState.withMark(3, 1);
                Object emptySelection = BoardHighlight.EMPTY;
                // Tree cell 2 is highlighted with its tent at cell 1 to show one pairing.
                Set treeCell = RectUtils.singleSet(2);
                Set tentCell = RectUtils.singleSet(cell1);
                BoardHighlight pairSelection = new BoardHighlight(treeCell, tentCell, false, 4);
                TutorialPage pairPage = new TutorialPage(solvedState,
                        "Every tree gets one tent, right beside it: above, below, left or right. Tents and trees pair off one to one.",
                        pairSelection, null, null, null, 120);
                Set tentSet = RectUtils.singleSet(cell17);
                // The eight marked cells surround the tent at 17; none of them holds a tent in the
                // solved set.
                Set neighbours = SetUtils.setOf(new Integer[]{11, 12, 13, 16, 18, 21, 22, 23});
                BoardHighlight touchSelection = new BoardHighlight(tentSet, neighbours, false, 4);
                TutorialPage touchPage = new TutorialPage(solvedState,
                        "Tents never touch, not even corner to corner. None of the eight squares around a tent can hold another.",
                        touchSelection, null, null, null, 120);
                // Cell 25 is highlighted as the row clue, with cells 0 to 4 as the row it counts.
                Set clueSet = RectUtils.singleSet(clue25);
                Integer cell0 = 0;
                Set topRow = IterableUtils.toSet(Ranges.until(0, 5));
                BoardHighlight countSelection = new BoardHighlight(clueSet, topRow, false, 4);
                TutorialPage countPage = new TutorialPage(solvedState,
                        "The number beside a row or column is how many tents it holds. The top row holds two.", countSelection,
                        null, null, null, 120);
                Integer[] otherCells = {clue25, cell3};
                Set firstTent = RectUtils.singleSet(cell1);
                Set others = SetUtils.setOf(otherCells);
                BoardHighlight placeSelection = new BoardHighlight(firstTent, others, false, 4);
                // The check pairs a board with the cell whose mark is expected. Placing at cell 1
                // on the empty board produces oneTentState, the next page's start; the second step
                // does the same for cell 3.
                PositionFilter placeHint = new PositionFilter(emptyState, 1, (byte) 3);
                TutorialPage placePage = new TutorialPage(emptyState,
                        "The top row needs two tents, and only two of its squares sit beside a tree, so both are tents. Double-tap the glowing square to place one.",
                        placeSelection, placeHint, "Double-tap the glowing square.", "A tent.", 64);
                Set secondTent = RectUtils.singleSet(cell3);
                Set rowClue = RectUtils.singleSet(clue25);
                BoardHighlight secondSelection = new BoardHighlight(secondTent, rowClue, false, 4);
                PositionFilter secondHint = new PositionFilter(oneTentState, 3, (byte) 3);
                TutorialPage secondPage = new TutorialPage(oneTentState, "The other square in that row is a tent too. Double-tap it.", secondSelection, secondHint,
                        "Double-tap the glowing square.", "Two tents, and the count is met.", 64);
                Integer[] grassCells = new Integer[6];
                Set placedTents = SetUtils.setOf(new Integer[]{cell1, cell3});
                Integer cell4 = 4;
                Integer cell6 = 6;
                Integer cell7 = 7;
                Integer cell9 = 9;
                grassCells[0] = cell0;
                grassCells[1] = cell4;
                grassCells[2] = cell5;
                grassCells[3] = cell6;
                grassCells[4] = cell7;
                grassCells[5] = cell9;
                // The grass board is built directly from tents 1 and 3 plus six grass cells, not
                // by chaining withMark, and grassSet lists the same six cells as the marked set.
                TentsState grassState = TentsFactory.create(placedTents, SetUtils.setOf(grassCells));
                Set grassSet = SetUtils.setOf(new Integer[]{cell0, cell4, cell5, cell6, cell7, cell9});
                // As on the last build step of the first tutorial, nothing glows and only the
                // second set is marked, with 5.
                BoardHighlight grassSelection = new BoardHighlight(null, grassSet, false, 5);
                TutorialPage grassPage = new TutorialPage(grassState,
                        "A single tap marks grass: a note that no tent can go there, and it sprouts around every tent you place. Squares touching a tent, and squares with no tree beside them, are grass. Grass is only for you; it never counts against you.",
                        grassSelection, null, null, null, 120);
                // The closing page starts from twoTentState, with no grass marks, rather than from
                // the grass board shown just before.
                TutorialPage lastPage = new TutorialPage(twoTentState, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's all there is to it.", 28);
                pages[0] = pairPage;
                pages[1] = touchPage;
                pages[2] = countPage;
                pages[3] = placePage;
                pages[4] = secondPage;
                pages[5] = grassPage;
                pages[6] = lastPage;
                return ListFactory.asList(pages);
            }
            case 21:
                return new SingleSource(NoDetails.INSTANCE);
            case 22:
                return new SingleSource(EmptyContent.INSTANCE);
            case 23:
                return new SingleSource(EmptyContent.INSTANCE);
            case 24:
                return new SingleSource(NoDetails.INSTANCE);
            case 25:
                return new SingleSource(EmptyContent.INSTANCE);
            case 26:
                return DefaultStyles.DEFAULT;
            case 27: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The serial name is checked for blankness before building; the other branch calls
                // Preconditions.fail with the message for blank names.
                if (!TextChecks.isBlank("kotlinx.datetime.TimeBased")) {
                    ElementBuilder builder = new ElementBuilder("kotlinx.datetime.TimeBased");
                    LongSerializer longSerializer = LongSerializer.INSTANCE;
                    // One element named nanoseconds with the long descriptor is registered, so
                    // size, read from the builder's names, is 1.
                    builder.register("nanoseconds", LongSerializer.DESCRIPTOR);
                    ClassKind kind = ClassKind.CLASS;
                    int size = builder.names.size();
                    // The type parameter array is empty, so the descriptor carries an empty list.
                    List typeParameterList = SetUtils.toList(typeParameters);
                    descriptor = new BuiltDescriptor("kotlinx.datetime.TimeBased", kind, size, typeParameterList, builder);
                } else {
                    Preconditions.fail("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 28: {
                Integer[] goldPegs = new Integer[3];
                Integer[] copiedPegs = new Integer[3];
                Integer zero = 0;
                copiedPegs[0] = zero;
                copiedPegs[1] = zero;
                Integer one = 1;
                copiedPegs[2] = one;
                // goldRow and copiedRow differ only at index 0, matching the text's change to slot
                // 1; -1 marks an empty slot in brownRow and emptyRow.
                goldPegs[0] = one;
                goldPegs[1] = zero;
                goldPegs[2] = one;
                List copiedRow = ListFactory.asList(copiedPegs);
                List goldRow = ListFactory.asList(goldPegs);
                Integer[] brownPegs = new Integer[3];
                brownPegs[0] = 2;
                Integer noPeg = -1;
                brownPegs[1] = noPeg;
                brownPegs[2] = noPeg;
                List brownRow = ListFactory.asList(brownPegs);
                CodeBreakerTower codeBreakerTower = CodeBreakerTower.INSTANCE;
                // The intro and read pages both start from initialState with 2; the deduce and
                // brown pages use 3.
                TowerState introState = CodeBreakerTower.initialState(2);
                Object emptySelection = BoardHighlight.EMPTY;
                Integer[] guessCells = new Integer[2];
                Integer firstGuess = guessCells[0] = 1000;
                Integer secondGuess = 1001;
                guessCells[1] = secondGuess;
                Set guesses = SetUtils.setOf(guessCells);
                BoardHighlight introSelection = new BoardHighlight(guesses, null, false, 6);
                TutorialPage introPage = new TutorialPage(introState,
                        "A code of three pegs is hidden. Each guess scores a filled pip per peg in the right colour and slot, and a hollow pip per right colour in the wrong slot.",
                        introSelection, null, null, null, 120);
                TowerState readState = CodeBreakerTower.initialState(2);
                // SetOps.plus returns the slot ids of row 0 with id 1000 added, so the whole first
                // guess lights up.
                LinkedHashSet firstGuessCells = SetOps.plus(CodeBreakerTower.rowSlotIds(0), firstGuess);
                Set secondGuessCell = RectUtils.singleSet(secondGuess);
                BoardHighlight readSelection = new BoardHighlight(firstGuessCells, secondGuessCell, false, 4);
                TutorialPage readPage = new TutorialPage(readState,
                        "Guess 1 was all teal and scored nothing, so teal isn't in the code. Guess 2 has two filled pips, but pips never say which pegs earned them.",
                        readSelection, null, null, null, 120);
                // The gold step starts from a row copied from guess 2; its check asks for goldRow
                // with 2, and goldState is built from that same pair.
                TowerState copiedState = CodeBreakerTower.stateFor(2, copiedRow);
                Integer[] goldCells = new Integer[2];
                goldCells[0] = 3001;
                Integer slotCell = goldCells[1] = 2000;
                Set goldSet = SetUtils.setOf(goldCells);
                Set rowPegs = CodeBreakerTower.rowSlotIds(1);
                BoardHighlight goldSelection = new BoardHighlight(goldSet, rowPegs, false, 4);
                // This constructor takes a count and a row; each such check matches the arguments
                // of the next page's state, and the submit check's empty row pairs with
                // initialState(3).
                PositionFilter goldHint = new PositionFilter(2, goldRow, (byte) 5);
                TutorialPage goldPage = new TutorialPage(copiedState,
                        "Your row copies guess 2. Change only slot 1, and the new score tells you about that slot alone. Tap gold, then the glowing slot.",
                        goldSelection, goldHint, "Tap gold below first, then the glowing slot.",
                        "Now your row differs from guess 2 in slot 1 only.", 64);
                TowerState goldState = CodeBreakerTower.stateFor(2, goldRow);
                Set submitCell = RectUtils.singleSet(4000);
                BoardHighlight submitSelection = new BoardHighlight(submitCell, null, false, 6);
                // Three empty slots make up the row the submit check expects once the guess has
                // been scored.
                ArrayList emptyRow = new ArrayList<>(3);
                for (int i = 0; i < 3; i++) {
                    emptyRow.add(noPeg);
                }
                TutorialPage[] pages = new TutorialPage[7];
                pages[0] = introPage;
                pages[1] = readPage;
                pages[2] = goldPage;
                PositionFilter submitHint = new PositionFilter(3, emptyRow, (byte) 5);
                pages[3] = new TutorialPage(goldState, "A full row can be scored. Tap Submit.", submitSelection, submitHint,
                        "Tap Submit, at the end of your row.", "Scored: two filled pips again.", 64);
                TowerState deduceState = CodeBreakerTower.initialState(3);
                List items = CodeBreakerData.items;
                Set scoreCells = SetUtils.setOf(new Integer[]{3, 6});
                Set guessRows = SetUtils.setOf(new Integer[]{secondGuess, 1002});
                // Ids 3 and 6 are highlighted while 1001 and 1002 are marked, for the comparison
                // of guesses 2 and 3.
                BoardHighlight deduceSelection = new BoardHighlight(scoreCells, guessRows, false, 4);
                pages[4] = new TutorialPage(deduceState,
                        "Guesses 2 and 3 differ only in slot 1 and scored the same, so slot 1 is neither blue nor gold. Teal is out, so slot 1 is brown.",
                        deduceSelection, null, null, null, 120);
                TowerState brownState = CodeBreakerTower.initialState(3);
                // The brown step lights id 3002 and the same slot id 2000 the gold step used.
                Set brownCells = SetUtils.setOf(new Integer[]{3002, slotCell});
                BoardHighlight brownSelection = new BoardHighlight(brownCells, null, false, 6);
                PositionFilter brownHint = new PositionFilter(3, brownRow, (byte) 5);
                pages[5] = new TutorialPage(brownState, "Build your next guess on what you know. Tap brown, then slot 1.", brownSelection, brownHint,
                        "Tap brown below first, then the glowing slot.", "Slot 1 is brown.", 64);
                // The closing page starts with brownRow in place after three guesses, matching the
                // brown step's check.
                TowerState finalState = CodeBreakerTower.stateFor(3, brownRow);
                pages[6] = new TutorialPage(finalState, "Your turn: finish the code and submit it. Stuck? Hint shows you why.", null,
                        null, null, "Cracked. That's all there is to it.", 28);
                return ListFactory.asList(pages);
            }
            default:
                // Any variant without its own case, including bytes outside 0 to 28, returns this
                // wrapper.
                return new SingleSource(EmptyContent.INSTANCE);
        }
    }
}
