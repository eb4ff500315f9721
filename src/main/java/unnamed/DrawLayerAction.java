/*
 * A one-function object whose kind byte, fixed by the constructor used, picks one of two
 * behaviours for i. Kind 0 draws an image in a draw scope shifted by a rectangle's left and top,
 * and restores the canvas translation afterwards. Kind 1 calls launch on FlowUtils2.EMPTY_SPEC
 * with a context, a ResolveInfo and annotated text, then closes the Releasable passed as the
 * argument. The three Object fields are untyped slots whose meaning depends on kind, and both
 * paths return the unit value fe3.a.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class DrawLayerAction implements qn0 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final long duration;

    public final Object third;

    /**
     * Kind 0: first holds the offset rectangle, second the image holder, and third the zg colour
     * filter; duration is passed to the draw call.
     */
    public DrawLayerAction(Rect2 offset, Holder2 holder, long duration, zg colorFilter) {
        kind = 0;
        this.first = offset;
        this.second = holder;
        this.duration = duration;
        this.third = colorFilter;
    }

    /**
     * Kind 1: first holds the context, second the ResolveInfo, and third the text; duration is
     * wrapped in a u43 on each launch.
     */
    public DrawLayerAction(Context context, ResolveInfo info, AnnotatedText text, long duration) {
        kind = 1;
        this.first = context;
        this.second = info;
        this.third = text;
        this.duration = duration;
    }

    @Override
    public final Object i(Object arg) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Rect2 offset = (Rect2) first;
                Holder2 holder = (Holder2) second;
                long duration = this.duration;
                zg colorFilter = (zg) third;
                // For kind 0 the argument must be a DrawScopeContext, and for kind 1 a Releasable;
                // any other type fails the cast.
                DrawScopeContext scope = (DrawScopeContext) arg;
                scope.prepare();
                float left = offset.left;
                float top = offset.top;
                DrawContextHolder drawContext = scope.drawContext;
                ((Canvas2) drawContext.canvasHolder.canvas).translate(left, top);
                try {
                    nc0.Z(scope, (ImageData) holder.image, duration, 0L, 0.0F, colorFilter, 0, 890);
                } finally {
                    // undo the translation even if drawing fails
                    ((Canvas2) drawContext.canvasHolder.canvas).translate(-left, -top);
                }
                return unit;
            }
            default: {
                Context context = (Context) first;
                ResolveInfo info = (ResolveInfo) second;
                AnnotatedText text = (AnnotatedText) third;
                Releasable releasable = (Releasable) arg;
                FlowUtils2.EMPTY_SPEC.launch(context, info, Boolean.FALSE, text, new u43(this.duration));
                // The Releasable is closed only after launch has returned.
                releasable.close();
                return unit;
            }
        }
    }
}
