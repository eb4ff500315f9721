/*
 * apply dispatches on the opcode fixed at construction, and the cases share nothing but that
 * switch: several take a value and return Unit, some project fields from a pair or triple, some
 * look up a hint through ChessHints, CipherHints or HintFinder3, one parses a navigation route
 * string, one picks a device type and one maps a file to its canonical path. The argument's
 * expected type depends on the opcode, so a wrong type fails at the cast. Opcodes outside 0 to 28
 * reach the default case.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

// Runs one of several small functions, chosen by the opcode given at construction.
public final class OpcodeFunction implements SuspendFunction1 {
    public final byte opcode;

    public OpcodeFunction(byte b) {
        this.opcode = b;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0:
                ConverterTarget convertersTargetAdapter = (ConverterTarget) obj;
                return unit;
            case 1:
                ConverterTarget convertersTargetAdapter2 = (ConverterTarget) obj;
                return unit;
            case 2: {
                PersistentMap stateMap = (PersistentMap) obj;
                WrappedValueFactory staticProvidableCompositionLocal = CompositionLocals.localOwner;
                stateMap.getClass();
                Object deviceType;
                // The context is read from the locals map; a device whose package manager reports
                // the leanback feature is treated as TV, any other as handheld.
                if (!((Context) ComposeUtils2.getOrDefaultValue(stateMap, staticProvidableCompositionLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceType.Companion.getClass();
                    deviceType = DeviceTypes.HANDHELD;
                } else {
                    deviceType = TvDevice.INSTANCE;
                }
                return deviceType;
            }
            case 3:
                SemanticsSetters.setRole((NullableSource) obj, 0);
                return unit;
            case 4:
                Triple triple = (Triple) obj;
                triple.getClass();
                // Drops the third component and keeps first and second.
                return new Pair(triple.first, triple.second);
            case 5:
                ((Integer) obj).getClass();
                // Requires a non-null Integer but always answers false.
                return Boolean.FALSE;
            case 6:
                return ChessRules.squareName(((Integer) obj).intValue());
            case 7: {
                ItemState state = (ItemState) obj;
                state.getClass();
                ChessState state2 = (ChessState) state;
                List patterns = ChessHints.patterns;
                Candidate candidate = ChessHints.findCandidate(state2);
                // A hint is built only when a candidate exists, is not complete, has a negative
                // depth, and resolving its source and target gives a result; otherwise null.
                if (candidate != null && (!candidate.complete && candidate.depth < 0)) {
                    Resolution resolution = ChessHints.resolve(candidate.source, candidate.target, null);
                    if (resolution != null) {
                        // The count of moves already played is passed along with the state.
                        return ChessHints.toHint(state2, resolution, state2.played.size());
                    }
                }
                return null;
            }
            case 8:
                NullableSource nullableValue = (NullableSource) obj;
                return unit;
            case 9:
                ((TraversableNode) obj).getClass();
                throw new ClassCastException();
            case 10:
                ((TraversableNode) obj).getClass();
                throw new ClassCastException();
            case 11: {
                ItemState state3 = (ItemState) obj;
                state3.getClass();
                CipherState cipherState = (CipherState) state3;
                List rules = CipherHints.rules;
                // Searches on the state's word grid and digits; no hint gives null.
                HintData hint = CipherHints.findHint(cipherState.toWordGrid(), cipherState.digits);
                if (hint == null) {
                    return null;
                }
                CipherPuzzle cipherPuzzle = CipherPuzzle.INSTANCE;
                return CipherPuzzle.toState(cipherState, hint);
            }
            case 12:
                ((Long) obj).getClass();
                return unit;
            case 13: {
                LayoutNode onReleased = (LayoutNode) obj;
                ComposeTypes abstractApplier = onReleased instanceof ComposeTypes ? (ComposeTypes) onReleased : null;
                if (abstractApplier != null) {
                    // Only a ComposeTypes node is checked; applying to one already deactivated
                    // raises a state error.
                    if (abstractApplier.deactivated) {
                        StateErrors.raise("Apply is called on deactivated node " + onReleased);
                    }
                }
                return unit;
            }
            case 14:
                // True for anything but a SkippedElement, null included.
                return Boolean.valueOf(!(obj instanceof SkippedElement));
            case 15: {
                AutofillNode autofillNode = (AutofillNode) obj;
                // Narrows to AutofillTarget, or null for any other kind of node.
                return autofillNode instanceof AutofillTarget ? (AutofillTarget) autofillNode : null;
            }
            case 16: {
                String route = (String) obj;
                route.getClass();
                // The route is split on '|' and the first part picks the screen; "levels|3" gives
                // LevelsRoute(3), and "levels|x" gives LevelsRoute(null) because toIntOrNull
                // fails.
                List parts = ListUtils.split(route, new char[]{'|'});
                String kind = (String) parts.get(0);
                switch (kind) {
                    case "techniques":
                        return TechniquesRoute.INSTANCE;
                    case "achievements":
                        // A flag field counts as set only when it is exactly "true"; a missing
                        // field counts as false.
                        return new AchievementsRoute(ListUtils2.areEqual(CollectionUtils.getOrNull(1, parts), "true"));
                    case "levels": {
                        String levelText = (String) CollectionUtils.getOrNull(1, parts);
                        return new LevelsRoute(levelText != null ? StringConversionsKt.toIntOrNull(levelText) : null);
                    }
                    case "archive": {
                        CalendarDate calendarDate;
                        // Part 1, the puzzle id, is required and read with get, while the date and
                        // two flags may be absent; an empty date becomes null.
                        String puzzleId = (String) parts.get(1);
                        String dateText = (String) CollectionUtils.getOrNull(2, parts);
                        if (dateText != null && dateText.length() > 0) {
                            calendarDate = PuzzleDateFactory.parse(CalendarDate.Companion, dateText);
                        } else {
                            calendarDate = null;
                        }
                        return new ArchiveRoute(puzzleId, calendarDate, ListUtils2.areEqual(CollectionUtils.getOrNull(3, parts), "true"), ListUtils2.areEqual(CollectionUtils.getOrNull(4, parts), "true"));
                    }
                    case "days": {
                        CalendarDate calendarDate2;
                        String dateText = (String) CollectionUtils.getOrNull(1, parts);
                        if (dateText != null && dateText.length() > 0) {
                            calendarDate2 = PuzzleDateFactory.parse(CalendarDate.Companion, dateText);
                        } else {
                            calendarDate2 = null;
                        }
                        // "days||true" yields a DaysOption with no day and fromStats true.
                        return new DaysOption(calendarDate2, ListUtils2.areEqual(CollectionUtils.getOrNull(2, parts), "true"));
                    }
                    case "play": {
                        String puzzleId = (String) parts.get(1);
                        // Play needs parts 1 to 4: the difficulty must name a Difficulty constant
                        // or valueOf throws, and part 4 must parse as a long or parseLong throws;
                        // parts 5 to 8 are optional.
                        Difficulty difficulty = Difficulty.valueOf((String) parts.get(2));
                        String dateText = (String) parts.get(3);
                        // Part 3 must be present but may be empty, meaning no date.
                        if (dateText.length() <= 0) {
                            dateText = null;
                        }
                        CalendarDate date = dateText != null ? PuzzleDateFactory.parse(CalendarDate.Companion, dateText) : null;
                        long parseLong = Long.parseLong((String) parts.get(4));
                        boolean firstFlag = ListUtils2.areEqual(CollectionUtils.getOrNull(5, parts), "true");
                        String levelText = (String) CollectionUtils.getOrNull(6, parts);
                        return new PageLoadState(puzzleId, difficulty, date, parseLong, firstFlag, levelText != null ? StringConversionsKt.toIntOrNull(levelText) : null, ListUtils2.areEqual(CollectionUtils.getOrNull(7, parts), "true"), ListUtils2.areEqual(CollectionUtils.getOrNull(8, parts), "true"));
                    }
                    case "stats":
                        return StatsRoute.INSTANCE;
                    case "training": {
                        String topic = (String) CollectionUtils.getOrNull(1, parts);
                        if (topic == null || topic.length() <= 0) {
                            topic = null;
                        }
                        String gameText = (String) CollectionUtils.getOrNull(3, parts);
                        String game;
                        // An explicit game in part 3 wins; without one, a topic implies "sudoku"
                        // and no topic leaves the game null. Example: "training|x" gives topic x
                        // and game sudoku.
                        if (gameText != null && gameText.length() > 0) {
                            game = gameText;
                        } else if (topic != null) {
                            game = "sudoku";
                        } else {
                            game = null;
                        }
                        return new TrainingState(topic, ListUtils2.areEqual(CollectionUtils.getOrNull(2, parts), "true"), game, ListUtils2.areEqual(CollectionUtils.getOrNull(4, parts), "true"));
                    }
                    case "settings":
                        return SettingsRoute.INSTANCE;
                    default:
                        // Any unrecognised first part falls back to DefaultRoute.
                        return DefaultRoute.INSTANCE;
                }
            }
            case 17:
                return UtilsKt.isPrimitiveValue(obj);
            case 18: {
                CellPair2 cellPair2 = (CellPair2) obj;
                cellPair2.getClass();
                return cellPair2.first;
            }
            case 19: {
                CellPair2 cellPair22 = (CellPair2) obj;
                cellPair22.getClass();
                return cellPair22.second;
            }
            case 20: {
                ItemState state4 = (ItemState) obj;
                state4.getClass();
                GridState gridState = (GridState) state4;
                int size = HintFinder3.size;
                SettingsSnapshot findHint = HintFinder3.findHint(gridState.board(), gridState.pieces);
                if (findHint == null) {
                    return null;
                }
                DominoesPuzzle dominoesPuzzle = DominoesPuzzle.INSTANCE;
                return DominoesPuzzle.toFeedback(findHint);
            }
            case 21:
                // Lowers the value by 1, so 3.5 becomes 2.5.
                return Float.valueOf(((Float) obj).floatValue() - 1.0f);
            case 22:
                // True from 11 upward: 11.0 gives true, 10.9 gives false.
                return Boolean.valueOf(((Float) obj).floatValue() >= 11.0f);
            case 23: {
                ((Integer) obj).getClass();
                ChimeSounds chimeSounds = ChimeSounds.INSTANCE;
                // The result comes from ChimeSounds.wordOffset alone, whatever the integer.
                return ChimeSounds.wordOffset();
            }
            case 24:
                ConverterTarget convertersTargetAdapter3 = (ConverterTarget) obj;
                return unit;
            case 25: {
                EquationState equationState = (EquationState) obj;
                equationState.getClass();
                IntRange intRange = SumPuzzles.limits;
                // Validates the state's current entry against its length through SumPuzzles.
                return SumPuzzles.validateSum(equationState.current, equationState.length);
            }
            case 26: {
                EquationState equationState2 = (EquationState) obj;
                equationState2.getClass();
                MathProblems mathProblems = MathProblems.INSTANCE;
                // Builds the out-of-guesses message around the prettified answer.
                return TextBuilder.concat("Out of guesses. It was ", MathProblems.prettify(equationState2.answer), ".");
            }
            case 27: {
                NullableSource progressTarget = (NullableSource) obj;
                progressTarget.getClass();
                // Marks the node's state description as in progress.
                SemanticsSetters.setStateDescription(progressTarget, "In progress");
                return unit;
            }
            case 28:
                ((NullableSource) obj).getClass();
                return unit;
            default: {
                File file = (File) obj;
                file.getClass();
                String absolutePath;
                try {
                    // Canonicalising resolves relative parts and links before the absolute path is
                    // taken; a failure such as an IOException leaves unchecked through rethrow.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                absolutePath.getClass();
                return new DelayProvider(absolutePath);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked exception escape without a throws clause; never returns normally.
        throw (T) thrown;
    }
}
