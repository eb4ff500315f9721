package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view the activity sets as content to hold composed UI (ComposeHostAttacher adds the
 * RectOwner as its child). It measures and lays out its one child inside its padding; Content
 * composes the content lambda set with setContent (subclasses such as DialogWindowLayout
 * override it). composeViewContext is the parent composition context, when one is set.
 */
public class FrameLayoutBase extends ViewGroup {
    private Object composeViewContext;
    private Object content;

    public FrameLayoutBase(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    public Object getComposeViewContext$ui() {
        return composeViewContext;
    }

    public void setComposeViewContext$ui(Object context) {
        composeViewContext = context;
    }

    /**
     * The composable lambda (composer, changed) that Content runs.
     */
    public void setContent(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }

    public void Content(Composer composer, int changed) {
        if (content != null) {
            Composer.call(content, composer, changed & 0xE);
        }
    }

    public final void b(Composer composer, int changed) {
        Content(composer, changed);
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        int w = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - horizontal);
        int h = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - vertical);
        child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.getMode(heightMeasureSpec)));
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + horizontal, widthMeasureSpec),
                resolveSize(child.getMeasuredHeight() + vertical, heightMeasureSpec));
    }

    public void internalOnLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        internalOnLayout(changed, l, t, r, b);
    }
}
