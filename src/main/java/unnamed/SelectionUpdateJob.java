package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The job EditorAction kind 3 launches when a selection gesture ends: it settles the selection on the chosen row's
 * range (text: the row's text; range: a TextRange, packed ends in stored order; anchor: the row's selectable id) and
 * hands it to the selection manager's change handler. Kind 5 is the only kind. GUESS: no file shows the body; the
 * range is applied as it stands (no word or entity widening), crossed when its stored ends run backwards.
 */
public final class SelectionUpdateJob extends SuspendLambdaBase implements BinaryFunction {
    public final SelectionManager editor;
    public final Holder2 text;
    public final Holder2 range;
    public final Throttle anchor;
    public final byte kind;
    public int label;

    public SelectionUpdateJob(SelectionManager editor, Holder2 text, Holder2 range, Throttle anchor, Continuation completion, byte kind) {
        super(2, completion);
        this.editor = editor;
        this.text = text;
        this.range = range;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectionUpdateJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SelectionUpdateJob(editor, text, range, anchor, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        CharSequence chars = (CharSequence) text.value;
        TextRange chosen = (TextRange) range.value;
        if (chars == null || chosen == null || editor.actionHandler == null) {
            return Unit.INSTANCE;
        }
        long packed = chosen.packedValue;
        int length = chars.length();
        int from = Math.max(0, Math.min(length, (int) (packed >> 32)));
        int to = Math.max(0, Math.min(length, (int) (packed & 0xffffffffL)));
        long id = anchor.value;
        TextSelection selection = new TextSelection(new Info(InfoKind.Ltr, from, id), new Info(InfoKind.Ltr, to, id), from > to);
        editor.actionHandler.apply(selection);
        return Unit.INSTANCE;
    }
}
