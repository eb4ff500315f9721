package unnamed;

import android.graphics.Rect;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A job launched in a modifier node's scope; kind picks the work. Kind 3: a focusable node that just took focus
 * asks its host to bring its bounds into view (SettingsWriter kind 8).
 */
public final class NodeTask extends SuspendLambdaBase implements Function2 {
    public final Object node;
    public final byte kind;
    private int label;

    public NodeTask(Object node, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NodeTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new NodeTask(this.node, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        if (this.kind == 3) {
            bringIntoView((NodeEntry) this.node);
        }
        return Unit.INSTANCE;
    }

    /** The node's layout bounds, in the host view's coordinates, handed to the host to be shown on screen. */
    private static void bringIntoView(NodeEntry node) {
        if (!node.isAttached) {
            return;
        }
        ComposeTypes layoutNode = node.requireLayoutNode();
        RectOwner owner = layoutNode.owner;
        if (owner == null) {
            return;
        }
        long position = layoutNode.positionInRoot();
        int left = (int) (position >> 32);
        int top = (int) position;
        owner.requestRectangleOnScreen(new Rect(left, top, left + layoutNode.getWidth(), top + layoutNode.getHeight()), false);
    }
}
