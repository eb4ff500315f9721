package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

/**
 * The focus owner of the host: keeps the focus targets in attach order and the active one, moves
 * focus forward and back through them, and hands hardware keys to the key-input nodes.
 * The state fields (scale, offset and size flags) are the host's zoom state, read by the scale and
 * size nodes.
 */
public class FocusSearchHolder implements FocusOwner {
    private static FocusSearchHolder current;

    public final Object owner;
    public Object target;
    public FocusTarget activeTarget;
    public final ArrayList<FocusTarget> targets = new ArrayList<>();

    public Object baseScale;
    public Object scaleFactor;
    public Object activeState;
    public Object velocityFlag;
    public Object offsetFlag;
    public Object offsetState;
    public Object sizeFlag;
    public Object sizeState;

    public FocusSearchHolder(Object owner) {
        this.owner = owner;
        current = this;
    }

    /** The focus owner of the running host (one is made with the first host). */
    public static FocusSearchHolder current() {
        if (current == null) {
            current = new FocusSearchHolder(null);
        }
        return current;
    }

    public FocusTarget getActiveTarget() {
        return this.activeTarget;
    }

    @Override
    public FocusTarget getFocusTarget() {
        return this.activeTarget;
    }

    void register(FocusTarget focusTarget) {
        this.targets.add(focusTarget);
    }

    void unregister(FocusTarget focusTarget) {
        this.targets.remove(focusTarget);
        if (this.activeTarget == focusTarget) {
            this.activeTarget = null;
            this.target = null;
        }
    }

    /** Makes focusTarget the active target; the old one turns inactive. */
    boolean activate(FocusTarget focusTarget) {
        FocusTarget old = this.activeTarget;
        if (old == focusTarget) {
            return true;
        }
        this.activeTarget = focusTarget;
        this.target = focusTarget;
        if (old != null) {
            old.setFocusState(FocusStatus.Inactive);
        }
        focusTarget.setFocusState(FocusStatus.Active);
        return true;
    }

    @Override
    public void clearFocus() {
        FocusTarget old = this.activeTarget;
        this.activeTarget = null;
        this.target = null;
        if (old != null) {
            old.setFocusState(FocusStatus.Inactive);
        }
    }

    /** Called before a key moves focus: drops a target that went away. */
    public void prepareFocus() {
        if (this.activeTarget != null && !this.activeTarget.isAttached) {
            clearFocus();
        }
    }

    /**
     * Moves focus in direction (1 next, 2 previous; other directions have no order here and move
     * nothing). Gives whether focus moved, or null when there is nothing to move to.
     */
    public Boolean moveFocus(byte direction, Rect2 previousRect, Object onFound) {
        ArrayList<FocusTarget> candidates = new ArrayList<>();
        for (FocusTarget t : this.targets) {
            if (t.isAttached && t.canFocus()) {
                candidates.add(t);
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        if (direction != 1 && direction != 2) {
            return Boolean.FALSE;
        }
        int index = candidates.indexOf(this.activeTarget);
        int next;
        if (index < 0) {
            next = direction == 1 ? 0 : candidates.size() - 1;
        } else {
            next = (index + (direction == 1 ? 1 : candidates.size() - 1)) % candidates.size();
        }
        FocusTarget found = candidates.get(next);
        if (onFound instanceof kotlin.jvm.functions.Function1) {
            Object result = ((kotlin.jvm.functions.Function1) onFound).invoke(found);
            if (Boolean.FALSE.equals(result)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.valueOf(activate(found));
    }

    /** Focus search among the children of the host for a view that hands focus in. */
    public Boolean searchChildren(byte direction, Rect2 previousRect, Object onFound) {
        return moveFocus(direction, previousRect, onFound);
    }

    /** When no platform view takes focus: wrap around inside the host. */
    public boolean focusFallback(byte direction) {
        Boolean moved = moveFocus(direction, null, null);
        return moved != null && moved.booleanValue();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        prepareFocus();
        return KeyInputElement.dispatch(event);
    }
}
