/*
 * Captures every argument of one call so it can be replayed later as a two-argument function
 * taking a Composer and an Integer. The constructor used fixes the selector, and the same fields
 * hold different arguments per target: argument is a WordLetterIndex for Grid but a
 * SuspendFunction1 for SegmentSelector, option an Integer or a StrokeStyle, content a Function2 or
 * a CellFunction. invoke casts the fields back to the types its branch expects, so each field must
 * have been filled by the matching constructor.
 */
package unnamed;

import java.util.List;

public final class Invoker implements Function2 {
    // 0: calls CipherPuzzle.Grid, 1: calls SharedUtilsKt.SegmentSelector
    public final byte selector;
    public final Object subject;
    public final Object argument;
    public final List items;
    public final Object option;
    public final float weight;
    public final long color;
    public final ActionFunction onAction;
    public final Cancellable content;
    public final Modifier3 modifier;
    public final Object callback;
    public final int changed;
    public final short defaults;

    /**
     * Sets selector 0; case 0 of invoke later casts content to Function2 and callback to Action2,
     * which is what this constructor stores.
     */
    public Invoker(CipherPuzzle cipherPuzzle, WordLetterIndex wordLetterIndex, List list, Integer num, float f, long j, ActionFunction function1, Function2 function2, Modifier3 modifier4, Action2 action2, int i, int i2) {
        this.selector = (byte) 0;
        this.subject = cipherPuzzle;
        this.argument = wordLetterIndex;
        this.items = list;
        this.option = num;
        this.weight = f;
        this.color = j;
        this.onAction = function1;
        this.content = function2;
        this.modifier = modifier4;
        this.callback = action2;
        this.changed = i;
        // defaults is narrowed to a short, so only the low 16 bits of i2 reach the replayed call.
        this.defaults = (short) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.selector;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Cancellable cancellable = this.content;
        Object obj3 = this.option;
        Object obj4 = this.argument;
        // Any selector other than 0 takes the SegmentSelector branch.
        switch (b) {
            case 0:
                WordLetterIndex wordLetterIndex = (WordLetterIndex) obj4;
                Integer num = (Integer) obj3;
                Function2 contentLambda = (Function2) cancellable;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored changed flags get bit 0 forced on before PuzzleUtils.spreadBits; for
                // example, changed 6 becomes 7 first, and changed 7 stays 7.
                int i2 = PuzzleUtils.spreadBits(i | 1);
                ((CipherPuzzle) this.subject).Grid(wordLetterIndex, this.items, num, this.weight, this.color, this.onAction, contentLambda, this.modifier, (Action2) this.callback, composer, i2, this.defaults);
                return unit;
            default:
                StrokeStyle strokeStyle = (StrokeStyle) obj3;
                CellFunction cellFunction = (CellFunction) cancellable;
                Callback callback = (Callback) this.callback;
                SuspendFunction1 function1 = (SuspendFunction1) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = PuzzleUtils.spreadBits(i | 1);
                SharedUtilsKt.SegmentSelector(this.modifier, this.items, this.subject, this.onAction, this.weight, function1, this.color, strokeStyle, cellFunction, callback, composer2, i3, this.defaults);
                return unit;
        }
    }

    /**
     * Sets selector 1; subject may be any object here, option holds the StrokeStyle and content
     * the CellFunction that the default branch reads back.
     */
    public Invoker(Modifier4 modifier4, List list, Object obj, SuspendFunction1 function1, float f, SuspendFunction1 function12, long j, StrokeStyle strokeStyle, CellFunction cellFunction, Callback callback, int i, int i2) {
        this.selector = (byte) 1;
        this.modifier = modifier4;
        this.items = list;
        this.subject = obj;
        this.onAction = function1;
        this.weight = f;
        this.argument = function12;
        this.color = j;
        this.option = strokeStyle;
        this.content = cellFunction;
        this.callback = callback;
        this.changed = i;
        this.defaults = (short) i2;
    }
}
