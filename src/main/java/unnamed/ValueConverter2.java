/*
 * One function object whose kind byte selects a small conversion used by the puzzle screens:
 * building hint views or sessions from puzzle items, turning descriptions into lists, formatting
 * labels, building int pairs, upper-casing text, and committing or removing entries for a
 * DispatchNode. The two-argument constructor ignores both arguments and fixes kind to 13. Several
 * kinds only check the argument's type and return fe3.a or a constant, and any kind not listed
 * falls to the default, which expects a Long.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ValueConverter2 implements qn0, UnaryFunction {

    public final byte kind;

    public ValueConverter2(int ignored, ConverterOptions overrides) {
        this.kind = (byte) 13;
    }

    public ValueConverter2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object i(Object object) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        switch (kind) {
            case 0:
                ItemState item = (ItemState) object;
                item.getClass();
                PuzzleBoard2 puzzleBoardState = (PuzzleBoard2) item;
                int lampDefault = LampHints.defaultValue;
                // Returns the hint view when LampHints.findHint matches the board's index, label
                // and description, and null when nothing matches.
                ChallengeConfig hint = LampHints.findHint(puzzleBoardState.index, puzzleBoardState.label, puzzleBoardState.description);
                if (hint != null) {
                    return LampHints.buildHintView(hint);
                }
                return null;
            case 1:
                ItemState lampItem = (ItemState) object;
                lampItem.getClass();
                PuzzleBoard2 boardState = (PuzzleBoard2) lampItem;
                // Only the board's description is used, turned into a list.
                return ListUtils.toList(boardState.description);
            case 2:
                ((NullableSource) object).getClass();
                return unit;
            case 3:
                Difficulty difficulty = (Difficulty) object;
                difficulty.getClass();
                return difficulty.displayName;
            case 4:
                ((NullableSource) object).getClass();
                return unit;
            case 5:
                ((ModeSelection) object).getClass();
                return "";
            case 6:
            case 11:
                // Kinds 6 and 11 share this branch: the cast is the only check, and fe3.a is
                // returned.
                ConverterTarget target = (ConverterTarget) object;
                return unit;
            case 7:
                List pairValues = (List) object;
                // Needs at least two Number elements; e.g. [3, 7] gives IntPair(3, 7), and a
                // shorter list makes get throw IndexOutOfBoundsException.
                return new IntPair(((Number) pairValues.get(0)).intValue(), ((Number) pairValues.get(1)).intValue());
            case 8:
                ((Integer) object).getClass();
                return of0.e;
            case 9:
                ((Integer) object).getClass();
                return -1;
            case 10:
                ((Integer) object).getClass();
                return null;
            case 12:
                List actionValues = (List) object;
                // Same two-element reading as kind 7, but building an IntAction.
                return new IntAction(((Number) actionValues.get(0)).intValue(), ((Number) actionValues.get(1)).intValue());
            case 13:
                ValueSource source = (ValueSource) object;
                return unit;
            case 14:
                Pair pair = (Pair) object;
                pair.getClass();
                // pair.f indexes DealGenerator.numberWords and pair.e supplies the Difficulty,
                // joined by one space; e.g. index 2 gives the third word followed by the
                // difficulty's display name.
                Object word = DealGenerator.numberWords.get(((Number) pair.f).intValue());
                String displayName = ((Difficulty) pair.e).displayName;
                return word + " " + displayName;
            case 15:
                Integer number = (Integer) object;
                number.intValue();
                return number;
            case 16:
                char character = ((Character) object).charValue();
                String charStr = String.valueOf(character);
                charStr.getClass();
                // Locale.ROOT keeps the upper-casing the same on every device; under a Turkish
                // locale "i" would otherwise become a dotted capital.
                String upperStr = charStr.toUpperCase(Locale.ROOT);
                upperStr.getClass();
                return upperStr;
            case 17:
                LexiconState lexiconState = (LexiconState) object;
                lexiconState.getClass();
                // The answer is upper-cased the same way before being put into the message.
                String upperStr1 = lexiconState.answer.toUpperCase(Locale.ROOT);
                upperStr1.getClass();
                return "Out of guesses. The word was " + upperStr1 + ".";
            case 18:
                ItemState linksItem = (ItemState) object;
                linksItem.getClass();
                PuzzleSpec puzzle = (PuzzleSpec) linksItem;
                int hintDefault = HintBuilder.defaultValue;
                // Null when HintBuilder.createHint finds no hint for the puzzle's size, label and
                // description; otherwise a new LinksPuzzle session is built from it.
                Hint hint1 = HintBuilder.createHint(puzzle.size, puzzle.label, puzzle.description);
                if (hint1 == null) {
                    return null;
                }
                LinksPuzzle linksPuzzle = LinksPuzzle.INSTANCE;
                return LinksPuzzle.newSession(hint1);
            case 19:
                ItemState linksItem2 = (ItemState) object;
                linksItem2.getClass();
                PuzzleSpec puzzle1 = (PuzzleSpec) linksItem2;
                return ListUtils.toList(puzzle1.description);
            case 20:
                int tableIndex = ((Integer) object).intValue();
                // Kinds 20 and 21 both read the Integer stored at this index of
                // CellFactory2.table.
                int presetId = ((Number) CellFactory2.table.get(tableIndex)).intValue();
                return presetId;
            case 21:
                int tableIndex1 = ((Integer) object).intValue();
                int presetId1 = ((Number) CellFactory2.table.get(tableIndex1)).intValue();
                return presetId1;
            case 22:
                ItemState litsItem = (ItemState) object;
                litsItem.getClass();
                LitsState litsState = (LitsState) litsItem;
                List searchEntries = SearchLookup.entries;
                // Null when SearchLookup.find has no match for width, height, region and shaded
                // cells; otherwise CellFactory2.toResult converts the match.
                SearchMatch results = SearchLookup.find(litsState.width, litsState.height, litsState.region, litsState.shaded);
                if (results == null) {
                    return null;
                }
                CellFactory2 cellFactory = CellFactory2.INSTANCE;
                return CellFactory2.toResult(results);
            case 23:
                ItemState litsItem2 = (ItemState) object;
                litsItem2.getClass();
                LitsState litsState2 = (LitsState) litsItem2;
                return litsState2.shaded;
            case 24:
                DispatchNode node = (DispatchNode) object;
                // Acts only on an active node whose controller is not locked. A current source
                // value is committed directly; with no updater the three pending fields are
                // cleared before committing; otherwise value and key are cleared, an update is
                // scheduled for the node, and the updater is stored as the pending action after
                // scheduling.
                if (node.isActive()) {
                    DispatchRecord controller = node.controller;
                    if (controller.locked) {
                        return unit;
                    }
                    qn0 updater = node.source.getUpdater();
                    DispatchRecord.Source state = node.source;
                    if (state.getCurrent() != null) {
                        controller.commit();
                    } else if (updater == null) {
                        controller.pendingValue = null;
                        controller.pendingKey = null;
                        controller.pendingAction = null;
                        controller.commit();
                    } else {
                        controller.pendingValue = null;
                        controller.pendingKey = null;
                        controller.scheduleUpdate(node, 9223372034707292159L, 0L);
                        controller.pendingAction = updater;
                    }
                }
                return unit;
            case 25:
                DispatchNode node2 = (DispatchNode) object;
                if (node2.isActive()) {
                    NodeKey key = node2.key;
                    // Removal needs an active node with a key and a matching registry entry; the
                    // observer, if any, hears of the key first, then the entry is removed from the
                    // controller and disposed last.
                    if (key != null) {
                        DispatchRecord controller2 = node2.controller;
                        NodeRegistry registry = controller2.registry;
                        Disposable entry = registry != null ? (Disposable) registry.lookup(key) : null;
                        if (entry != null) {
                            DispatchRecord.Observer observer = controller2.observer;
                            if (observer != null) {
                                observer.onRemoved(key);
                            }
                            controller2.removeEntry(entry);
                            entry.dispose();
                        }
                    }
                }
                return unit;
            case 26:
                ((LoopPuzzleSolver) object).getClass();
                return 0;
            case 27:
                ItemState loopItem = (ItemState) object;
                loopItem.getClass();
                BoardState3 boardState2 = (BoardState3) loopItem;
                List hintEntries = SlitherlinkHints.entries;
                // Null when SlitherlinkHints.findHint has no hint for the board's size, label and
                // description; otherwise LoopPuzzle builds the view model from the board and that
                // hint.
                PuzzleHint corner = SlitherlinkHints.findHint(boardState2.size, boardState2.label, boardState2.description);
                if (corner == null) {
                    return null;
                }
                LoopPuzzle loopPuzzle = LoopPuzzle.INSTANCE;
                return LoopPuzzle.buildViewModel(boardState2, corner);
            case 28:
                ItemState loopItem2 = (ItemState) object;
                loopItem2.getClass();
                BoardState3 boardState3 = (BoardState3) loopItem2;
                int size = boardState3.size;
                // A size × size list of nulls is made first, e.g. size 5 gives 25 slots, then
                // handed with the description list to CollectionUtils.fillWith.
                int cellCount = size * size;
                ArrayList destList = new ArrayList(cellCount);
                for (int idx = 0; idx < cellCount; idx++) {
                    destList.add((Object) null);
                }
                return CollectionUtils.fillWith(destList, ListUtils.toList(boardState3.description));
            default:
                ((Long) object).getClass();
                return unit;
        }
    }
}
