/*
 * Runs one rule check on a puzzle board as a two-argument suspend lambda. invoke makes a fresh
 * copy bound to the scope, and invokeSuspend asks the board's rule source for a verdict on the
 * cell and item state. A verdict returns a Pair of it and the value to use. No verdict returns
 * null and leaves an issue message in the holders passed in, which the caller reads after the run.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LookupContinuation extends SuspendLambdaBase implements Function2 {
    public Object L$0;
    public final PuzzleBoard context;
    public final BoardSession cell;
    public final ItemState key;
    public final Holder2 firstValue;
    public final Holder2 secondValue;

    public LookupContinuation(PuzzleBoard context, BoardSession cell, ItemState key, Holder2 holder2, Holder2 holder22, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.cell = cell;
        this.key = key;
        this.firstValue = holder2;
        this.secondValue = holder22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        // Each call goes through create, so every run gets its own continuation with the scope
        // stored in L$0.
        return ((LookupContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Holder2 holder2 = this.firstValue;
        Holder2 holder22 = this.secondValue;
        LookupContinuation lookupContinuation = new LookupContinuation(this.context, this.cell, this.key, holder2, holder22, completion);
        lookupContinuation.L$0 = value;
        return lookupContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.L$0;
        Ranges.throwOnFailure(obj);
        BoardSession item = this.cell;
        ItemState key = this.key;
        PuzzleBoard context = this.context;
        RuleSource sourceProvider = context.sourceProvider;
        Boolean b = sourceProvider.check(context.generator, item, key);
        if (b != null) {
            // TRUE takes the value the rule source resolves for this key; FALSE gives Pair(false,
            // item.value).
            CellValue value = b.booleanValue() ? sourceProvider.resolveValue(item, key) : item.value;
            return new Pair(b, value);
        }
        // no verdict: record the primary message, or the secondary one when there is none
        String message = sourceProvider.findPrimaryIssue(item, key);
        this.firstValue.element = message;
        if (message == null) {
            String fallback = sourceProvider.findSecondaryIssue(item, key);
            // secondValue is written only when no primary message exists, so a non-null firstValue
            // leaves it untouched.
            this.secondValue.element = fallback;
        }
        return null;
    }
}
