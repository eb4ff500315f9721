package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * LITS' board by touch (CellFactory2.Content): a tap shades a square or clears it (LitsState.toggleShade); a drag
 * through several squares is one move (LitsState.setShaded) that shades each square it passes, or clears them when
 * it starts on a shaded square, as the walkthrough asks ("Drag through all four glowing squares in one go", "A drag
 * that starts on a shaded square clears too"). Squares are mapped as GridTapModifier maps them.
 */
public final class LitsDragModifier implements Modifier4, ComposeTypes.LayerPointer {
    public final LitsState board;
    public final Object onEvent;
    /** The squares the finger has passed, in order, since it went down on the board. */
    private final List<Integer> passed = new ArrayList<>();

    public LitsDragModifier(LitsState board, Object onEvent) {
        this.board = board;
        this.onEvent = onEvent;
    }

    @Override
    public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                passed.clear();
                pass(hit, x, y);
                return !passed.isEmpty();
            case MotionEvent.ACTION_UP: {
                if (passed.isEmpty()) {
                    return false;
                }
                pass(hit, x, y);
                int start = passed.get(0);
                LitsState next = passed.size() == 1 ? board.toggleShade(start)
                        : board.setShaded(new ArrayList<>(passed), !Boolean.TRUE.equals(board.shaded.get(start)));
                passed.clear();
                if (next != board) {
                    ComposeTypes.Calls.call1(onEvent, next);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                passed.clear();
                return false;
            default:
                if (passed.isEmpty()) {
                    return false;
                }
                pass(hit, x, y);
                return true;
        }
    }

    /** Notes the square under (x, y), if on the board and not passed yet. */
    private void pass(ComposeTypes.PointerHit hit, float x, float y) {
        float cell = Math.min((float) hit.layer.width / board.width, (float) hit.layer.height / board.height);
        if (cell <= 0.0f || x < 0.0f || y < 0.0f || x >= cell * board.width || y >= cell * board.height) {
            return;
        }
        int square = (int) (y / cell) * board.width + (int) (x / cell);
        if (!passed.contains(square)) {
            passed.add(square);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LitsDragModifier && ((LitsDragModifier) other).board.equals(board)
                && ((LitsDragModifier) other).onEvent == onEvent;
    }

    @Override
    public int hashCode() {
        return board.hashCode();
    }
}
