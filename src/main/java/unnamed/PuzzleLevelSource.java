/*
 * Produces a value chosen by the kind byte each time a() is called. The kinds cover kd serializer
 * wrappers, z02 and m20.A holders, maps parsed from two glossary texts, two date-time formatters
 * and three tutorial step lists. Each tutorial list replays a small puzzle one step at a time.
 * Later steps start from boards derived move by move from the first board, and checks expect
 * boards from the same chain, so that chain has to stay in order. Kinds 4 and 16 hand back
 * existing objects rather than building new ones.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PuzzleLevelSource implements fn0 {
    /**
     * Selects the branch of a(); it is final, so one instance always yields the same kind of
     * value.
     */
    public final byte kind;
    public PuzzleLevelSource(byte kind) {this.kind = kind;
    }
    // Each kind builds one separately created value.
    @Override
    public final Object a() {
        // Kinds 0 to 23 have their own branches; any other value, negative ones included, falls to
        // default and builds the year-month formatter.
        switch (kind) {
            case 0: {
                // GUESS (built nowhere): a nullable list of achievement items (the one item serializer that stands).
                return UtilsKt.nullable(new kd(AchievementItemSerializer.INSTANCE));
            }
            case 1:
                return new fc3(null, null, null, null, null, 32767);
            case 2: {
                Object obj = FrameSequence.Companion;
                // Five cars: car 0's cells form the first highlight, car 1 is the one described by
                // name, and the truck step highlights car 2 while expecting the board after
                // start.move(2, -3).
                List cars = ss.M(new UnblockCar[]{new UnblockCar(2, 0, 2, true), new UnblockCar(1, 4, 2, false), new UnblockCar(0, 3, 3, true), new UnblockCar(4, 4, 2, false), new UnblockCar(5, 0, 2, true)});
                FrameSequence start = new FrameSequence(3, 0, cars);
                // Each result gets its own variable because start, truckMoved and cleared all
                // serve below as step boards or check targets, and steps 0 and 1 both show start.
                FrameSequence truckMoved = start.move(2, -3);
                // getClass() throws NullPointerException when the move produced null, so a null
                // board stops here instead of inside a step.
                truckMoved.getClass();
                FrameSequence cleared = truckMoved.move(1, -1);
                cleared.getClass();
                // Text for car 1, used as is in the middle of step 2's sentence and capitalised
                // where it opens step 1's sentence.
                String s = RushHourSolver.describeVehicle(1, cars);
                Set boardSlots = rs.W0(((UnblockCar) cars.get(0)).cells());
                ArrayList result = new ArrayList();
                // Gathers the cells of every car that rs.k0(cars, 1) yields into one list; this
                // list becomes the second highlight set beside car 0's cells.
                for (UnblockCar element : (Iterable<UnblockCar>) rs.k0(cars, 1)) {
                    ws.e0(result, element.cells());
                }
                Set boardSlots2 = rs.W0(result);
                BoardHighlight boardHighlight = new BoardHighlight(boardSlots, boardSlots2, false, 4);
                TutorialStep introStep = new TutorialStep(start, "Get the red car out through the exit on the right. Each car slides only along its length, as far as the way is clear.", boardHighlight, null, null, null, null, null, 504);
                String str;
                // Upper-cases only the first character, using Locale.ROOT so the result does not
                // depend on the device language; an empty s passes through unchanged, and "van"
                // would become "Van".
                if (!(s.length() > 0)) {
                    str = s;
                } else {
                    String first = String.valueOf(s.charAt(0));
                    first.getClass();
                    Locale locale = Locale.ROOT;
                    String string = first.toUpperCase(locale);
                    string.getClass();
                    str = string + s.substring(1);
                }
                // Four steps in play order: the intro and the truck step both show start, the
                // truck check expects truckMoved, the next step shows truckMoved and expects
                // cleared, and the last shows cleared with no check.
                TutorialStep[] steps = new TutorialStep[4];
                String string2 = str.concat(" is in the red car's way, and the truck above it is in its way. Drag the truck left, as far as it goes.");
                Set set = rs.W0(((UnblockCar) cars.get(2)).cells());
                Set set2 = rs.W0(((UnblockCar) cars.get(1)).cells());
                BoardHighlight boardHighlight2 = new BoardHighlight(set, set2, false, 4);
                CarMoveCheck truckCheck = new CarMoveCheck(truckMoved, (byte) 1);
                TutorialStep truckStep = new TutorialStep(start, string2, boardHighlight2, truckCheck, "Drag the glowing truck all the way left.", "The truck is out of the way: one slide, one move.", null, null, 448);
                steps[0] = introStep;
                steps[1] = truckStep;
                // The highlight reads car 1's cells from truckMoved, so it reflects car positions
                // after the truck's move.
                steps[2] = new TutorialStep(truckMoved, fa2.m("Now drag ", s, " up, out of the red car's row."), new BoardHighlight(rs.W0(((UnblockCar) truckMoved.cars.get(1)).cells()), null, false, 6), new CarMoveCheck(cleared, (byte) 0), "Drag the glowing car up.", "The red car's way is clear.", null, null, 448);
                steps[3] = new TutorialStep(cleared, "Your turn: drive the red car out. Stuck? Hint shows you why.", null, null, null, "Out in three moves, the fewest this yard allows.", null, null, 412);
                return ss.M(steps);
            }
            case 3:
                // GUESS (built nowhere): a list of steps, the target puzzle's moves (the step serializer that stands).
                return new kd(TargetMoveSerializer.INSTANCE);
            case 4:
                return fe3.a;
            case 5: {
                // Each line holds a "key: value" pair.
                Iterable lines = ex2.Q(WordGlossary.glossary, new String[]{"\n"});
                // The capacity comes from fm1.S over ss.s(lines, 10) and is raised to 16 whenever
                // it is smaller.
                int capacity = fm1.S(ss.s(lines, 10));
                // LinkedHashMap keeps the glossary's line order; a key that repeats ends up with
                // the value from its last line, because put replaces the earlier one.
                Map map = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (Object line : lines) {
                    // The key comes from ex2.U and the value from ex2.S, both applied to the same
                    // line with the ": " separator.
                    map.put(ex2.U((String) line, ": "), ex2.S((String) line, ": "));
                }
                return map;
            }
            case 6: {
                WhosWhoPuzzle puzzle = WhosWhoPuzzle.INSTANCE;
                Object gridCompanion = Grid3.Companion;
                Object stateCompanion = WhosWhoState.Companion;
                // Three people; WhosWhoState also gets firstValues, two orders, the shared clue
                // list and a two-row solution.
                List people = ss.M(new String[]{"Ann", "Ben", "Cara"});
                List firstValues = ss.M(new Integer[]{0, 2});
                List firstOrder = ss.M(new Integer[]{0, 1, 2});
                List orders = ss.M(new List[]{firstOrder, ss.M(new Integer[]{0, 1, 2})});
                List clues = WhosWhoPuzzle.clues;
                List solution = ss.M(new List[]{ss.M(new Integer[]{1, 0, 2}), ss.M(new Integer[]{1, 2, 0})});
                WhosWhoState initialState = new WhosWhoState(people, firstValues, orders, clues, solution);
                // grid is the starting board; the boards below are derived from it one link,
                // strike or mark at a time.
                Grid3 grid = new Grid3(initialState, "", 0);
                Tag suggestion = new Tag((byte) 20);
                // introGrid appears only in the intro step: it is grid with person 0 linked to
                // items 4 and 7, copied through Grid3.copyOf, and it is not on the chain that the
                // later steps use.
                Grid3 introGrid = Grid3.copyOf(grid.link(0, 4).link(0, 7), null, null, 0, 3);
                // The chain from here is: link 0 to 4, strike clue 0, link 1 to 8, link 1 to 6,
                // mark 1 and 5 with 'x', then mark 0 and 7 with 'x'. Each result is a step board
                // or a check target below.
                Grid3 annLinked = grid.link(0, 4);
                Grid3 clueStruck = annLinked.strike(0);
                Grid3 benCat = clueStruck.link(1, 8);
                Grid3 benFish = benCat.link(1, 6);
                Grid3 benHouseMarked = benFish.mark(1, 5, 'x');
                Grid3 annDogMarked = benHouseMarked.mark(0, 7, 'x');
                Object highlightCompanion = BoardHighlight.Companion;
                BoardHighlight boardHighlight1 = new BoardHighlight(td.X0(new Integer[]{0, 4, 7}), null, false, 6);
                TutorialStep introStep = new TutorialStep(introGrid, "Every person and every item is a pill, one column each. A line joins what goes together: Ann lives in house 2 and has the dog.", boardHighlight1, null, null, null, null, null, 504);
                // The clue highlights use ids 1000 to 1003; firstClue holds the 1000 that the link
                // and strike steps share.
                Integer firstClue = 1000;
                BoardHighlight boardHighlight2 = new BoardHighlight(td.X0(new Integer[]{0, 4}), s20.X(firstClue), false, 4);
                // Expects annLinked, starting from grid; suggestion, built from Tag 20, is passed
                // only to this matcher.
                CellPairMatcher linkAnn = new CellPairMatcher(annLinked, grid, suggestion);
                TutorialStep linkStep = new TutorialStep(grid, "Clue 1 says Ann lives in house 2. Tap Ann, then house 2.", boardHighlight2, linkAnn, "Tap the glowing Ann, then the glowing house 2.", "Linked. One line means that one, so the other houses aren't Ann's.", null, null, 448);
                BoardHighlight boardHighlight3 = new BoardHighlight(s20.X(firstClue), null, false, 6);
                Mask strikeClue = new Mask(clueStruck, (byte) 3);
                TutorialStep strikeStep = new TutorialStep(annLinked, "Clue 1 is used up. Tap it to strike it through.", boardHighlight3, strikeClue, "Tap the glowing clue.", "Struck through: only a note, to keep your place.", null, null, 448);
                BoardHighlight boardHighlight4 = new BoardHighlight(td.X0(new Integer[]{1, 6, 8}), s20.X(1001), false, 4);
                // This step has no single check; instead its ActionList holds a matcher expecting
                // benCat from clueStruck, followed by a Mask expecting benFish.
                qn0[] benPetActions = {new CellPairMatcher(benCat, clueStruck), new Mask(benFish, (byte) 3)};
                ActionList benPets = (ActionList) new BoundsHolder(benPetActions).items;
                TutorialStep petStep = new TutorialStep(clueStruck, "Clue 2: Ben does not have the dog, so he has the cat or the fish. Tap Ben, then the cat and the fish.", boardHighlight4, null, "Tap the glowing Ben, then the cat and the fish.", "Two lines mean one of those: the dog is ruled out for Ben.", benPets, null, 328);
                BoardHighlight boardHighlight5 = new BoardHighlight(td.X0(new Integer[]{1, 5}), s20.X(1003), false, 4);
                CrossMarkMatcher benHouseMatcher = new CrossMarkMatcher(benFish, 1, 5);
                // Computed the same way as benHouseMarked, by mark(1, 5, 'x') on benFish.
                Grid3 benHouseResult = benFish.mark(1, 5, 'x');
                qn0[] benHouseActions = {benHouseMatcher, new Mask(benHouseResult, (byte) 3)};
                ActionList benHouse = (ActionList) new BoundsHolder(benHouseActions).items;
                TutorialStep ruleOutStep = new TutorialStep(benFish, "Clue 4: Ben does not live in house 3. Tap Ben, then house 3 twice: a line, then a dashed line that rules the pair out.", boardHighlight5, null, "Tap the glowing Ben, then house 3 twice.", "Ruled out. House 2 is Ann's, so Ben has only house 1 left: the faint line is what your marks imply.", benHouse, null, 328);
                BoardHighlight boardHighlight6 = new BoardHighlight(td.X0(new Integer[]{0, 7}), null, false, 6);
                CrossMarkMatcher annDogMatcher = new CrossMarkMatcher(benHouseMarked, 0, 7);
                // Computed the same way as annDogMarked, by mark(0, 7, 'x') on benHouseMarked.
                Grid3 annDogResult = benHouseMarked.mark(0, 7, 'x');
                qn0[] annDogActions = {annDogMatcher, new Mask(annDogResult, (byte) 3)};
                ActionList annDog = (ActionList) new BoundsHolder(annDogActions).items;
                TutorialStep wrongMarkStep = new TutorialStep(benHouseMarked, "See what a wrong mark does: rule out the dog for Ann. Tap Ann, then the dog twice.", boardHighlight6, null, "Tap the glowing Ann, then the dog twice.", "Clue 3 turns red: that leaves Cara the dog, but the cat's owner lives in house 3, which is hers.", annDog, null, 328);
                BoardHighlight boardHighlight7 = new BoardHighlight(td.X0(new Integer[]{0, 7}), s20.X(1002), false, 4);
                // The clear step starts from annDogMarked and expects benHouseMarked, taking the
                // board back to its state before the wrong mark; the final step then starts from
                // that same board.
                Mask clearMark = new Mask(benHouseMarked, (byte) 3);
                TutorialStep clearStep = new TutorialStep(annDogMarked, "So Ann has the dog. Tap Ann, then the dog, to clear the dashed line.", boardHighlight7, clearMark, "Tap the glowing Ann, then the dog.", "Cleared. Every board has one answer, so every clue can be kept.", null, null, 448);
                // Eight steps, stored below in play order.
                TutorialStep[] elements = new TutorialStep[8];
                TutorialStep finalStep = new TutorialStep(benHouseMarked, "Your turn: link everyone to everything. Stuck? Hint shows you why.", null, null, null, "Solved. Every board works out one clue at a time.", null, null, 412);
                elements[0] = introStep;
                elements[1] = linkStep;
                elements[2] = strikeStep;
                elements[3] = petStep;
                elements[4] = ruleOutStep;
                elements[5] = wrongMarkStep;
                elements[6] = clearStep;
                elements[7] = finalStep;
                return ss.M(elements);
            }
            case 7: {
                return m20.A(new BoundedItem(null, -1, 0));
            }
            case 8: {
                return new z02(-1);
            }
            case 9: {
                return new z02(0);
            }
            case 10: {
                return m20.A(Boolean.FALSE);
            }
            case 11:
                return new kd(dx2.a);
            case 12:
                return new kd(xz0.a);
            case 13: {
                // Kinds 13 and 15 build the same kd nested in kd around xz0.a, and kinds 21 and 22
                // build the same wrapper as kind 11.
                kd nested = new kd(new kd(xz0.a));
                return nested;
            }
            case 14:
                return new kd(RecordSerializer.INSTANCE);
            case 15:
                return new kd(new kd(xz0.a));
            case 16:
                // Returns the keys already held by ClueGuide.guide instead of building a new
                // value.
                return ClueGuide.guide.keys;
            // Same line parsing as kind 5, applied to the second glossary text.
            case 17: {
                // Each line holds a "key: value" pair.
                Iterable lines = ex2.Q(WordGlossary2.glossary, new String[]{"\n"});
                int capacity = fm1.S(ss.s(lines, 10));
                Map map = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (Object line : lines) {
                    map.put(ex2.U((String) line, ": "), ex2.S((String) line, ": "));
                }
                return map;
            }
            case 18: {
                Object companion = WordLayout.Companion;
                TutorialStep[] steps = new TutorialStep[5];
                // Three placed words: word 0 is highlighted in the first two steps, word 1 in step
                // 2, and word 2 gets no highlight.
                List words = ss.M(new PlacedWord[]{new PlacedWord("brain", 2, 0, true), new PlacedWord("barn", 0, 1, false), new PlacedWord("rain", 0, 3, false)});
                of0 none = of0.e;
                // none (of0.e) fills both empty-list arguments here and is also the empty bonus
                // list in the first two checks.
                WordLayout wheel = new WordLayout("irnba", 5, 4, words, none, none, 0);
                // Entering brain, then barn, then bran yields the boards for steps 2, 3 and 4;
                // wheel itself is the board for steps 0 and 1.
                WordLayout withBrain = wheel.enter("brain");
                WordLayout withBarn = withBrain.enter("barn");
                WordLayout withBran = withBarn.enter("bran");
                Object highlightCompanion = BoardHighlight.Companion;
                Set set1 = rs.W0(((PlacedWord) words.get(0)).cells(5));
                Set set2 = WordWheelGame.findWordSlots(wheel, "brain");
                // Step 0 passes word 0's cells first and the wheel slots second; step 1 passes the
                // same two sets the other way round.
                steps[0] = new TutorialStep(wheel, "Spell words from the wheel's letters to fill the grid. Each slot holds one word, and the longest uses every letter on the wheel.", new BoardHighlight(set1, set2, false, 4), null, null, null, null, null, 504);
                Set set3 = WordWheelGame.findWordSlots(wheel, "brain");
                Set set4 = rs.W0(((PlacedWord) words.get(0)).cells(5));
                // Each check lists every grid word found once its step is done: barnCheck holds
                // both brain and barn, and the bonus check adds bran as its second list.
                WordEntryCheck brainCheck = new WordEntryCheck(ss.L("brain"), none, (byte) 4);
                steps[1] = new TutorialStep(wheel, "Swipe across B, R, A, I and N without lifting, then let go.", new BoardHighlight(set3, set4, false, 4), brainCheck, "Swipe across the glowing letters in order: B, R, A, I, N.", "BRAIN fills its slot.", null, null, 448);
                Set set5 = rs.W0(((PlacedWord) words.get(1)).cells(5));
                Set set6 = WordWheelGame.findWordSlots(wheel, "barn");
                WordEntryCheck barnCheck = new WordEntryCheck(ss.M(new String[]{"brain", "barn"}), none, (byte) 4);
                steps[2] = new TutorialStep(withBrain, "Crossing letters help: this four-letter slot has R third, and BARN is the only word the wheel spells like that. This time tap B, A, R and N, then press Enter.", new BoardHighlight(set5, set6, false, 4), barnCheck, "Tap the glowing letters in order: B, A, R, N. Then press Enter.", "BARN. Swipe or tap, whichever you like.", null, null, 448);
                Set set7 = WordWheelGame.findWordSlots(wheel, "bran");
                List found = ss.M(new String[]{"brain", "barn"});
                List bonus = ss.L("bran");
                WordEntryCheck bonusCheck = new WordEntryCheck(found, bonus, (byte) 4);
                steps[3] = new TutorialStep(withBarn, "A real word the grid does not hold is a bonus word: counted, never needed. Spell BRAN.", new BoardHighlight(set7, null, false, 6), bonusCheck, "Spell the glowing letters: B, R, A, N.", "BRAN is a bonus word.", null, null, 448);
                steps[4] = new TutorialStep(withBran, "Your turn: fill the last slot. Stuck? Hint gives you its clue.", null, null, null, "Solved. That's all there is to it.", null, null, 412);
                return ss.M(steps);
            }
            case 19: {
                return new z02(0);
            }
            case 20: {
                Object serializer = new kd(WheelSlotSerializer.INSTANCE);
                return serializer;
            }
            case 21: {
                Object serializer = new kd(dx2.a);
                return serializer;
            }
            case 22: {
                Object serializer = new kd(dx2.a);
                return serializer;
            }
            case 23: {
                ConfigDefaults defaults = new ConfigDefaults((byte) 0);
                ConfigBuilder builder = new ConfigBuilder(defaults, (byte) 1);
                // All three ConfigSetup calls run on the same builder before build(), and the
                // resulting formatter is wrapped in ConfigHolder.
                ConfigSetup.prepare(builder);
                ConfigSetup.separator(builder); // m20.l in the other naming
                ConfigSetup.complete(builder);
                DateTimeFormatter config = builder.build();
                return new ConfigHolder(config, (byte) 1);
            }
            default: {
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                // parseCaseInsensitive returns the same builder, so every append below lands on
                // it.
                DateTimeFormatterBuilder caseInsensitive = builder.parseCaseInsensitive();
                // Years print with four to ten digits, zero-padded; EXCEEDS_PAD prints a sign only
                // for negative years or for years longer than four digits.
                caseInsensitive.appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD);
                caseInsensitive.appendLiteral('-');
                // The month always takes two digits, so the pattern is year, a hyphen, then month,
                // with no day.
                caseInsensitive.appendValue(ChronoField.MONTH_OF_YEAR, 2);
                DateTimeFormatter iso = caseInsensitive.toFormatter();
                return iso;
            }
        }
    }
}
