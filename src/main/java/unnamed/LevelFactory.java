/*
 * Produces one of many prebuilt values on demand. a() switches on the kind byte fixed at
 * construction and returns a shared instance, a serializer object, a scripted tutorial step list
 * for one of five puzzles, a small links puzzle spec, or a hundred-day schedule of daily deals.
 * Each tutorial case first builds the boards the player passes through, then wraps each in a
 * TutorialStep whose text, highlight and predicate or handlers describe what to do on it, and ends
 * with an open step where the player finishes the board. The deal case runs a seeded, day-by-day
 * loop in which a map of each name's last day of use carries over from day to day and shapes later
 * picks. Kinds outside 0 to 28 give null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The only field is kind, and results are not cached, so every call to a() reruns its case,
 * including the hundred-day loop of case 16.
 */
public final class LevelFactory implements fn0 {
    public final byte kind;

    public LevelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        // Read once before the switch because three cases use it: case 16 starts its recent set
        // from it, case 17 returns it, and case 23 builds its blank board from it.
        tf0 emptySet = tf0.e;
        switch (b) {
            case 0:
                return FirstLevel.INSTANCE;
            case 1:
                return SecondLevel.INSTANCE;
            case 2:
                return ThirdLevel.INSTANCE;
            case 3:
                return StringMapSerializer.descriptor;
            case 4:
                return FifthLevel.INSTANCE;
            case 5: {
                Difficulty[] values = Difficulty.values();
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // only acts as a null check on values before they are handed on.
                values.getClass();
                // Enum values() lists constants in declaration order, so reordering Difficulty
                // changes the order of the constants this serializer receives.
                return new EnumSerializer("com.example.daybook.core.Difficulty", values);
            }
            case 6: {
                // The kings board is five squares wide. The neighbours listed for cell 7 in step
                // two, {1, 2, 3, 6, 8, 11, 12, 13}, are exactly 7 minus 6, 5, 4 and 1, and 7 plus
                // 1, 4, 5 and 6.
                KingsPuzzle kingsPuzzleType = KingsPuzzle.INSTANCE;
                Set presetKings = KingsPuzzle.solution;
                // The three Integer arrays are filled piecemeal across the following lines,
                // interleaved with other work. pairCells ends as {2, 7}, columnCells as {1, 6, 11,
                // 16, 21} and finalCrossed as {1, 12, 17, 22}. Each must be complete before its
                // td.X0 call reads it.
                Integer[] pairCells = new Integer[2];
                pairCells[0] = 2;
                KingsState startState = KingsPuzzle.buildBoardDefaulted(presetKings, null, 2);
                KingsState crossState = KingsPuzzle.buildBoardDefaulted(null, null, 3);
                Integer[] columnCells = new Integer[5];
                Integer[] finalCrossed = new Integer[4];
                finalCrossed[0] = 1;
                // Each later board carries forward what the previous step asked for. crownState
                // has cell 1 from the tap step, sweepState adds cell 0 from the crown step, and
                // finalCrossed adds cells 12, 17 and 22 from the sweep.
                KingsState crownState = KingsPuzzle.buildBoardDefaulted(null, s20.X(1), 1);
                KingsState sweepState = KingsPuzzle.buildBoard(s20.X(0), s20.X(1));
                Set finalKings = s20.X(0);
                finalCrossed[1] = 12;
                finalCrossed[2] = 17;
                finalCrossed[3] = 22;
                columnCells[0] = 1;
                KingsState finalState = KingsPuzzle.buildBoard(finalKings, td.X0(finalCrossed));
                Set rowSet = rs.W0(new uz0(10, 14, 1));
                columnCells[1] = 6;
                columnCells[2] = 11;
                columnCells[3] = 16;
                columnCells[4] = 21;
                Set columnSet = td.X0(columnCells);
                pairCells[1] = 7;
                Set pairSet = td.X0(pairCells);
                // pairSet, cells 2 and 7, stands for the region named by secondRegion in every
                // step. Both cells leave remainder 2 when divided by 5, which is the third column
                // counted from 1, matching "column 3" in step five's text.
                ArrayList regionNames = KingsPuzzle.regionNames(5, KingsPuzzle.regionIds);
                String firstRegion = (String) regionNames.get(0);
                String secondRegion = (String) regionNames.get(1);
                String text = TextBuilder.build("Every row, every column and every colour holds exactly one king. Here are one row, one column and ", secondRegion, ", each with its one king.");
                Object obj = BoardHighlight.DEFAULT;
                // The first highlight is built from rowSet, columnSet and pairSet by nested aq2.f0
                // calls, one set for each of the row, column and region named in the text.
                LinkedHashSet linkedHashSet = aq2.f0(aq2.f0(rowSet, (Iterable) columnSet), (Iterable) pairSet);
                BoardHighlight boardHighlight = new BoardHighlight(linkedHashSet, null, false, 6);
                TutorialStep tutorialStep = new TutorialStep(startState, text, boardHighlight, null, null, null, null, null, 504);
                TutorialStep[] tutorialStepArr = new TutorialStep[6];
                tutorialStepArr[0] = tutorialStep;
                tutorialStepArr[1] = new TutorialStep(startState, "Kings can't touch, not even corner to corner. None of the eight squares around a king can hold another.", new BoardHighlight(s20.X(7), td.X0(new Integer[]{1, 2, 3, 6, 8, 11, 12, 13}), false, 4), null, null, null, null, null, 504);
                // Cell 1 is the square to rule out. A king there shares row 0 with cell 2 and sits
                // diagonally next to cell 7 (7 − 1 = 6), so both of secondRegion's squares would
                // be lost. The highlight, the expected map and the hint all name cell 1.
                tutorialStepArr[2] = new TutorialStep(crossState, Strings.concatFive("A king on the glowing square would share a row with one ", secondRegion, " square and touch the other, leaving ", secondRegion, " nowhere. Tap it to cross it out."), new BoardHighlight(s20.X(1), pairSet, false, 4), new SwitchPredicate(Collections.singletonMap(1, SquareKind.BLOCKED), crossState, (byte) 0), "Tap the glowing square once.", "Crossed out. That square can never hold a king.", null, null, 448);
                // Step three expects cell 0 to become KING, on crownState, the board where cell 1
                // is already crossed.
                TutorialStep tutorialStep2 = new TutorialStep(crownState, TextCase.capitalize(firstRegion).concat(" has only one square left, so its king must go there. Double-tap or long-press it to crown it."), new BoardHighlight(s20.X(0), s20.X(1), false, 4), new SwitchPredicate(Collections.singletonMap(0, SquareKind.KING), crownState, (byte) 0), "Double-tap the glowing square (two quick taps), or press and hold it.", "Crowned. The board crosses off every square it rules out.", null, null, 448);
                p02[] pairArr = new p02[3];
                String text2 = Strings.concatFour(TextCase.capitalize(secondRegion), " sits entirely in column 3, so column 3's king is ", secondRegion, ". Drag down the glowing squares to cross them all out in one sweep.");
                BoardHighlight boardHighlight2 = new BoardHighlight(td.X0(new Integer[]{12, 17, 22}), pairSet, false, 4);
                // The three BLOCKED pairs are the expected result of one drag down the third
                // column. The same cells appear in boardHighlight2 and, later, in finalCrossed.
                pairArr[0] = new p02(12, SquareKind.BLOCKED);
                pairArr[1] = new p02(17, SquareKind.BLOCKED);
                pairArr[2] = new p02(22, SquareKind.BLOCKED);
                tutorialStepArr[3] = tutorialStep2;
                tutorialStepArr[4] = new TutorialStep(sweepState, text2, boardHighlight2, new SwitchPredicate(fm1.T(pairArr), sweepState, (byte) 0), "Drag along all three glowing squares in one sweep.", "Swept: one drag marks a whole run.", null, null, 448);
                // The last step has no highlight, predicate or handlers, so only the solved text
                // follows the player's own play.
                tutorialStepArr[5] = new TutorialStep(finalState, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
                return ss.M(tutorialStepArr);
            }
            // Cases 7 and 25 build the same expression, as do 26 and 27, and 9 and 19, but each
            // call still creates a new kd.
            case 7:
                return new kd(xz0.a);
            case 8: {
                // The serial name ends in Mark while the constants come from SquareKind, so
                // renaming SquareKind leaves this string unchanged.
                Object serializer = new NamedEnumSerializer("com.example.daybook.puzzles.Mark", SquareKind.values());
                return new kd(serializer);
            }
            case 9:
                // The element serializer was lost; a list of strings (dx2) is a guess.
                return new kd(dx2.a);
            case 10:
                return HintLists.INSTANCE.values;
            case 11: {
                LampsPuzzle lampsPuzzle = LampsPuzzle.INSTANCE;
                // Maps the 25-character solution pattern square by square: '1' becomes 'L' and
                // anything else '.'. For example, positions 1 and 5 hold '1', and they are the
                // same two cells where litBoard places its lamps.
                ArrayList arrayList2 = new ArrayList(25);
                for (int i3 = 0; i3 < 25; i3++) {
                    arrayList2.add(Character.valueOf("0100010000000010010000010".charAt(i3) == '1' ? 'L' : '.'));
                }
                String buildString = rs.u0(arrayList2, "", null, null, null, 62);
                // solvedBoard and emptyBoard differ only in their fourth argument. The first three
                // and the last two arguments must stay identical, or the tutorial's boards would
                // describe different puzzles.
                Cell solvedBoard = new Cell(5, "2.......0...1...........#", "0100010000000010010000010", buildString, 16, 0);
                String repeat = mx2.r(".", 25);
                // Same getClass() null check as above, applied to repeat before it is used.
                repeat.getClass();
                Cell emptyBoard = new Cell(5, "2.......0...1...........#", "0100010000000010010000010", repeat, 16, 0);
                // Toggles the cross mark on square 13
                char mark = emptyBoard.cells.charAt(13) == '.' ? 'x' : '.';
                Cell crossedBoard = emptyBoard.withChar(13, mark);
                // In the layout string, cell 8 holds '0', cell 13 sits directly below it (8 + 5),
                // and cells 7 and 9 flank it. The sweep covers 7, 8 and 9 because the drag crosses
                // the 0 from one side to the other. Step four's predicate expects exactly this
                // board.
                Cell sweptBoard = BoardEdits.crossOutAll(crossedBoard, td.X0(new Integer[]{7, 8, 9}));
                Set cornerLamps = td.X0(new Integer[]{1, 5});
                // Cells 1 and 5 are the only neighbours of the '2' on corner cell 0 in a five-wide
                // grid. Lamps on both give the board the last step starts from.
                Cell litBoard = BoardEdits.placeLamp(BoardEdits.placeLamp(sweptBoard, 1), 5);
                TutorialStep[] tutorialStepArr2 = new TutorialStep[6];
                // The highlight shows lamp 17 lighting 15, 16, 18 and 19 in its row and 22 below
                // it. Cell 12 above it is left out because the layout string has the '1' wall
                // there.
                tutorialStepArr2[0] = new TutorialStep(solvedBoard, "A lamp lights its own square and its whole row and column, up to a wall. Light every white square, and never let one lamp light another.", new BoardHighlight(s20.X(17), td.X0(new Integer[]{15, 16, 18, 19, 22}), false, 4), null, null, null, null, null, 504);
                tutorialStepArr2[1] = new TutorialStep(solvedBoard, "A number on a wall is how many lamps sit right beside it: above, below, left or right. This 2 has two.", new BoardHighlight(s20.X(0), cornerLamps, false, 4), null, null, null, null, null, 504);
                tutorialStepArr2[2] = new TutorialStep(emptyBoard, "The 0 has no lamps beside it. Tap the glowing square below it to cross it out: a note that no lamp goes there.", new BoardHighlight(s20.X(13), s20.X(8), false, 4), new IdMatchPredicate(crossedBoard, (byte) 0), "Tap the glowing square once.", "Crossed out. No lamp can go there.", null, null, 448);
                tutorialStepArr2[3] = new TutorialStep(crossedBoard, "Its squares to the left and right are the same. Drag across the 0 from one glowing square to the other to cross out both in one sweep.", new BoardHighlight(td.X0(new Integer[]{7, 9}), s20.X(8), false, 4), new IdMatchPredicate(sweptBoard, (byte) 1), "Drag across the 0, from one glowing square to the other.", "Swept: one drag crosses out a whole run.", null, null, 448);
                // This step passes null for highlight and predicate. The two lamp cells reach it
                // instead through StateDispatcher and RuleFunction, both built from cornerLamps,
                // with sweptBoard and litBoard as the before and after boards.
                tutorialStepArr2[4] = new TutorialStep(sweptBoard, "The 2 in the corner has only two squares beside it, so both hold lamps. Double-tap or long-press each glowing square to place one.", null, null, "Double-tap the glowing square (two quick taps), or press and hold it.", "Two lamps, and their light fills their rows and columns.", new StateDispatcher(litBoard, cornerLamps, sweptBoard, (byte) 15), new RuleFunction(cornerLamps, (byte) 1), 76);
                tutorialStepArr2[5] = new TutorialStep(litBoard, "Your turn: light every square. Stuck? Hint shows you why.", null, null, null, "Solved. Every square lit, and no lamp sees another.", null, null, 412);
                return ss.M(tutorialStepArr2);
            }
            case 12:
                return HintTexts.hints.keys;
            case 13:
                return new ComposeTypes(); // 3 was the all-defaults mask of the node's constructor
            case 14:
                return new IntPair(0, 0);
            case 15:
                return new IntAction(0, 0);
            case 16: {
                // One deal per day for days 1..100; the previous day's picks are left out of the next day
                Set recent = emptySet;
                List dealOrder = DealGenerator.dealOrder;
                Map games = GameCatalog.games;
                VersionedIdHasher versionedIdHasher = VersionedIdHasher.INSTANCE;
                // Day 0 seeds the one-off shuffle, and day d seeds that day's SplitMixRandom from
                // the same constant. The whole schedule is therefore reproducible for the same
                // DealGenerator and GameCatalog data.
                long seed = VersionedIdHasher.hashWithSeed(0, 126926792778084L);
                ArrayList shuffled = new SplitMixRandom(seed).shuffled(rs.O0(DealGenerator.puzzleNames, 31));
                int mapCapacity = fm1.S(ss.s(shuffled, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap orderIndex = new LinkedHashMap(mapCapacity);
                int shuffledSize = shuffled.size();
                int i = 0;
                while (i < shuffledSize) {
                    Object o = shuffled.get(i);
                    i++;
                    // List.indexOf returns -1 for a name missing from dealOrder. Such a name then
                    // passes the threshold test straight away, since -14 is below any positive
                    // threshold.
                    orderIndex.put(o, (long) dealOrder.indexOf((String) o));
                }
                Iterator it = rs.O0(dealOrder, 5).iterator();
                int firstSum = 0;
                while (it.hasNext()) {
                    firstSum += ((Number) ((List) fm1.Q((String) it.next(), games)).get(0)).intValue();
                }
                // baseTotal is the sum of the first element of each game entry for the names in
                // rs.O0(dealOrder, 5).
                long baseTotal = firstSum;
                Iterable gameValues = (Iterable) games.values();
                ArrayList thirdValues = new ArrayList(ss.s(gameValues, 10));
                for (List entry : (Iterable<List>) gameValues) {
                    Strings.addIntValue((Number) entry.get(2), thirdValues);
                }
                long topTotal = rs.N0(rs.O0(rs.M0(thirdValues, cu1.c), 5));
                HashMap lastUsed = new HashMap();
                sz0 days = new uz0(1, 100, 1);
                ArrayList result = new ArrayList(ss.s(days, 10));
                Iterator dayIterator = days.iterator();
                while (((tz0) dayIterator).g) {
                    int day = ((tz0) dayIterator).nextInt();
                    // The target grows linearly with the day. Day 1 gives 99 × baseTotal, and day
                    // 100 gives 99 × baseTotal + 99 × (topTotal − baseTotal) = 99 × topTotal. It
                    // therefore climbs in equal daily steps of topTotal − baseTotal.
                    long target = (topTotal - baseTotal) * (day - 1) + 99L * baseTotal;
                    int extra = shuffled.size() - 10;
                    long elapsed = day - 1L;
                    // New names are released gradually. If shuffled holds 31 names, extra is 21:
                    // day 1 gives threshold 140, so dealOrder indexes 0 to 9 qualify (14 × 9 =
                    // 126). Day 2 gives 161, so the limit rises to index 11 (14 × 11 = 154).
                    long threshold = extra * elapsed + 140L;
                    VersionedIdHasher versionedIdHasher2 = VersionedIdHasher.INSTANCE;
                    SplitMixRandom random = new SplitMixRandom(VersionedIdHasher.hashWithSeed(day, 126926792778084L));
                    int mapCapacity2 = fm1.S(ss.s(shuffled, 10));
                    if (mapCapacity2 < 16) {
                        mapCapacity2 = 16;
                    }
                    LinkedHashMap priority = new LinkedHashMap(mapCapacity2);
                    int size1 = shuffled.size();
                    int i6 = 0;
                    while (i6 < size1) {
                        Object o = shuffled.get(i6);
                        i6++;
                        String name = (String) o;
                        Number last = (Integer) lastUsed.get(name);
                        long rank;
                        if (last != null) {
                            // Names already used are ranked 10000 or more, growing by 5 for each
                            // later day of last use, plus random.nextInt(10). Unused names keep
                            // their dealOrder index, which stays far below that.
                            rank = last.intValue() * 5 + 10000L + random.nextInt(10);
                        } else {
                            rank = ((Number) fm1.Q(name, orderIndex)).longValue();
                        }
                        priority.put(o, rank);
                    }
                    ArrayList candidates = new ArrayList();
                    int size2 = shuffled.size();
                    int i7 = 0;
                    while (i7 < size2) {
                        Object o = shuffled.get(i7);
                        i7++;
                        String name = (String) o;
                        // A name is a candidate only if it was not picked yesterday, and it was
                        // either used before or has passed the threshold for new names.
                        if (!recent.contains(name)
                                && (lastUsed.containsKey(name) || ((Number) fm1.Q(name, orderIndex)).longValue() * 14L < threshold)) {
                            candidates.add(o);
                        }
                    }
                    // ranked keeps rs.O0 of the candidates sorted by priority. The picks returned
                    // by searchBest are positions in this list, and scores is built in the same
                    // order, so the two must stay aligned.
                    List ranked = rs.O0(rs.M0(candidates, new DelegatingComparator(priority, (byte) 1)), 16);
                    ArrayList eligible = new ArrayList();
                    Iterator rankedIterator = ranked.iterator();
                    while (rankedIterator.hasNext()) {
                        Object o = rankedIterator.next();
                        String name = (String) o;
                        Number last = (Integer) lastUsed.get(name);
                        if (last != null) {
                            // A name used before is not preferred until at least 15 days have
                            // passed since its last use; for example, a name used on day 3 is next
                            // eligible on day 18.
                            if (day - last.intValue() < 15) {
                                continue;
                            }
                        } else if (shuffled.size() * elapsed < ((Number) fm1.Q(name, orderIndex)).longValue() * 13L) {
                            continue;
                        }
                        eligible.add(o);
                    }
                    List preferred = rs.O0(eligible, 5);
                    ArrayList scores = new ArrayList(ss.s(ranked, 10));
                    for (String name : (List<String>) ranked) {
                        // Each score uses the level index from DealGenerator.closestIndex for that
                        // name against today's target. The same call is repeated when the picks
                        // are turned into pairs.
                        scores.add(Long.valueOf(DealGenerator.scoreOf(games, name, DealGenerator.closestIndex(lastUsed, target, games, name))));
                    }
                    Throttle bestScore = new Throttle();
                    bestScore.value = -1L;
                    ge2 bestPicks = new ge2();
                    bestPicks.value = new int[0];
                    // bestScore starts at -1 and bestPicks empty. searchBest fills both through
                    // these holders rather than by a return value, so they must be read only after
                    // it returns.
                    DealGenerator.searchBest(preferred, new int[5], target, bestScore, bestPicks, ranked, scores, 0, 0);
                    int[] picks = (int[]) bestPicks.value;
                    ArrayList picked = new ArrayList(picks.length);
                    for (int pick : picks) {
                        Object name = ranked.get(pick);
                        int level = DealGenerator.closestIndex(lastUsed, target, games, (String) ranked.get(pick));
                        // The level index from closestIndex is used directly as a position in
                        // Difficulty.entries, so it has to fall within the enum's range.
                        Object difficulty = Difficulty.entries.get(level);
                        picked.add(new p02(name, difficulty));
                    }
                    Iterable sortedPicks = rs.M0(picked, new ValueComparator(games, (byte) 0));
                    for (p02 pair : (Iterable<p02>) sortedPicks) {
                        // Every pick of the day gets the same day number, so the sort order does
                        // not affect lastUsed. The sort only sets the order stored in result.
                        lastUsed.put(pair.e, day);
                    }
                    ArrayList names = new ArrayList(ss.s(sortedPicks, 10));
                    for (p02 pair : (Iterable<p02>) sortedPicks) {
                        names.add((String) pair.e);
                    }
                    // recent is replaced rather than added to, so only the immediately preceding
                    // day's names are excluded next time.
                    recent = rs.W0(names);
                    result.add(sortedPicks);
                }
                return result;
            }
            case 17:
                return emptySet;
            case 18: {
                LexiconPuzzle lexiconPuzzle = LexiconPuzzle.INSTANCE;
                TutorialStep[] tutorialStepArr3 = new TutorialStep[5];
                tutorialStepArr3[0] = new TutorialStep(LexiconPuzzle.demoState(1), "A word is hidden, here one of four letters. Every guess must be a real word, and each letter comes back marked. Green means right letter, right place.", new BoardHighlight(null, LexiconPuzzle.indexSet(0, 1, 2, 3), false, 5), null, null, null, null, null, 504);
                tutorialStepArr3[1] = new TutorialStep(LexiconPuzzle.demoState(1), "Yellow means the letter is in the word, but not there: T and A are in it. Grey means the word has none of it: P and E are out.", new BoardHighlight(LexiconPuzzle.indexSet(0, 1), LexiconPuzzle.indexSet(2, 3), false, 4), null, null, null, null, null, 504);
                LexiconState scoreState = LexiconPuzzle.demoState(1);
                List list2 = LexiconPuzzle.DEMO_GUESSES;
                WordBank wordBank = WordBank.INSTANCE;
                // "key(C)I" is a JVM method descriptor: key takes a char and returns an int.
                FunctionRef function = new FunctionRef(1, wordBank, WordBank.class, "key", "key(C)I", 0, (byte) 8);
                list2.getClass();
                // The BOAT and CLOG steps use handler pairs that differ only in the index, 1 or 2,
                // passed with DEMO_GUESSES. The index matches demoState(1) and demoState(2), the
                // boards those steps start on.
                KeyTapCheck tapHandler = new KeyTapCheck(list2, 1, function);
                list2.getClass();
                KeyHighlight secondaryHandler = new KeyHighlight(list2, 1);
                tutorialStepArr3[2] = new TutorialStep(scoreState, "Use what you know: T and A are in the word, so move them. BOAT puts them in new places. Type BOAT on the keyboard, then tap Enter to score it.", null, null, "Tap the glowing key.", "Scored: the word ends in OAT.", secondaryHandler, tapHandler, 76);
                LexiconState splitState = LexiconPuzzle.demoState(2);
                FunctionRef function2 = new FunctionRef(1, wordBank, WordBank.class, "key", "key(C)I", 0, (byte) 8);
                list2.getClass();
                KeyTapCheck tapHandler2 = new KeyTapCheck(list2, 2, function2);
                list2.getClass();
                KeyHighlight secondaryHandler2 = new KeyHighlight(list2, 2);
                tutorialStepArr3[3] = new TutorialStep(splitState, "COAT, GOAT or MOAT: guess them in turn and it could take three. CLOG can't be the word, but its C and G tell all three apart. Type CLOG and score it.", null, null, "Tap the glowing key.", "C is green and G grey: only COAT is left.", secondaryHandler2, tapHandler2, 76);
                tutorialStepArr3[4] = new TutorialStep(LexiconPuzzle.demoState(3), "Your turn: find the word. Stuck? Hint shows you why.", null, null, null, "Found it. That's all there is to it.", null, null, 412);
                return ss.M(tutorialStepArr3);
            }
            case 19:
                return new kd(dx2.a);
            case 20: {
                LinksPuzzle linksPuzzle = LinksPuzzle.INSTANCE;
                // Cells 21, 20 and 15 run from the bottom row's second square, through the
                // bottom-left corner, up one. The next run starts at 15, where this one ends,
                // because step two continues the same line.
                ArrayList cornerPath = LinksPuzzle.pairsFrom(21, 20, 15);
                ArrayList firstPath = rs.E0(cornerPath, LinksPuzzle.pairsFrom(15, 10, 5, 0));
                // secondPath is built from firstPath and one more pairsFrom run, as firstPath is
                // from cornerPath and wrongPath from secondPath. Each step's expected board is the
                // next step's starting board.
                ArrayList secondPath = rs.E0(firstPath, LinksPuzzle.pairsFrom(19, 24, 23));
                ArrayList wrongPath = rs.E0(secondPath, LinksPuzzle.pairsFrom(7, 8));
                Iterable iterable = LinksPuzzle.ROUTES;
                ArrayList solution = new ArrayList();
                for (List route : (Iterable<List>) iterable) {
                    sz0 range = l50.h0(1, route.size());
                    ArrayList links = new ArrayList(ss.s(range, 10));
                    Iterator it9 = range.iterator();
                    while (((tz0) it9).g) {
                        int nextInt = ((tz0) it9).nextInt();
                        // Each link joins a route cell to the cell before it, so consecutive cells
                        // of every route in ROUTES become the solved board's links.
                        links.add(new ValuePair(route.get(nextInt - 1), route.get(nextInt)));
                    }
                    ws.e0(solution, links);
                }
                TutorialStep[] tutorialStepArr4 = new TutorialStep[7];
                tutorialStepArr4[0] = new TutorialStep(LinksPuzzle.buildPuzzle(solution), "Join each pair of matching numbers with one path through squares that share a side. Paths never cross, and every square is used.", new BoardHighlight(td.X0(new Integer[]{0, 21}), td.X0(new Integer[]{5, 10, 15, 20}), false, 4), null, null, null, null, null, 504);
                tutorialStepArr4[1] = new TutorialStep(LinksPuzzle.buildPuzzle(of0.e), "Every square is on a path. The bottom-left corner touches only two squares, so its path runs through both: drag from the 1 at the bottom, through the corner, up one.", new BoardHighlight(td.X0(new Integer[]{21, 20, 15}), null, false, 6), new Mapper2(LinksPuzzle.buildPuzzle(cornerPath), (byte) 12), "Drag along the glowing squares in one stroke, from the 1.", "Drawn. A corner always has a path turning through it.", null, null, 448);
                tutorialStepArr4[2] = new TutorialStep(LinksPuzzle.buildPuzzle(cornerPath), "Drag on from the end of the line, straight up to the other 1.", new BoardHighlight(td.X0(new Integer[]{15, 10, 5, 0}), null, false, 6), new Mapper2(LinksPuzzle.buildPuzzle(firstPath), (byte) 12), "Drag from the end of the line up the glowing squares to the 1.", "Joined: path 1 is finished.", null, null, 448);
                tutorialStepArr4[3] = new TutorialStep(LinksPuzzle.buildPuzzle(firstPath), "A line can start on any square. The bottom-right corner touches only two squares: drag from the one above it, through the corner, onto the 5.", new BoardHighlight(td.X0(new Integer[]{19, 24, 23}), null, false, 6), new Mapper2(LinksPuzzle.buildPuzzle(secondPath), (byte) 12), "Drag from the glowing square above the corner, through it, onto the 5.", "Drawn, and it takes the 5's colour.", null, null, 448);
                tutorialStepArr4[4] = new TutorialStep(LinksPuzzle.buildPuzzle(secondPath), "What if the 4 went right? Drag from it one square right and see.", new BoardHighlight(td.X0(new Integer[]{7, 8}), null, false, 6), new Mapper2(LinksPuzzle.buildPuzzle(wrongPath), (byte) 12), "Drag from the glowing 4 one square right.", "Now the 3 in the top corner can't reach its other 3, so that line is wrong.", null, null, 448);
                // The expected board is secondPath again, the board before the wrong move, so
                // removing the 7 to 8 line completes the step. The highlight lists 8 before 7
                // because this drag runs backwards.
                tutorialStepArr4[5] = new TutorialStep(LinksPuzzle.buildPuzzle(wrongPath), "Drag back along that line, from its end to the 4, to rub it out.", new BoardHighlight(td.X0(new Integer[]{8, 7}), null, true, 2), new Mapper2(LinksPuzzle.buildPuzzle(secondPath), (byte) 12), "Drag back along the glowing line, in one stroke.", "Rubbed out. Dragging along a line takes it away.", null, null, 448);
                tutorialStepArr4[6] = new TutorialStep(LinksPuzzle.buildPuzzle(secondPath), "Your turn: join every pair and fill every square. Stuck? Hint shows you why.", null, null, null, "Solved. That's Links.", null, null, 412);
                return ss.M(tutorialStepArr4);
            }
            case 21: {
                // Taken together, the four routes use each of the 16 cells of a four-wide grid
                // exactly once. Each step inside a route is horizontal (for example, 5 to 4) or
                // vertical (for example, 2 to 6, which is 4 further on).
                Iterable routes = ss.M(new List[]{ss.M(new Integer[]{0, 1, 2, 6}), ss.M(new Integer[]{3, 7, 11, 15}), ss.M(new Integer[]{5, 4, 8, 12, 13}), ss.M(new Integer[]{9, 10, 14})});
                int[] links = new int[16];
                char[] cells = new char[16];
                for (int i12 = 0; i12 < 16; i12++) {
                    cells[i12] = '.';
                }
                int index = 0;
                for (Object o : routes) {
                    int next = index + 1;
                    if (index < 0) {
                        ss.X();
                        throw null;
                    }
                    List route = (List) o;
                    int first = ((Number) rs.n0(route)).intValue();
                    // Both ends of a route carry the same letter: 'a', 'b', ...
                    char letter = (char) (index + 97);
                    // Only the two end cells get a letter, so the third route, for example, puts
                    // 'c' on cells 5 and 13, and its inner cells 4, 8 and 12 stay '.'.
                    cells[first] = letter;
                    cells[((Number) rs.v0(route)).intValue()] = letter;
                    int size2 = route.size();
                    for (int i14 = 1; i14 < size2; i14++) {
                        GridSolver levelFactoryHelper = GridSolver.INSTANCE;
                        // The width 4 passed here must match the 4 given to PuzzleSpec below, or
                        // the links would be set for the wrong grid.
                        GridSolver.setLink(4, links, ((Number) route.get(i14 - 1)).intValue(), ((Number) route.get(i14)).intValue(), true);
                    }
                    index = next;
                }
                GridSolver levelFactoryHelper2 = GridSolver.INSTANCE;
                String hex = GridSolver.toHex(links);
                String str6 = new String(cells);
                return new PuzzleSpec(4, str6, hex, hex, 16, 0);
            }
            case 22:
                return LevelSet.INSTANCE.values;
            case 23: {
                CellFactory2 cellFactory2 = CellFactory2.INSTANCE;
                TutorialStep[] tutorialStepArr5 = new TutorialStep[7];
                LitsState finishedState = CellFactory2.createState(CellFactory2.region0);
                Set set8 = CellFactory2.region1;
                Set set9 = CellFactory2.region2;
                LinkedHashSet bothLs = aq2.f0(set8, (Iterable) set9);
                // withBump adds cell 16, the T's bump: step one's highlight shows the T as cells
                // 10, 15, 16 and 20.
                LinkedHashSet withBump = aq2.g0(bothLs, 16);
                LinkedHashSet topWithSeven = aq2.g0(set8, 7);
                // The two rules are the boards after each tap in step four. The first is the top
                // region plus cell 7, and the second is the top region alone again.
                StepRule[] rules = {new RuleFunction(topWithSeven, (byte) 3), new RuleFunction(set8, (byte) 2)};
                BoundsHolder ruleChain = new BoundsHolder(rules);
                tutorialStepArr5[0] = new TutorialStep(finishedState, "Shade four squares in every region so they make an L, I, T or S. The thick lines are the walls. Here's a finished board; the glowing T is one region's.", new BoardHighlight(td.X0(new Integer[]{10, 15, 16, 20}), td.X0(new Integer[]{11, 21}), false, 4), null, null, null, null, null, 504);
                tutorialStepArr5[1] = new TutorialStep(finishedState, "Two tetrominoes of the same letter may not touch along an edge, even across a wall. These two L's meet only at a corner, which is allowed.", new BoardHighlight(aq2.f0(set8, (Iterable) set9), null, false, 6), null, null, null, null, null, 504);
                LitsState emptyState = CellFactory2.createState(emptySet);
                tutorialStepArr5[2] = new TutorialStep(emptyState, "The top region has exactly four squares, so its tetromino is the whole region. Drag through all four glowing squares to shade them.", new BoardHighlight(set8, null, false, 6), new RuleFunction(set8, (byte) 3), "Drag through all four glowing squares in one go.", "Shaded. A finished shape wears its letter.", null, null, 448);
                LitsState topState = CellFactory2.createState(set8);
                // The cast reads ruleChain.current as the first handler, and clearAction wraps the
                // same ruleChain. Both refer to a single chain, which the two taps pass through in
                // turn.
                PlacementHolder shadeAction = (PlacementHolder) ruleChain.current;
                ShadeAction clearAction = new ShadeAction(ruleChain, (byte) 2);
                tutorialStepArr5[3] = new TutorialStep(topState, "Shading never fills a 2x2 square. Tap the glowing square to shade it: with the L it fills a 2x2. Then tap it again to clear it.", null, null, "Tap the glowing square, then tap it again.", "Cleared. A drag that starts on a shaded square clears too.", shadeAction, clearAction, 76);
                // Built from set8 alone, the same as topState, because step four ends with the
                // tapped square cleared again.
                LitsState middleState = CellFactory2.createState(set8);
                tutorialStepArr5[4] = new TutorialStep(middleState, "Squares that can't be shaded any more are crossed off for you. The middle region has exactly four squares left, so drag through them.", new BoardHighlight(set9, td.X0(new Integer[]{0, 5, 6, 7}), false, 4), new RuleFunction(bothLs, (byte) 3), "Drag through the four glowing squares in one go.", "Another L, touching the first only at a corner.", null, null, 448);
                LitsState bothLsState = CellFactory2.createState(bothLs);
                // The expected board is bothLs plus cell 16, the one square the step tells the
                // player to tap.
                tutorialStepArr5[5] = new TutorialStep(bothLsState, "On the left, the crossed squares would make an L touching the middle L, or fill a 2x2 with it. What's left is a T. Tap its bump to shade it.", new BoardHighlight(s20.X(16), td.X0(new Integer[]{10, 11, 15, 20, 21}), false, 4), new RuleFunction(withBump, (byte) 3), "Tap the glowing square once.", "That's the T's bump.", null, null, 448);
                tutorialStepArr5[6] = new TutorialStep(CellFactory2.createState(withBump), "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
                return ss.M(tutorialStepArr5);
            }
            case 24:
                return fe3.a;
            case 25:
                return new kd(xz0.a);
            case 26:
                return new kd(vh.a);
            case 27:
                return new kd(vh.a);
            case 28:
                return PuzzleRules.rules.keys;
            default:
                // Any kind without a case, including negative bytes, lands here.
                return null;
        }
    }
}
