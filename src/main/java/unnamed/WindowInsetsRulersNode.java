/*
 * Node that ties key navigation, on-screen rectangle requests and layout to an owner view.
 * onKeyEvent maps navigation keys to focus direction codes and asks the owner's focus system to
 * move focus; for next and previous it falls back to the platform focus search. handle scrolls a
 * rectangle carried by an action into view. measure lays out the source at its own size with the
 * ruler provider created in the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class WindowInsetsRulersNode extends Node implements ActionHandler3, TapListener, KeyInputModifierNode, LayoutModifier, TraversableNode {
    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        FocusDirection focusDirection;
        long keyCode = NodeUtils.toKey(event.getKeyCode());

        // Direction codes used below: next 1, previous 2, Tab 1 or 2 with Shift, left 3, right 4,
        // up or page up 5, down or page down 6, center or either Enter 7, back or escape 8.
        if (CellMask.isSame(keyCode, CellMask.NAVIGATE_PREVIOUS)) {
            focusDirection = new FocusDirection(2);
        } else if (CellMask.isSame(keyCode, CellMask.NAVIGATE_NEXT)) {
            focusDirection = new FocusDirection(1);
        } else if (CellMask.isSame(keyCode, CellMask.TAB)) {
            int direction = event.isShiftPressed() ? 2 : 1;
            focusDirection = new FocusDirection(direction);
        } else if (CellMask.isSame(keyCode, CellMask.DIRECTION_RIGHT)) {
            focusDirection = new FocusDirection(4);
        } else if (CellMask.isSame(keyCode, CellMask.DIRECTION_LEFT)) {
            focusDirection = new FocusDirection(3);
        } else if (CellMask.isSame(keyCode, CellMask.DIRECTION_UP)
                   || CellMask.isSame(keyCode, CellMask.PAGE_UP)) {
            focusDirection = new FocusDirection(5);
        } else if (CellMask.isSame(keyCode, CellMask.DIRECTION_DOWN)
                   || CellMask.isSame(keyCode, CellMask.PAGE_DOWN)) {
            focusDirection = new FocusDirection(6);
        } else if (CellMask.isSame(keyCode, CellMask.DIRECTION_CENTER)
                   || CellMask.isSame(keyCode, CellMask.ENTER)
                   || CellMask.isSame(keyCode, CellMask.NUMPAD_ENTER)) {
            focusDirection = new FocusDirection(7);
        } else if (CellMask.isSame(keyCode, CellMask.BACK)
                   || CellMask.isSame(keyCode, CellMask.ESCAPE)) {
            focusDirection = new FocusDirection(8);
        } else {
            focusDirection = null;
        }

        if (focusDirection == null) {
            return false;
        }

        byte direction = focusDirection.value;
        // Only events whose type reads 2 are acted on. A matched key with any other type is left
        // unhandled.
        if (Ranges.eventType(event) != 2) {
            return false;
        }

        RectOwner owner = this.owner;
        ((FocusSearchHolder) owner.getFocusOwner()).prepareFocus();

        Rect2 focusRect = owner.getEmbeddedViewFocusRect();
        FocusOwner focusOwner = owner.getFocusOwner();
        Cancellable2 ul = new Cancellable2(focusDirection, (byte) 4);
        Boolean e2 = ((FocusSearchHolder) focusOwner).moveFocus(direction, focusRect, ul);
        // A null result counts as handled, so the key is consumed without playing a sound.
        if (e2 == null) return true;

        if (e2.booleanValue()) {
            // The sound effect is told whether this is a repeated press, based on a repeat count
            // above zero.
            boolean repeatCount = event.getRepeatCount() > 0;
            owner.getPlayNavigationSoundEffect$ui().play(focusDirection, repeatCount);
            return true;
        }

        // Fall back to the platform focus search for next and previous.
        if ((direction == 1 || direction == 2)) {
            Integer directionCode = KeyCodes.androidDirection(direction);
            // When no platform direction is known for the code, 2 is used.
            int fallbackDirection = (directionCode != null) ? directionCode.intValue() : 2;
            FocusFinder focusFinder = FocusFinder.getInstance();
            View rootView = owner.getRootView();
            rootView.getClass();

            View nextFocus = focusFinder.findNextFocus((ViewGroup) rootView, owner.getView(), fallbackDirection);
            // A search that finds nothing, or lands back on the owner, hands the move to the focus
            // owner's fallback, and that result is returned. If a different view is found, the
            // method returns false.
            if (nextFocus == null || nextFocus.equals(owner)) {
                return ((FocusSearchHolder) owner.getFocusOwner()).focusFallback(direction);
            }
        }

        return false;
    }
    public final RectOwner owner;
    public final Cancellable2 rulers;

    public WindowInsetsRulersNode(RectOwner owner) {
        this.owner = owner;
        // Ruler provider used by every layout pass, built once with this node and tag 5.
        this.rulers = new Cancellable2(this, (byte) 5);
    }

    @Override
    public final Object handle(Event2 pointerEvent, TaggedAction anyChange, ContinuationImpl continuation) {
        Rect2 rect;

        // The rectangle is shifted by the offset that mapOffset gives for the origin. The int
        // casts below truncate, so a left edge of 10.7 becomes 10.
        long focusTranslation = pointerEvent.mapOffset(0L);
        Rect2 tag = (Rect2) anyChange.value();

        if (tag != null) {
            rect = tag.translateByOffset(focusTranslation);
        } else {
            rect = null;
        }

        if (rect != null) {
            Rect androidRect = new Rect(
                    (int) rect.left,
                    (int) rect.top,
                    (int) rect.right,
                    (int) rect.bottom
            );

            // Passing false requests a non-immediate scroll of the owner view to show the
            // rectangle.
            owner.requestRectangleOnScreen(androidRect, false);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        return false;
    }

    @Override
    public final void handleEvent(NullableSource pointerEvent) {

    }

    @Override
    public final ByteLookup measure(MeasureInput input, IndexedSource source, long range) {
        BoxLayout placeable = source.getRowRange(range);
        int width = placeable.width;
        int height = placeable.height;

        // The placement block wraps the placeable, and the empty map means no alignment lines are
        // reported.
        PipesDrawer stubPlacementBlock = new PipesDrawer(placeable, (byte) 0);
        return input.layout(
                width,
                height,
                EmptyMap.INSTANCE,
                this.rulers,
                stubPlacementBlock
        );
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
