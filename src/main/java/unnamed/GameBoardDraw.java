/*
 * Paints one puzzle board onto a draw scope, choosing how to read the state and what to draw from
 * kind. i sizes square cells to fit the scope and then draws in layers: lit squares and any path
 * first, then per-cell shading, circles and digits, then grid lines, and last the inequality signs
 * and key row or the region borders. Atom boards skip the shared cell loop and go to drawAtoms
 * instead. Lit squares come in through the glow set, which glowOf can build from the current
 * highlights; breaksARule marks wrong inequality digits.
 */
package unnamed;

import android.graphics.Paint;
import java.util.List;

/**
 * Draws a board over the whole scope: kind 1 atoms (bonds drawn, atoms with their numbers), 3 trail (numbers and the path drawn so far), 4 inequality (digits and the
 * < signs between squares), 5 regions (digits and thick region borders). Givens are shaded; color is the game's.
 */
public final class GameBoardDraw implements qn0 {
    /**
     * Packed once and reused on every draw. LINE is for thin grid lines, BORDER for text, signs,
     * atom discs and region borders, GIVEN for shading givens, and WRONG for inequality digits
     * that break a rule.
     */
    private static final long LINE = Colors.of(0xFF9E9E9EL);
    private static final long BORDER = Colors.of(0xFF424242L);
    private static final long GIVEN = Colors.of(0x1F000000L);
    private static final long WRONG = Colors.of(0xFFD32F2FL);

    /**
     * 1 means atoms, 3 trail, 4 inequality, and any other value falls into the region branches.
     */
    public final byte kind;
    /**
     * Cast by kind to AtomsState, SnapState, PuzzleSubstate09 or PuzzleSubstate24. A mismatch
     * throws ClassCastException when drawing starts.
     */
    public final ItemState state;
    public final long color;

    /** Squares lit by a hint or a walkthrough step (Inequality reads them from HintLocals; Trail and Atoms by glowOf). */
    public final java.util.Set glow;

    public GameBoardDraw(byte kind, ItemState state, long color) {
        // An empty set lights nothing.
        this(kind, state, color, java.util.Collections.emptySet());
    }

    public GameBoardDraw(byte kind, ItemState state, long color, java.util.Set glow) {
        this.kind = kind;
        this.state = state;
        this.color = color;
        this.glow = glow;
    }

    /**
     * The squares lit on the board as Highlights.current gives them: the walkthrough step's or exam's (HintLocals), else
     * the cells of the hint the game screen shows; both of its sets, as Inequality.
     */
    static java.util.Set glowOf(Composer composer) {
        // Null strong or soft sets are skipped. Both go into a fresh HashSet, so a square in both
        // appears once and changing the result leaves lit untouched.
        BoardHighlight lit = Highlights.current(composer);
        java.util.Set glow = new java.util.HashSet();
        if (lit.strong != null) {
            glow.addAll(lit.strong);
        }
        if (lit.soft != null) {
            glow.addAll(lit.soft);
        }
        return glow;
    }

    @Override
    public final Object i(Object p1) {
        // The argument is cast to DrawScope, and every path out returns Unit.INSTANCE.
        DrawScope draw = (DrawScope) p1;
        int columns;
        int rows;
        if (kind == 1) {
            columns = rows = ((AtomsState) state).size;
        } else if (kind == 3) {
            columns = ((SnapState) state).width;
            rows = ((SnapState) state).height;
        } else if (kind == 4) {
            columns = rows = ((PuzzleSubstate09) state).size;
        } else {
            columns = rows = ((PuzzleSubstate24) state).size;
        }
        // Example: inequality size 5 on a 300 by 350 scope gives width/5 = 60 and height/6 ≈ 58.3,
        // so each cell is 58.3 and the board plus its key row fits the height.
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        // An empty board or a zero-sized scope draws nothing, which also keeps the divisions below
        // away from zero.
        if (columns <= 0 || rows <= 0 || width <= 0.0f || height <= 0.0f) {
            return Unit.INSTANCE;
        }
        // Inequality keeps a row under the board for its digit keys.
        float cell = Math.min(width / columns, height / (kind == 4 ? rows + 1 : rows));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(cell * 0.5f);
        text.setColor(Colors.toArgb(BORDER));
        // Atoms return here, so they get no grid lines, givens or borders.
        if (kind == 1) {
            drawAtoms(draw, (AtomsState) state, cell, text);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            // The lit squares under the path.
            for (Object item : glow) {
                // Index to square: column is index % columns, row is index / columns. For example,
                // 7 with 5 columns is column 2, row 1.
                int index = ((Number) item).intValue();
                DrawScope.drawRect(draw, Colors.withAlpha(0.35f, color), DrawScope.pack((index % columns) * cell,
                        (index / columns) * cell), DrawScope.pack(cell, cell), null, 0);
            }
            // The path goes under the numbered circles, so a number on it stays whole.
            List path = ((SnapState) state).path;
            // Starting at 1 joins each square to the one before it. A path of zero or one square
            // draws no line.
            for (int k = 1; k < path.size(); k++) {
                int a = ((Number) path.get(k - 1)).intValue();
                int b = ((Number) path.get(k)).intValue();
                DrawScope.drawLine(draw, color, center(a, columns, cell), center(b, columns, cell), cell * 0.22f, 1, null, 0);
            }
        }
        for (int index = 0; index < columns * rows; index++) {
            float x = (index % columns) * cell;
            float y = (index / columns) * cell;
            int digit = 0;
            boolean given = false;
            if (kind == 3) {
                // A positive waypoint marks a numbered square and is the only kind of given a
                // trail has.
                digit = ((Number) ((SnapState) state).waypoints.get(index)).intValue();
                given = digit > 0;
            } else if (kind == 4) {
                PuzzleSubstate09 board = (PuzzleSubstate09) state;
                digit = ((Number) board.cells.get(index)).intValue();
                given = board.isGiven(index);
                // contains boxes index to an Integer, so only Integer entries in glow match here.
                if (glow.contains(index)) {
                    DrawScope.drawRect(draw, Colors.withAlpha(0.5f, color), DrawScope.pack(x, y), DrawScope.pack(cell, cell), null, 0);
                }
                // The selection is painted after the glow, so a selected lit square shows both
                // tints.
                if (board.selected != null && board.selected.intValue() == index) {
                    DrawScope.drawRect(draw, Colors.withAlpha(0.3f, color), DrawScope.pack(x, y), DrawScope.pack(cell, cell), null, 0);
                }
            } else {
                PuzzleSubstate24 board = (PuzzleSubstate24) state;
                digit = ((Number) board.cells.get(index)).intValue();
                given = board.isGiven(index);
            }
            // Trail numbers get a filled circle below instead of given shading.
            if (given && kind != 3) {
                DrawScope.drawRect(draw, GIVEN, DrawScope.pack(x, y), DrawScope.pack(cell, cell), null, 0);
            }
            if (kind == 3 && digit > 0) {
                DrawScope.drawCircle(draw, color, cell * 0.32f, DrawScope.pack(x + cell / 2, y + cell / 2), null, 0);
            }
            if (digit > 0) {
                // Only digits the player entered on an inequality board are checked; givens are
                // never marked wrong.
                boolean wrong = kind == 4 && !given && breaksARule((PuzzleSubstate09) state, index);
                text.setColor(Colors.toArgb(kind == 3 ? Colors.of(0xFFFFFFFFL) : wrong ? WRONG : BORDER));
                // ascent is negative, so subtracting half of ascent plus descent centres the
                // glyphs on the middle of the cell.
                draw.nativeCanvas.drawText(String.valueOf(digit), x + cell / 2, y + cell / 2 - (text.ascent() + text.descent()) / 2, text);
            }
        }
        // Using <= draws columns + 1 lines, outer edges included. They come after the cells so
        // they sit over any shading.
        for (int k = 0; k <= columns; k++) {
            DrawScope.drawLine(draw, LINE, DrawScope.pack(k * cell, 0.0f), DrawScope.pack(k * cell, rows * cell), 1.0f, 0, null, 0);
        }
        for (int k = 0; k <= rows; k++) {
            DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, k * cell), DrawScope.pack(columns * cell, k * cell), 1.0f, 0, null, 0);
        }
        if (kind == 4) {
            // Each sign arm reaches 0.12 of a cell from the midpoint between the two squares.
            float arm = cell * 0.12f;
            for (Object item : ((PuzzleSubstate09) state).links) {
                CellLink link = (CellLink) item;
                // The sign points at the smaller square (first).
                float fx = (link.first % columns + 0.5f) * cell;
                float fy = (link.first / columns + 0.5f) * cell;
                float sx = (link.second % columns + 0.5f) * cell;
                float sy = (link.second / columns + 0.5f) * cell;
                float mx = (fx + sx) / 2;
                float my = (fy + sy) / 2;
                // signum gives -1, 0 or 1. For first 0 and second 1 on 5 columns, dx is -1 and dy
                // is 0, so the tip sits left of the midpoint, pointing at first, and the two arms
                // open to the right.
                float dx = Math.signum(fx - sx);
                float dy = Math.signum(fy - sy);
                long tip = DrawScope.pack(mx + dx * arm, my + dy * arm);
                DrawScope.drawLine(draw, BORDER, DrawScope.pack(mx - dx * arm - dy * arm, my - dy * arm - dx * arm), tip, 2.5f, 1, null, 0);
                DrawScope.drawLine(draw, BORDER, DrawScope.pack(mx - dx * arm + dy * arm, my - dy * arm + dx * arm), tip, 2.5f, 1, null, 0);
            }
            // The digit keys 1 to size, one under each column.
            text.setColor(Colors.toArgb(BORDER));
            // The key row starts 0.15 of a cell below the board. Each key is 0.84 of a cell wide,
            // inset by 0.08, and 0.7 tall, labelled k + 1.
            float top = rows * cell + cell * 0.15f;
            for (int k = 0; k < columns; k++) {
                DrawScope.drawRect(draw, Colors.withAlpha(0.2f, color), DrawScope.pack(k * cell + cell * 0.08f, top),
                        DrawScope.pack(cell * 0.84f, cell * 0.7f), null, 0);
                draw.nativeCanvas.drawText(String.valueOf(k + 1), (k + 0.5f) * cell,
                        top + cell * 0.35f - (text.ascent() + text.descent()) / 2, text);
            }
        } else if (kind != 3) {
            // Region ids are compared across right and lower edges only, so each shared edge is
            // checked once.
            List region = ((PuzzleSubstate24) state).region;
            for (int index = 0; index < columns * rows; index++) {
                float x = (index % columns) * cell;
                float y = (index / columns) * cell;
                int id = ((Number) region.get(index)).intValue();
                // Checking index % columns + 1 < columns stops the last column from being compared
                // with the first square of the next row.
                if (index % columns + 1 < columns && ((Number) region.get(index + 1)).intValue() != id) {
                    DrawScope.drawLine(draw, BORDER, DrawScope.pack(x + cell, y), DrawScope.pack(x + cell, y + cell), 3.0f, 1, null, 0);
                }
                // This bottom check stays inside the board, so the last row never reads past the
                // list.
                if (index + columns < columns * rows && ((Number) region.get(index + columns)).intValue() != id) {
                    DrawScope.drawLine(draw, BORDER, DrawScope.pack(x, y + cell), DrawScope.pack(x + cell, y + cell), 3.0f, 1, null, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Inequality: whether the digit in cell repeats in its row or column or breaks a sign beside it. */
    private static boolean breaksARule(PuzzleSubstate09 board, int cell) {
        // The scan covers every square, catching a repeat anywhere in the same row or column.
        // Example: size 4 with cell 5 sees 9 (same column 1) and 4 (same row 1).
        int size = board.size;
        int digit = ((Number) board.cells.get(cell)).intValue();
        for (int other = 0; other < size * size; other++) {
            // A square shares a line with cell when its column (% size) or its row (/ size)
            // matches.
            boolean line = other % size == cell % size || other / size == cell / size;
            if (other != cell && line && ((Number) board.cells.get(other)).intValue() == digit) {
                return true;
            }
        }
        for (Object item : board.links) {
            CellLink link = (CellLink) item;
            int small = ((Number) board.cells.get(link.first)).intValue();
            int big = ((Number) board.cells.get(link.second)).intValue();
            // A sign counts only when it touches this cell and both ends are filled. A first value
            // of 3 against a second of 2 breaks it, since first must be smaller.
            if ((link.first == cell || link.second == cell) && small > 0 && big > 0 && small >= big) {
                return true;
            }
        }
        return false;
    }

    /**
     * Atoms: each bond as one or two lines, then each atom as a circle with its number. A lit index below the atom
     * count is an atom (a halo round it), one above is the gap of pair index - atoms (a band along it), as the
     * walkthrough's highlights count them.
     */
    private void drawAtoms(DrawScope draw, AtomsState board, float cell, Paint text) {
        // Lit halos and bands go first so bonds and atoms draw over them.
        List atoms = board.atoms;
        long lit = Colors.withAlpha(0.35f, color);
        for (Object item : glow) {
            int index = ((Number) item).intValue();
            // Example: with 4 atoms and 5 pairs, lit 2 is atom 2, lit 6 is pair 2, and lit 9 (9 -
            // 4 = 5) matches nothing and is skipped.
            if (index < atoms.size()) {
                Atom atom = (Atom) atoms.get(index);
                DrawScope.drawCircle(draw, lit, cell * 0.5f, DrawScope.pack((atom.col + 0.5f) * cell, (atom.row + 0.5f) * cell), null, 0);
            } else if (index - atoms.size() < board.pairs.size()) {
                Pair2 pair = (Pair2) board.pairs.get(index - atoms.size());
                Atom a = (Atom) atoms.get(pair.first);
                Atom b = (Atom) atoms.get(pair.second);
                DrawScope.drawLine(draw, lit, DrawScope.pack((a.col + 0.5f) * cell, (a.row + 0.5f) * cell),
                        DrawScope.pack((b.col + 0.5f) * cell, (b.row + 0.5f) * cell), cell * 0.4f, 0, null, 0);
            }
        }
        for (int k = 0; k < board.pairs.size(); k++) {
            int count = ((Number) board.counts.get(k)).intValue();
            if (count <= 0) {
                continue;
            }
            Pair2 pair = (Pair2) board.pairs.get(k);
            Atom a = (Atom) atoms.get(pair.first);
            Atom b = (Atom) atoms.get(pair.second);
            float gap = count == 2 ? cell * 0.08f : 0.0f;
            for (int line = 0; line < count; line++) {
                float shift = count == 2 ? (line == 0 ? -gap : gap) : 0.0f;
                float ox = pair.horizontal ? 0.0f : shift;
                float oy = pair.horizontal ? shift : 0.0f;
                DrawScope.drawLine(draw, color, DrawScope.pack((a.col + 0.5f) * cell + ox, (a.row + 0.5f) * cell + oy),
                        DrawScope.pack((b.col + 0.5f) * cell + ox, (b.row + 0.5f) * cell + oy), cell * 0.06f, 1, null, 0);
            }
        }
        // Numbers are white on BORDER discs and drawn last, so they sit over the bond lines.
        text.setColor(Colors.toArgb(Colors.of(0xFFFFFFFFL)));
        for (Object item : atoms) {
            Atom atom = (Atom) item;
            float cx = (atom.col + 0.5f) * cell;
            float cy = (atom.row + 0.5f) * cell;
            DrawScope.drawCircle(draw, BORDER, cell * 0.38f, DrawScope.pack(cx, cy), null, 0);
            draw.nativeCanvas.drawText(String.valueOf(atom.count), cx, cy - (text.ascent() + text.descent()) / 2, text);
        }
    }

    /**
     * Packs the pixel centre of a square using the same column and row split as the cell loop.
     */
    private static long center(int index, int columns, float cell) {
        return DrawScope.pack((index % columns + 0.5f) * cell, (index / columns + 0.5f) * cell);
    }

    @Override
    public boolean equals(Object other) {
        // glow and color are compared too, so a changed highlight or colour gives an unequal
        // drawer even for the same state.
        return other instanceof GameBoardDraw && ((GameBoardDraw) other).kind == kind
                && ((GameBoardDraw) other).state.equals(state) && ((GameBoardDraw) other).color == color
                && ((GameBoardDraw) other).glow.equals(glow);
    }

    @Override
    public int hashCode() {
        // Only kind and state feed the hash. Equal drawers therefore always hash alike, while
        // drawers differing only in glow or color collide.
        return kind * 31 + state.hashCode();
    }
}
