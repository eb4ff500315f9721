package unnamed;

import android.view.MotionEvent;

/**
 * A modifier element that turns a tap on a board laid out as columns x rows equal squares into the square's index
 * (row * columns + column), handed to onCell.
 */
public final class GridTapModifier implements Modifier4, ComposeTypes.LayerPointer {
    public final int columns;
    public final int rows;
    public final Object onCell;
    private boolean pressed;

    public GridTapModifier(int columns, int rows, Object onCell) {
        this.columns = columns;
        this.rows = rows;
        this.onCell = onCell;
    }

    @Override
    public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                return true;
            case MotionEvent.ACTION_UP: {
                boolean tap = pressed && hit.inside;
                pressed = false;
                int width = hit.layer.width;
                int height = hit.layer.height;
                if (!tap || width <= 0 || height <= 0) {
                    return false;
                }
                // The squares as the boards draw them (GameBoardDraw): the largest square size that fits both ways, from
                // the top left, so a layer of another shape than the board's still maps a tap to the square drawn there.
                float cell = Math.min((float) width / columns, (float) height / rows);
                int column = (int) (x / cell);
                int row = (int) (y / cell);
                if (column < 0 || row < 0 || column >= columns || row >= rows) {
                    return false;
                }
                ComposeTypes.Calls.call1(onCell, row * columns + column);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                return false;
            default:
                return pressed;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GridTapModifier && ((GridTapModifier) other).columns == columns
                && ((GridTapModifier) other).rows == rows && ((GridTapModifier) other).onCell.equals(onCell);
    }

    @Override
    public int hashCode() {
        return (columns * 31 + rows) * 31 + onCell.hashCode();
    }
}
