/*
 * Deferred action whose kind selects one of four jobs over three untyped slots and an int. Two
 * kinds toggle a value in a puzzle state and forward the new state, one fills cells and sets a
 * region, and the last builds a parse error message. Slots are cast per kind, so the constructor's
 * arguments must match the chosen kind.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchTask implements Producer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public final Object third;
    public final int index;



    public SwitchTask(Object first, Object second, int index, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UnitResult done = UnitResult.INSTANCE;
        Object outerFn = this.third;
        int targetDigit = this.index;
        Object state = this.second;
        Object self = this.first;

        switch (kind) {
            case 0: {
                CipherState cipherState = (CipherState) self;
                Integer slotPos = (Integer) state;
                SuspendFunction1 onNewUndoState = (SuspendFunction1) outerFn;

                // A null slot position does nothing.
                if (slotPos != null) {
                    int position = slotPos;
                    Object previousValue = cipherState.digits.get(position);
                    int currentValue = ((Number) previousValue).intValue();
                    // Picking the digit already in the slot clears it
                    int newValue = (currentValue == targetDigit) ? -1 : targetDigit;
                    CipherState modifiedState = cipherState.withDigit(position, newValue);

                    // The new state is compared by reference: the callback fires only when
                    // withDigit returned a new object, so an unchanged state is not passed on.
                    if (modifiedState != cipherState) {
                        onNewUndoState.apply(modifiedState);
                        return done;
                    }
                }
                return done;
            }
            case 1: {
                PuzzleSubstate04 cryptoState = (PuzzleSubstate04) self;
                Integer boardIdx = (Integer) state;
                SuspendFunction1 dispatch = (SuspendFunction1) outerFn;

                if (boardIdx != null) {
                    int idx = boardIdx;
                    // The lookup is one below the index handed to withValue: idx 3 reads
                    // values.get(2) but calls withValue(3, ...).
                    Object prevValue = cryptoState.values.get(idx - 1);
                    int prev = ((Number) prevValue).intValue();
                    // Same toggle as kind 0: choosing the value already there yields -1.
                    int nextValue = (prev == targetDigit) ? -1 : targetDigit;
                    PuzzleSubstate04 newBoard = cryptoState.withValue(idx, nextValue);

                    if (newBoard != cryptoState) {
                        dispatch.apply(newBoard);
                        return done;
                    }
                }
                return done;
            }
            case 2: {
                ArrayList affectedCells = (ArrayList) self;
                PuzzleContext context = (PuzzleContext) state;
                RegionRule notification = (RegionRule) outerFn;

                int i = 0;
                // Every listed cell gets targetDigit, and regions slot targetDigit is then set to
                // the rule; both indices must be in range.
                for (int n = affectedCells.size(); i < n; i++) {
                    Object boxRef = affectedCells.get(i);
                    int cellIdx = ((Number) boxRef).intValue();
                    context.cells[cellIdx] = targetDigit;
                }

                context.regions.set(targetDigit, notification);
                return done;
            }
            default: {
                String guess = (String) self;
                EnumSchema wordList = (EnumSchema) state;
                InputReader grid = (InputReader) outerFn;

                // targetDigit is an entry index into wordList here, and the result is the message
                // string rather than UnitResult.
                Object expected = wordList.entries.get(targetDigit);
                String attemptSummary = grid.describePosition();
                String msg = "Can not interpret the string '"
                        + guess
                        + "' as "
                        + ((EnumEntry) expected).name
                        + ": "
                        + attemptSummary;

                return msg;
            }
        }

    }
}
