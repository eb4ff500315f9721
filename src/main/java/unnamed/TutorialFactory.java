/*
 * Maps a one-byte kind to a value built on demand by create(). The values are list and set
 * serializers, zero pairs and other defaults, shared singleton objects, and three tutorial step
 * lists for puzzle games. Kinds 23 and 25 throw instead of returning a value. The kind is fixed
 * when the object is built, so one instance returns the same branch on every call. The tutorial
 * branches build boards, highlight sets and goal checks from shared boxed index values. They then
 * put the steps into a list in order, and each later board carries the marks an earlier step asked
 * for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Supplies default values, serializers and tutorial step lists, chosen by kind.
public final class TutorialFactory implements ContentSource {

    /**
     * Selects the branch of create(). It is assigned only in the constructor, and any byte outside
     * 0–28, including negative ones, reaches the default serializer branch.
     */
    public final byte kind;

    /**
     * Stores the code without checking it, so an unknown code does not fail here. It only changes
     * which branch create() takes.
     */
    public TutorialFactory(byte b) {
        kind = b;
    }

    /**
     * Builds a new result on each call in most branches, so two calls give distinct but
     * equal-looking serializers or step lists. Kinds 3–7 and 17 instead hand back shared INSTANCE
     * objects.
     */
    @Override
    public final Object create() {
        // Every case returns or throws inside its own block, so no case falls through into the
        // next one.
        switch (this.kind) {
            case 0:
                {
                    IntSerializer empty = IntSerializer.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            case 1:
                {
                    // GUESS: the element serializer is shown nowhere (Spacer stands in no file).
                    StringSerializer empty = StringSerializer.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            // Kinds 2 and 24 produce null rather than an object, so whoever reads the value for
            // these kinds has to accept null.
            case 2:
                return null;
            case 3:
                return Nothing.INSTANCE;
            case 4:
                return Pass.INSTANCE;
            case 5:
                return Skip.INSTANCE;
            case 6:
                return Wait.INSTANCE;
            case 7:
                return Stop.INSTANCE;
            // Builds the seven-step walkthrough for the kings puzzle. The boxed indices made below
            // are reused across several steps: 1 is a column cell, the square crossed out in step
            // three and a secondary cell in steps two and four. Editing one assignment therefore
            // shifts several steps at once.
            case 8:
                {
                    KingsPuzzle instance = KingsPuzzle.INSTANCE;
                    Set set = KingsPuzzle.solution;
                    // The index arrays are filled a slot at a time across this block: elements
                    // gets 2 here and 7 much later. Each SetUtils.setOf call must stay after all
                    // slots of its array are assigned, or it would read null entries.
                    Integer[] elements = new Integer[2];
                    Integer valueOf = elements[0] = 2;
                    // Three starting boards come from buildBoardDefaulted with different
                    // arguments: the first serves steps one and two, the second step three and the
                    // third step four.
                    KingsState buildSized = KingsPuzzle.buildBoardDefaulted(set, null, 2);
                    KingsState buildSized2 = KingsPuzzle.buildBoardDefaulted(null, null, 3);
                    Integer[] elements2 = new Integer[5];
                    Integer[] elements3 = new Integer[4];
                    Integer valueOf1 = 1;
                    elements3[0] = valueOf1;
                    KingsState buildSized3 = KingsPuzzle.buildBoardDefaulted(null, RectUtils.singleton(valueOf1), 1);
                    Integer valueOf2 = 0;
                    Set singleton = RectUtils.singleton(valueOf2);
                    Set singleton2 = RectUtils.singleton(valueOf1);
                    // A board given {0} and {1}, the square crowned in step four and the one
                    // crossed out in step three. Steps five and six both start from it.
                    KingsState buildBoard = KingsPuzzle.buildBoard(singleton, singleton2);
                    Set singleton3 = RectUtils.singleton(valueOf2);
                    Integer valueOf3 = 12;
                    elements3[1] = valueOf3;
                    Integer valueOf4 = elements3[2] = 17;
                    Integer valueOf5 = elements3[3] = 22;
                    elements2[0] = valueOf1;
                    // The closing board adds 12, 17 and 22 to the earlier 1, exactly the squares
                    // step six asks the player to cross out, so the free-play step starts where
                    // the guided steps end.
                    KingsState buildBoard2 = KingsPuzzle.buildBoard(singleton3, SetUtils.setOf(elements3));
                    Set s = IterableUtils.toSet(new StepRange(10, 14, 1));
                    Integer valueOf6 = elements2[1] = 6;
                    Integer valueOf7 = elements2[2] = 11;
                    elements2[3] = 16;
                    elements2[4] = 21;
                    // The column group is {1, 6, 11, 16, 21} once elements2 is complete. Its first
                    // slot is set only on the line above.
                    Set columnCells = SetUtils.setOf(elements2);
                    Integer valueOf8 = elements[1] = 7;
                    Set regionCells = SetUtils.setOf(elements);
                    // Only the first two names are read, so the returned list needs at least two
                    // entries or get(1) throws.
                    ArrayList regionNames = KingsPuzzle.regionNames(5, KingsPuzzle.regionIds);
                    String regionNames2 = (String) regionNames.get(0);
                    String regionNames3 = (String) regionNames.get(1);
                    String string = Texts.concat3("Every row, every column and every colour holds exactly one king. Here are one row, one column and ", regionNames3, ", each with its one king.");
                    Object defaultSelection = BoardHighlight.EMPTY;
                    // Joins the row range, the column cells and the region {2, 7} into an
                    // insertion-ordered set. A shared index such as 11, which is in both the 10–14
                    // range and the column, appears once.
                    LinkedHashSet union = SetOps.union(SetOps.union(s, (Iterable) columnCells), (Iterable) regionCells);
                    BoardHighlight selection = new BoardHighlight(union, null, false, 6);
                    TutorialStep tutorialStep = new TutorialStep(buildSized, string, selection, null, null, null, 120);
                    Integer[] elements4 = new Integer[8];
                    Set singleton4 = RectUtils.singleton(valueOf8);
                    Integer valueOf9 = 3;
                    Integer valueOf10 = 8;
                    Integer valueOf11 = 13;
                    elements4[0] = valueOf1;
                    elements4[1] = valueOf;
                    elements4[2] = valueOf9;
                    elements4[3] = valueOf6;
                    elements4[4] = valueOf10;
                    elements4[5] = valueOf7;
                    elements4[6] = valueOf3;
                    elements4[7] = valueOf11;
                    // Focus is square 7. The secondary cells are 7 minus and plus 1, 4, 5 and 6,
                    // giving the eight indices 1, 2, 3, 6, 8, 11, 12, 13.
                    selection = new BoardHighlight(singleton4, SetUtils.setOf(elements4), false, 4);
                    TutorialStep tutorialStep2 = new TutorialStep(buildSized, "Kings can't touch, not even corner to corner. None of the eight squares around a king can hold another.", selection, null, null, null, 120);
                    // The region name is inserted twice, so the sentence reads correctly only if
                    // that name works both mid-sentence and as a subject.
                    String string2 = Texts.concat5("A king on the glowing square would share a row with one ", regionNames3, " square and touch the other, leaving ", regionNames3, " nowhere. Tap it to cross it out.");
                    Set singleton5 = RectUtils.singleton(valueOf1);
                    selection = new BoardHighlight(singleton5, regionCells, false, 4);
                    SquareKind cellState = SquareKind.BLOCKED;
                    Map singletonMap = Collections.singletonMap(valueOf1, cellState);
                    // The goal map requires square 1 to become BLOCKED on this step's board. The
                    // hint and success strings follow, and they are shown only for interactive
                    // steps like this one.
                    TutorialStep tutorialStep3 = new TutorialStep(buildSized2, string2, selection, new DispatchLambda(singletonMap, buildSized2, (byte) 10), "Tap the glowing square once.", "Crossed out. That square can never hold a king.", 64);
                    // Capitalises the first name before it opens the sentence. A name "amber"
                    // becomes "Amber", while an empty name stays empty and the text then starts
                    // with " has only".
                    String stringBuilder = (regionNames2.length() > 0 ? Character.toUpperCase(regionNames2.charAt(0)) + regionNames2.substring(1) : regionNames2).concat(" has only one square left, so its king must go there. Double-tap it to crown it.");
                    singleton5 = RectUtils.singleton(valueOf2);
                    Set singleton6 = RectUtils.singleton(valueOf1);
                    selection = new BoardHighlight(singleton5, singleton6, false, 4);
                    singletonMap = Collections.singletonMap(valueOf2, SquareKind.KING);
                    // Goal: square 0 becomes KING. Square 1, crossed out in the previous step, is
                    // shown as the secondary highlight.
                    TutorialStep tutorialStep4 = new TutorialStep(buildSized3, stringBuilder, selection, new DispatchLambda(singletonMap, buildSized3, (byte) 10), "Double-tap the glowing square: two quick taps.", "Crowned.", 64);
                    singleton5 = RectUtils.singleton(valueOf2);
                    // The secondary highlight is whatever getSolution() returns for this board, so
                    // it follows the board data rather than a fixed list here.
                    selection = new BoardHighlight(singleton5, buildBoard.getSolution(), false, 4);
                    TutorialStep tutorialStep5 = new TutorialStep(buildBoard, "A king rules out its row, its column, its colour and the squares around it. The board crosses those off for you.", selection, null, null, null, 120);
                    // Same capitalise-first-letter rule as for the first region name, applied to
                    // the second name.
                    String str = regionNames3.length() > 0 ? Character.toUpperCase(regionNames3.charAt(0)) + regionNames3.substring(1) : regionNames3;
                    StringBuilder stringBuilder2 = new StringBuilder(str);
                    stringBuilder2.append(" sits entirely in column 3, so column 3's king is ");
                    stringBuilder2.append(regionNames3);
                    stringBuilder2.append(". Drag down the glowing squares to cross them all out in one sweep.");
                    stringBuilder = stringBuilder2.toString();
                    PairKey[] pairArr = new PairKey[3];
                    Integer[] elements5 = new Integer[3];
                    elements5[0] = valueOf3;
                    elements5[1] = valueOf4;
                    elements5[2] = valueOf5;
                    // Focus is {12, 17, 22}, built from the same boxed values that went into
                    // elements3, and the region {2, 7} is shown alongside it.
                    selection = new BoardHighlight(SetUtils.setOf(elements5), regionCells, false, 4);
                    pairArr[0] = new PairKey(valueOf3, cellState);
                    pairArr[1] = new PairKey(valueOf4, cellState);
                    pairArr[2] = new PairKey(valueOf5, cellState);
                    // Turns the three pairs into a map sending 12, 17 and 22 to BLOCKED. cellState
                    // still holds BLOCKED from the crossing-out step.
                    singletonMap = Optionals.toMap(pairArr);
                    // This sweep step reuses the step-five board, so its goal is checked against
                    // the state where 0 is crowned and 1 is crossed out.
                    TutorialStep tutorialStep6 = new TutorialStep(buildBoard, stringBuilder, selection, new DispatchLambda(singletonMap, buildBoard, (byte) 10), "Drag along all three glowing squares in one sweep.", "Swept.", 64);
                    TutorialStep[] elements6 = new TutorialStep[7];
                    elements6[0] = tutorialStep;
                    elements6[1] = tutorialStep2;
                    elements6[2] = tutorialStep3;
                    elements6[3] = tutorialStep4;
                    elements6[4] = tutorialStep5;
                    elements6[5] = tutorialStep6;
                    // The last step has no highlight, goal or hint, only a closing message, and
                    // its final number differs from both the explanation and interactive steps.
                    elements6[6] = new TutorialStep(buildBoard2, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", 28);
                    // Steps are placed in array order, and that order is the order of the returned
                    // list.
                    return ListUtils.of(elements6);
                }
            case 9:
                {
                    IntSerializer empty = IntSerializer.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            case 10:
                {
                    // Builds an enum serializer from the given name string and all SquareKind
                    // constants in declaration order, then wraps it in a list serializer.
                    ValueSerializer serializer = new NamedEnumSerializer("com.example.daybook.puzzles.Mark", SquareKind.values());
                    return new ArrayListSerializer(serializer);
                }
            case 11:
                {
                    IntSerializer empty2 = IntSerializer.INSTANCE;
                    // The same integer element serializer as kinds 0, 9 and 18, but wrapped in a
                    // set codec rather than a list serializer.
                    return new LinkedHashSetCodec(empty2);
                }
            // Kinds 12 and 13 give zero-valued pairs, one integer and one float.
            case 12:
                return new IntPair(0, 0);
            case 13:
                return new FloatPair(0, 0);
            case 14:
                {
                    // Builds the nine-step walkthrough for the word game. The first two steps both
                    // start from startingState("", 1) and differ only in their highlights and
                    // text.
                    LexiconGame instance = LexiconGame.INSTANCE;
                    Attempt startingState = LexiconGame.startingState("", 1);
                    Object defaultSelection = BoardHighlight.EMPTY;
                    // The highlight sets come from indexSet calls whose first argument stays fixed
                    // while the later arguments list positions. Step eight splits positions 0 and
                    // 1 from 2 and 3 to match the letters it names.
                    Set indexSet = LexiconGame.indexSet(0, 0, 1, 2, 3);
                    BoardHighlight selection3 = new BoardHighlight(null, indexSet, false, 5);
                    TutorialStep tutorialStep7 = new TutorialStep(startingState, "A four-letter word is hidden, and you have six guesses. Every guess must be a real word, and each letter comes back marked. Green means right letter, right place.", selection3, null, null, null, 120);
                    startingState = LexiconGame.startingState("", 1);
                    indexSet = LexiconGame.indexSet(0, 0, 1);
                    Set indexSet2 = LexiconGame.indexSet(0, 2, 3);
                    selection3 = new BoardHighlight(indexSet, indexSet2, false, 4);
                    TutorialStep tutorialStep8 = new TutorialStep(startingState, "Yellow means the letter is in the word, but not there: T and A are in it. Grey means the word has none of it: P and E are out.", selection3, null, null, null, 120);
                    // Four steps come from LexiconGame.tutorialStep with typed prefixes "b", "bo",
                    // "boa" and "boat". Each prefix is one letter longer than the one before,
                    // matching the one-key-per-step texts.
                    TutorialStep tutorialStep9 = LexiconGame.tutorialStep("b", "Use what you know: T and A are in the word, so move them. BOAT puts them in new places. Tap B on the keyboard.");
                    TutorialStep tutorialStep10 = LexiconGame.tutorialStep("bo", "Now O.");
                    TutorialStep tutorialStep11 = LexiconGame.tutorialStep("boa", "Then A.");
                    TutorialStep tutorialStep12 = LexiconGame.tutorialStep("boat", "And T.");
                    // The scoring step starts with "boat" already typed, the word the four typing
                    // steps spelled. Its goal is a PositionFilter rather than a square map.
                    Attempt startingState2 = LexiconGame.startingState("boat", 1);
                    Set set2 = RectUtils.singleton(4000);
                    BoardHighlight selection4 = new BoardHighlight(set2, null, false, 6);
                    PositionFilter positionFilter = new PositionFilter(2, "", (byte) 1);
                    TutorialStep tutorialStep13 = new TutorialStep(startingState2, "A full row can be scored. Tap Enter.", selection4, positionFilter, "Tap Enter, at the end of the keyboard.", "Scored.", 64);
                    startingState2 = LexiconGame.startingState("", 2);
                    // After scoring, the focus holds positions 1, 2 and 3 and the secondary holds
                    // 0. In BOAT those are O, A, T and B, the letters the text calls green and
                    // grey.
                    set2 = LexiconGame.indexSet(1, 1, 2, 3);
                    Set indexSet3 = LexiconGame.indexSet(1, 0);
                    selection4 = new BoardHighlight(set2, indexSet3, false, 4);
                    TutorialStep tutorialStep14 = new TutorialStep(startingState2, "O, A and T are green and B is grey, so the word ends in OAT. COAT, GOAT and MOAT all fit, and no guess can tell all three apart. The keys keep score too.", selection4, null, null, null, 120);
                    startingState2 = LexiconGame.startingState("", 2);
                    TutorialStep[] elements7 = new TutorialStep[9];
                    elements7[0] = tutorialStep7;
                    elements7[1] = tutorialStep8;
                    elements7[2] = tutorialStep9;
                    elements7[3] = tutorialStep10;
                    elements7[4] = tutorialStep11;
                    elements7[5] = tutorialStep12;
                    elements7[6] = tutorialStep13;
                    elements7[7] = tutorialStep14;
                    // The free-play step starts from a fresh startingState("", 2), made by the
                    // same call as the step before it.
                    elements7[8] = new TutorialStep(startingState2, "Your turn: find the word. Stuck? Hint shows you how to narrow it down.", null, null, null, "Found it. That's all there is to it.", 28);
                    return ListUtils.of(elements7);
                }
            case 15:
                {
                    Placeholder empty = Placeholder.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            case 16:
                {
                    // Builds the eight-step walkthrough for the shading puzzle. Each interactive
                    // step's goal set becomes the next step's starting board: nothing, then
                    // region1, then region1 joined with region2, then that set plus 16.
                    CellFactory2 instance = CellFactory2.INSTANCE;
                    // The finished board from region0 serves the first three explanation steps,
                    // which only highlight and never check a goal.
                    LitsState makeBoard = CellFactory2.createState(CellFactory2.region0);
                    Set allCells = CellFactory2.region1;
                    Set shadeSquares = CellFactory2.region2;
                    Iterable iterable = (Iterable) shadeSquares;
                    // Join of the two regions the text calls L's, in insertion order. It is the
                    // goal of step six and the starting board of step seven.
                    LinkedHashSet union = SetOps.union(allCells, iterable);
                    Integer[] elements8 = new Integer[4];
                    Integer valueOf12 = 16;
                    // Adds square 16 to the joined set without changing that set, since the union
                    // stays in use as a separate value.
                    LinkedHashSet plus = SetOps.plus(union, valueOf12);
                    Integer valueOf10 = elements8[0] = 10;
                    Integer valueOf15 = elements8[1] = 15;
                    elements8[2] = valueOf12;
                    Integer valueOf13 = elements8[3] = 20;
                    Set glowing = SetUtils.setOf(elements8);
                    Object defaultSelection = BoardHighlight.EMPTY;
                    Integer[] elements9 = new Integer[2];
                    Integer valueOf14 = elements9[0] = 11;
                    Integer valueOf = elements9[1] = 21;
                    // Focus is {10, 15, 16, 20} and the secondary is {11, 21}. Both 16 and 10 are
                    // shared with later steps through the same boxed values.
                    BoardHighlight selection5 = new BoardHighlight(glowing, SetUtils.setOf(elements9), false, 4);
                    TutorialStep tutorialStep15 = new TutorialStep(makeBoard, "Shade four squares in every region so they make an L, I, T or S. The thick lines are the walls. Here's a finished board; the glowing T is one region's.", selection5, null, null, null, 120);
                    Integer valueOf7 = 7;
                    Set singleton7 = RectUtils.singleton(valueOf7);
                    Integer[] elements10 = new Integer[3];
                    Integer valueOf2 = elements10[0] = 2;
                    Integer valueOf3 = elements10[1] = 3;
                    Integer valueOf8 = elements10[2] = 8;
                    // Focus 7 with secondary {2, 3, 8}: the four indices of the block the text
                    // describes as three shaded plus one that must stay empty.
                    selection5 = new BoardHighlight(singleton7, SetUtils.setOf(elements10), false, 4);
                    TutorialStep tutorialStep16 = new TutorialStep(makeBoard, "Shading never fills a 2x2 square. Three squares of this block are shaded, so the glowing one has to stay empty.", selection5, null, null, null, 120);
                    selection5 = new BoardHighlight(SetOps.union(allCells, iterable), null, false, 6);
                    TutorialStep tutorialStep17 = new TutorialStep(makeBoard, "Two tetrominoes of the same letter may not touch along an edge, even across a wall. These two L's meet only at a corner, which is allowed.", selection5, null, null, null, 120);
                    // Starts with no square shaded, so the goal RuleFunction(allCells, 3) on the
                    // next line means shading exactly the first region.
                    LitsState makeBoard1 = CellFactory2.createState(NoSquares.EMPTY);
                    selection5 = new BoardHighlight(allCells, null, false, 6);
                    TutorialStep tutorialStep18 = new TutorialStep(makeBoard1, "The top region has exactly four squares, so its tetromino is the whole region. Drag through all four glowing squares to shade them.", selection5, new RuleFunction(allCells, (byte) 3), "Drag through all four glowing squares in one go.", "Shaded. A finished shape wears its letter.", 64);
                    // The board is region1 plus square 7, and the goal is region1 alone, so the
                    // player meets it by clearing 7. Step seven then starts from region1.
                    LitsState makeBoard2 = CellFactory2.createState(SetOps.plus(allCells, valueOf7));
                    Integer[] elements11 = {valueOf2, valueOf3, valueOf8};
                    Set singleton8 = RectUtils.singleton(valueOf7);
                    selection5 = new BoardHighlight(singleton8, SetUtils.setOf(elements11), false, 4);
                    TutorialStep tutorialStep19 = new TutorialStep(makeBoard2, "Suppose you'd shaded the glowing square too: it fills a 2x2 with the L. Tap a shaded square to clear it.", selection5, new RuleFunction(allCells, (byte) 3), "Tap the glowing square once.", "Cleared. A drag that starts on a shaded square clears too.", 64);
                    LitsState makeBoard3 = CellFactory2.createState(allCells);
                    Set elements12 = SetUtils.setOf(new Integer[]{0, 5, 6, valueOf7});
                    selection5 = new BoardHighlight(shadeSquares, elements12, false, 4);
                    // Starts from region1 and sets the union as the goal, so completing it shades
                    // the second region on top of the first.
                    TutorialStep tutorialStep20 = new TutorialStep(makeBoard3, "Squares that can't be shaded any more are crossed off for you. The middle region has exactly four squares left, so drag through them.", selection5, new RuleFunction(union, (byte) 3), "Drag through the four glowing squares in one go.", "Another L, touching the first only at a corner.", 64);
                    LitsState makeBoard4 = CellFactory2.createState(union);
                    Integer[] elements13 = new Integer[5];
                    Set singleton9 = RectUtils.singleton(valueOf12);
                    elements13[0] = valueOf10;
                    elements13[1] = valueOf14;
                    elements13[2] = valueOf15;
                    elements13[3] = valueOf13;
                    elements13[4] = valueOf;
                    selection5 = new BoardHighlight(singleton9, SetUtils.setOf(elements13), false, 4);
                    // The goal is the union plus 16, so one tap on 16 finishes it. The free-play
                    // step then starts from that same set.
                    TutorialStep tutorialStep21 = new TutorialStep(makeBoard4, "On the left, the crossed squares would make an L touching the middle L, or fill a 2x2 with it. What's left is a T. Tap its bump to shade it.", selection5, new RuleFunction(plus, (byte) 3), "Tap the glowing square once.", "That's the T's bump.", 64);
                    LitsState makeBoard5 = CellFactory2.createState(plus);
                    TutorialStep[] elements14 = new TutorialStep[8];
                    elements14[0] = tutorialStep15;
                    elements14[1] = tutorialStep16;
                    elements14[2] = tutorialStep17;
                    elements14[3] = tutorialStep18;
                    elements14[4] = tutorialStep19;
                    elements14[5] = tutorialStep20;
                    elements14[6] = tutorialStep21;
                    elements14[7] = new TutorialStep(makeBoard5, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", 28);
                    return ListUtils.of(elements14);
                }
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                {
                    IntSerializer empty = IntSerializer.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            case 19:
                {
                    Marker empty = Marker.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            case 20:
                {
                    Marker empty = Marker.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            // Kinds 21 and 22 run the same initialisers on a fresh RecipeBuilder and wrap the
            // built result in Provided. Only kind 21 calls compose after each initialiser, and
            // both call finish before build.
            case 21:
                {
                    Slots empty = new Slots((byte) 0);
                    RecipeBuilder composer = new RecipeBuilder(empty, (byte) 0);
                    Effects.initA(composer);
                    RecipeBuilder.compose(composer);
                    Effects.initB(composer);
                    RecipeBuilder.compose(composer);
                    RecipeBuilder.finish(composer);
                    Recipe recipe = composer.build();
                    return new Provided(recipe, (byte) 0);
                }
            case 22:
                {
                    Slots empty = new Slots((byte) 0);
                    RecipeBuilder composer2 = new RecipeBuilder(empty, (byte) 0);
                    Effects.initA(composer2);
                    Effects.initB(composer2);
                    RecipeBuilder.finish(composer2);
                    Recipe recipe = composer2.build();
                    return new Provided(recipe, (byte) 0);
                }
            // Kinds 23 and 25 have no default value. Asking for one throws IllegalStateException,
            // with a message naming the composition local that was not provided.
            case 23:
                {
                    StringBuilder stringBuilder3 = new StringBuilder("CompositionLocal ");
                    stringBuilder3.append("LocalLifecycleOwner");
                    stringBuilder3.append(" not present");
                    throw new IllegalStateException(stringBuilder3.toString());
                }
            case 24:
                return null;
            case 25:
                {
                    StringBuilder stringBuilder3 = new StringBuilder("CompositionLocal ");
                    stringBuilder3.append("LocalSavedStateRegistryOwner");
                    stringBuilder3.append(" not present");
                    throw new IllegalStateException(stringBuilder3.toString());
                }
            // Builds the eight-step walkthrough for the sun-and-moon puzzle. Each board from
            // sequence2 on is the previous one plus the piece the step before asked for: 2 moon, 7
            // moon, 22 moon, 22 changed to sun, then 32 moon.
            case 26:
                {
                    SunMoonPuzzle instance = SunMoonPuzzle.INSTANCE;
                    // The first two explanation steps share this board, made by copyWith on a
                    // fresh board with the preset and the numbers 0 and 59.
                    PieceBoard clockState = PieceBoard.copyWith(SunMoonPuzzle.board(), SunMoonPuzzle.preset, 0, 59);
                    PieceBoard sequence = SunMoonPuzzle.board();
                    PieceBoard sequence2 = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(Integer.valueOf(2), PieceType.MOON)});
                    PieceBoard sequence3 = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(Integer.valueOf(2), PieceType.MOON), new ValuePair(Integer.valueOf(7), PieceType.MOON)});
                    PieceBoard sequence4 = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(Integer.valueOf(2), PieceType.MOON), new ValuePair(Integer.valueOf(7), PieceType.MOON), new ValuePair(Integer.valueOf(22), PieceType.MOON)});
                    PieceBoard sequence5 = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(Integer.valueOf(2), PieceType.MOON), new ValuePair(Integer.valueOf(7), PieceType.MOON), new ValuePair(Integer.valueOf(22), PieceType.SUN)});
                    PieceBoard sequence6 = SunMoonPuzzle.board(new ValuePair[]{new ValuePair(Integer.valueOf(2), PieceType.MOON), new ValuePair(Integer.valueOf(7), PieceType.MOON), new ValuePair(Integer.valueOf(22), PieceType.SUN), new ValuePair(Integer.valueOf(32), PieceType.MOON)});
                    TutorialStep[] elements15 = new TutorialStep[8];
                    Object defaultSelection = BoardHighlight.EMPTY;
                    // Highlights the index set taken from range(0, 6), which is the row the first
                    // step's text calls glowing.
                    BoardHighlight selection6 = new BoardHighlight(IterableUtils.toSet(RangeUtils.range(0, 6)), null, false, 6);
                    TutorialStep tutorialStep22 = new TutorialStep(clockState, "Fill every square with a sun or a moon. Each row and each column holds three of each, like the glowing row.", selection6, null, null, null, 120);
                    selection6 = new BoardHighlight(SetUtils.setOf(new Integer[]{Integer.valueOf(7), Integer.valueOf(8)}), SetUtils.setOf(new Integer[]{Integer.valueOf(29), Integer.valueOf(35), Integer.valueOf(32), Integer.valueOf(33)}), false, 4);
                    TutorialStep tutorialStep23 = new TutorialStep(clockState, "Never more than two alike side by side. An = between two squares means they match; an x means they differ.", selection6, null, null, null, 120);
                    selection6 = new BoardHighlight(RectUtils.singleton(2), SetUtils.setOf(new Integer[]{Integer.valueOf(8), Integer.valueOf(14)}), false, 4);
                    // SymbolTarget pairs a square, the piece wanted there and the board it starts
                    // from. Here square 2 must become a moon on the first sequence board.
                    TutorialStep tutorialStep24 = new TutorialStep(sequence, "Two suns sit together in column 3, so the square above them must be a moon, or there'd be three suns. Tap it once for a moon.", selection6, new SymbolTarget(2, PieceType.MOON, sequence), "Tap the glowing square once.", "A moon.", 64);
                    Set singleton9 = RectUtils.singleton(7);
                    Set singleton10 = RectUtils.singleton(8);
                    selection6 = new BoardHighlight(singleton9, singleton10, false, 4);
                    TutorialStep tutorialStep25 = new TutorialStep(sequence2, "The x says these two differ. The right one is a sun, so the glowing one is a moon. Tap it once.", selection6, new SymbolTarget(7, PieceType.MOON, sequence2), "Tap the glowing square once.", "A moon.", 64);
                    Set singleton11 = RectUtils.singleton(22);
                    Integer[] elements17 = new Integer[2];
                    elements17[0] = Integer.valueOf(21);
                    elements17[1] = Integer.valueOf(23);
                    selection6 = new BoardHighlight(singleton11, SetUtils.setOf(elements17), false, 4);
                    // The goal here is MOON although the text says the square must be a sun. A tap
                    // cycles moon, sun, empty, so one tap reaches moon first, and the next step
                    // asks for the second tap to reach SUN.
                    TutorialStep tutorialStep26 = new TutorialStep(sequence3, "In row 4, the gap between two moons must be a sun. A tap goes moon, then sun, then empty, so start with one tap.", selection6, new SymbolTarget(22, PieceType.MOON, sequence3), "Tap the glowing square once.", "That's three moons together, for now.", 64);
                    Integer[] elements18 = {Integer.valueOf(21), Integer.valueOf(23)};
                    selection6 = new BoardHighlight(RectUtils.singleton(22), SetUtils.setOf(elements18), false, 4);
                    TutorialStep tutorialStep27 = new TutorialStep(sequence4, "Three moons together breaks the rules, so after a moment the board rings them in red. Tap again to make it a sun.", selection6, new SymbolTarget(22, PieceType.SUN, sequence4), "Tap the glowing square once more.", "A sun, and the red ring goes.", 64);
                    Integer[] elements19 = new Integer[3];
                    elements19[0] = Integer.valueOf(8);
                    elements19[1] = Integer.valueOf(14);
                    Set singleton12 = RectUtils.singleton(32);
                    elements19[2] = Integer.valueOf(26);
                    selection6 = new BoardHighlight(singleton12, SetUtils.setOf(elements19), false, 4);
                    // Square 32 becomes a moon, and sequence6 already contains it, so the
                    // free-play step starts after this move.
                    TutorialStep tutorialStep28 = new TutorialStep(sequence5, "Column 3 now has its three suns, so its last square must be a moon. Tap it once.", selection6, new SymbolTarget(32, PieceType.MOON, sequence5), "Tap the glowing square once.", "A moon.", 64);
                    TutorialStep tutorialStep29 = new TutorialStep(sequence6, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", 28);
                    elements15[0] = tutorialStep22;
                    elements15[1] = tutorialStep23;
                    elements15[2] = tutorialStep24;
                    elements15[3] = tutorialStep25;
                    elements15[4] = tutorialStep26;
                    elements15[5] = tutorialStep27;
                    elements15[6] = tutorialStep28;
                    elements15[7] = tutorialStep29;
                    return ListUtils.of(elements15);
                }
            // Kind 27 yields the float 1.0f, boxed as a Float.
            case 27:
                return Float.valueOf(1.0f);
            case 28:
                {
                    Marker empty = Marker.INSTANCE;
                    return new ArrayListSerializer(empty);
                }
            // Every kind not matched above, including all negative bytes and values over 28, gets
            // a list serializer whose element serializer comes from Symbol.Companion.
            default:
                {
                    ValueSerializer serializer = Symbol.Companion.serializer();
                    return new ArrayListSerializer(serializer);
                }
        }
    }
}
