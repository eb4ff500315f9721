package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-item animation values. Each FloatState at 1.0 means that animation is finished.
 */
public final class ListItemAnimState implements Transition2, DragState, CellAnimations, CellTransition {
    public static final ListItemAnimState DEFAULT = new ListItemAnimState();
    /** DEFAULT under the name the pearls board reads (no animation running). */
    public static final ListItemAnimState NONE = DEFAULT;
    public final FloatState focusAnim = new FloatState(1.0f);
    public final FloatState bounceAnim = new FloatState(1.0f);
    public final FloatState waveAnim = new FloatState(1.0f);
    public int columnCount;
    public final FloatState fadeAnim = new FloatState(1.0f);
    // The same four animations under the names BoardAnimator resets (the springs) and StateUpdater4 drives (first..fourth).
    public final FloatState focusSpring = focusAnim, selectSpring = bounceAnim, offsetSpring = waveAnim, scaleSpring = fadeAnim;
    public final FloatState first = focusAnim, second = bounceAnim, third = waveAnim, fourth = fadeAnim;
    /** Bumped when the selection grows while the step is unchanged: the key of BoardAnimator's update effect. */
    public int pivotIndex;
    public int anchorIndex = -1;
    public List items = EmptyList.INSTANCE;
    public boolean[] visibleFlags = new boolean[0];
    public Set focusedIndices = EmptySet.INSTANCE;
    public int index;
    public boolean isReversed;
    public Map delays = EmptyMap.INSTANCE;
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    public int rowCount;
    public int spacing;

    /**
     * The lift is the bounce stagger for items that have a delay, raised to the wave stagger at
     * the item's list position while the wave runs.
     */
    public final float liftFor(int i2) {
        FloatState bounce = this.bounceAnim;
        Number number;
        float f;
        if (bounce.getValue() < 1.0f && (number = (Float) this.delays.get(Integer.valueOf(i2))) != null) {
            f = BoardAnimator.stagger(bounce.getValue(), number.floatValue());
        } else {
            f = 0.0f;
        }
        if (this.waveAnim.getValue() < 1.0f) {
            return Math.max(f, BoardAnimator.stagger(this.waveAnim.getValue(), progressFor(i2)));
        }
        return f;
    }

    public final float progressFor(int i2) {
        // Position across the list from 0 to 1; for example, index 2 of 5 items gives 0.5. Lists
        // of one or no items give 0.5, and out-of-range indices are clamped.
        if (this.items.size() <= 1) {
            return 0.5f;
        }
        float f = (float) i2 / (this.items.size() - 1);
        return Ranges.coerceIn(f, 0.0f, 1.0f);
    }

    public final float focusScaleFor(int i2) {
        float f;
        float f2;
        if (this.focusAnim.getValue() < 1.0f && this.focusedIndices.contains(Integer.valueOf(i2))) {
            if (this.isReversed) {
                f2 = -0.08f;
            } else {
                f2 = 0.08f;
            }
            // Focused items start at scale 1.08, or 0.92 when reversed, and ease back to 1 as the
            // animation reaches 1.
            f = (1.0f - this.focusAnim.getValue()) * f2 + 1.0f;
        } else {
            f = 1.0f;
        }
        if (this.bounceAnim.getValue() < 1.0f) {
            Number number = (Float) this.delays.get(Integer.valueOf(i2));
            if (number != null) {
                // The bounce adds up to 0.07 times the stagger value on top.
                return BoardAnimator.stagger(this.bounceAnim.getValue(), number.floatValue()) * 0.07f + f;
            }
        }
        return f;
    }

    public final float scaleFor(int i2) {
        if (this.fadeAnim.getValue() >= 1.0f) {
            return 1.0f;
        }
        // Each item fades in over 0.4 of the run, starting up to 0.6 later along the list. At fade
        // 0.5, the first item is fully shown and the last is still hidden.
        return Ranges.coerceIn((this.fadeAnim.getValue() - progressFor(i2) * 0.6f) / 0.4f, 0.0f, 1.0f);
    }

    // The per-cell values under the names the boards read them by: fade alpha, focus scale, lift glow.
    @Override
    public final float alphaAt(int cell) {
        return scaleFor(cell);
    }

    @Override
    public final float scaleAt(int cell) {
        return focusScaleFor(cell);
    }

    @Override
    public final float glowAt(int cell) {
        return liftFor(cell);
    }

    // The same values under the names other boards read: alpha/visibility = the fade-in,
    // scale = the focus scale, flash/alphaFor = the lift glow (the tint overlay's amount).
    public final float alpha(int cell) {
        return scaleFor(cell);
    }

    public final float visibility(int cell) {
        return scaleFor(cell);
    }

    /** The fade-in as the links board reads it: how much of the cell is revealed (0 hidden, 1 shown). */
    public final float revealAt(int cell) {
        return scaleFor(cell);
    }

    public final float scale(int cell) {
        return focusScaleFor(cell);
    }

    public final float flash(int cell) {
        return liftFor(cell);
    }

    /** The lift glow under the pipes grid's name (GridItemDrawer's tint overlay). */
    public final float glow(int cell) {
        return liftFor(cell);
    }

    public final float alphaFor(int cell) {
        return liftFor(cell);
    }

    /** The dominoes board's names (DominoesPuzzle.drawBoard): a laid domino's scale, a cell's flash. */
    public final float dominoScale(int cell) {
        return focusScaleFor(cell);
    }

    public final float cellFlash(int cell) {
        return liftFor(cell);
    }
}
