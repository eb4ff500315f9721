/*
 * Defines the Arrows puzzle type: a board of arrows, each a list of cell indices, where a tap
 * either clears an arrow or costs a life. pathPoints turns an arrow's cells into centre points
 * extended past its head, and interpolatePath samples that list at fractional positions; drawArrow
 * and drawSparkles draw from those samples. Content keeps per-board state in composer slots
 * (colours from assignColors, exit and bump animations, the last exit time, milestone groups) and
 * passes it to an ArrowTapAction and to BoardCanvasContent. onTap takes a board and a cell, calls
 * tap, starts a bump or exit animation on that shared state, then passes the new board to
 * onChange.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state: every member reads only static data or its arguments, so the single
 * INSTANCE can be shared.
 */
public final class ArrowLevel implements GameType {
    public static final ArrowLevel INSTANCE = new ArrowLevel();
    /**
     * A second name for the same object as INSTANCE, so the two are equal by reference.
     */
    public static final ArrowLevel instance = INSTANCE;
    /**
     * Player-facing rules returned by getInstructions; the three lives the text mentions match the
     * three icons showLives draws.
     */
    public static final List<String> instructions = ss.M(new String[]{"Tap an arrow and it slides off the board the way its head points, if nothing is in its way to the edge.",
            "If another arrow is in the way, it bumps and you lose a life. Lose all three and the board is lost: try it again from the start.",
            "Clear every arrow to win. Taking one away only ever opens the way for others, so look before you tap."});
    /**
     * Keyboard hint returned by getControlsHint; the key handling itself is attached in Content
     * through PuzzleKeys.keyInput.
     */
    public static final List<String> hints = ss.L("Arrow keys move between arrows; Enter or Space taps the outlined one.");
    /**
     * Five arrows for Preview's 4 by 4 board, written as cell indices row * 4 + column: {4, 5, 6}
     * covers the second row from column 0 to 2, and {3, 7, 11, 15} covers the rightmost column
     * from top to bottom.
     */
    public static final List previewArrows = ss.M(new List[]{ss.M(new Integer[]{2, 1, 0}), ss.M(new Integer[]{4, 5, 6}),
            ss.M(new Integer[]{3, 7, 11, 15}), ss.M(new Integer[]{8, 12, 13, 14}), ss.M(new Integer[]{10, 9})});
    /**
     * Filled once in the static block from a LevelsFactory; getLevels reads its value on each
     * call.
     */
    public static final tz2 lazyLevels;
    /**
     * Palette for assignColors: an arrow's colour is an index from 0 to 3 into these four values,
     * so the list size caps how many distinct colours neighbouring arrows can get.
     */
    public static final List<Float> hues;
    public static final long accentColor;
    public static final long wallColor;
    /**
     * Captured once when the class loads; onTap measures the time of each exit from this mark.
     */
    public static final long startMark;
    /**
     * Side of the box showHint lays out; padding reuses it.
     */
    public static final float hintBoxSize;
    public static final float buttonSize;

    static {
        LevelsFactory levelsFactory = new LevelsFactory((byte) 13);
        lazyLevels = new tz2(levelsFactory);
        hues = ss.M(new Float[]{215.0F, 34.0F, 268.0F, 175.0F});
        accentColor = lm1.f(4293436183L);
        wallColor = lm1.f(4294296898L);
        startMark = xp1.a();
        hintBoxSize = 36.0F;
        buttonSize = 40.0F;
    }
    /**
     * The same list object as hues, not a copy.
     */
    public static final List<Float> bounds = hues;
    /** The height BoardCanvasContent keeps clear under a large board for the zoom control (showHint's box). */
    public static final float padding = hintBoxSize;

    public ArrowLevel() {
    }

    /**
     * Builds a closed outline in a size by size box. The first point is (0.5·size, 0.9·size); four
     * calls of three points each follow, the second and third meeting at a dip at (0.5·size,
     * 0.24·size), and the last ends back at the start before e(). For size 22 the start is (11,
     * 19.8) and the dip is (11, 5.28).
     */
    public static g7 heartPath(float size) {
        g7 path = j7.a();
        float middle = size * 0.5F;
        float bottom = size * 0.9F;
        path.i(middle, bottom);
        float lower = 0.62F * size;
        float upper = 0.38F * size;
        float top = 0.22F * size;
        path.f(0.1F * size, lower, 0.0F * size, upper, 0.08F * size, top);
        float edge = 0.04F * size;
        path.f(0.18F * size, edge, 0.42F * size, edge, middle, size * 0.24F);
        // Mirrors the previous segment about x = 0.5·size and ends at (0.92·size, top), where the
        // last segment starts.
        path.f(0.58F * size, edge, 0.82F * size, edge, size * 0.92F, top);
        // The first x is the full size, and the second reuses bottom (0.9·size) as an x
        // coordinate; together they mirror the 0.0·size and 0.1·size of the first segment in
        // reverse, so the right side matches the left.
        path.f(1.0F * size, upper, bottom, lower, middle, bottom);
        path.e();
        return path;
    }

    // Cell centres of the arrow, then extended past its head along the direction it points.
    public static ArrayList pathPoints(int columns, int extension, List cells) {
        // The direction is an index into uo3.w and uo3.v, which are used below as the column step
        // and the row step of one cell.
        int direction = ArrowBoards.headDirection(columns, cells);
        ArrayList centers = new ArrayList<>(ss.s(cells, 10));
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            int cell = ((Number) iterator.next()).intValue();
            // Cell indices are row-major, so cell 6 with 4 columns is column 2, row 1, and gives
            // the centre (2.5, 1.5) in cell units.
            float x = cell % columns + 0.5F;
            float y = cell / columns + 0.5F;
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits. Every
            // packed point in this class uses this layout and is unpacked with >> 32 and &
            // 0xffffffffL.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            centers.add(new gx1(packed));
        }
        ArrayList points = new ArrayList<>(centers);
        long last = ((gx1) rs.v0(points)).a;
        int step = 1;
        // With an extension below 1 the centres come back unchanged; otherwise points 1 to
        // extension cells past the last one are added along the head direction. For last at (2.5,
        // 1.5), a direction with column step 1 and row step 0, and an extension of 3, the list
        // gains (3.5, 1.5), (4.5, 1.5) and (5.5, 1.5); these points may lie outside the board.
        if (1 <= extension) {
            while (true) {
                float x = Float.intBitsToFloat((int) (last >> 32)) + uo3.w[direction] * step;
                float y = Float.intBitsToFloat((int) (last & 0xffffffffL)) + uo3.v[direction] * step;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                points.add(new gx1(packed));
                if (step == extension) {
                    return points;
                }
                step++;
            }
        }
        return points;
    }

    public static final void onTap(ArrowBoard board, ty scope, boolean reduceMotion, long[] lastExitTime, ru2 exitAnimations, qn0 onChange, pt1 bumpState, int cell) {
        // The arrow index is read before tap, so it refers to the board the tap was made on.
        int arrow = board.arrowAt(cell);
        ArrowBoard next = board.tap(cell);
        // On a null result the method returns before any animation is started or onChange is
        // called.
        if (next == null) {
            return;
        }
        int nextLives = next.lives();
        int lives = board.lives();
        int blockedAt = 0;
        // A bump is told apart from a clear only by comparing lives; an equal count is treated as
        // a removal.
        if (nextLives < lives) {
            // A life was lost: the arrow bumped into the one blocking it.
            int blocker = board.countInGroup(arrow);
            List arrowCells = (List) board.arrows.get(arrow);
            // The cells returned for the arrow are walked in order until the first one owned by
            // blocker. blockedAt counts the cells passed before that one, and is set to -1 if
            // blocker owns none of them.
            ArrayList ahead = ArrowBoards.cellsOfArrow(board.width, board.height, arrowCells);
            int size = ahead.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    blockedAt = -1;
                    break;
                }
                Object aheadCell = ahead.get(index);
                index++;
                if (board.arrowAt(((Number) aheadCell).intValue()) == blocker) {
                    break;
                }
                blockedAt++;
            }
            // The bump distance adds 0.54 to that count: a blocker in the third cell gives 2 +
            // 0.54 = 2.54, and no match gives -1 + 0.54 = -0.46. The animatable starts at 0.
            LayoutMetrics bump = new LayoutMetrics(arrow, blocker, blockedAt + 0.54F, AnimatableState.animatableOf(0.0F));
            // The bump is published through bumpState, which Content also gives to
            // LivesShakeProvider and to the canvas; after that, a SuspendStep holding both is
            // launched in scope.
            bumpState.setValue(bump);
            o5.Y(scope, null, new SuspendStep(bump, bumpState, null, (byte) 26), 3);
        } else if (!reduceMotion) {
            // Time elapsed since startMark; the 2000 threshold below is in the same units.
            long now = vc0.c(q63.a(ArrowLevel.startMark));
            long last;
            // The last flag is true only when an earlier exit was recorded and was under 2000
            // units ago, so quick successive clears are marked. Content starts the slot at -1,
            // which fails the >= 0 test. The time is stored right after, for the next tap.
            RemovalEffect exit = new RemovalEffect(arrow, AnimatableState.animatableOf(0.0F), (last = lastExitTime[0]) >= 0L && now - last < 2000L);
            lastExitTime[0] = now;
            // exitAnimations is the list Content keeps for each arrows list; the launched step
            // receives both the effect and that list.
            exitAnimations.add(exit);
            o5.Y(scope, null, new SuspendStep(exit, exitAnimations, null, (byte) 27), 3);
        }
        // Reached for bumps and clears alike, after that tap's animation, if any, has been set up.
        onChange.i(next);
    }

    /**
     * The index is floor(position) passed through l50.l with 0 and size - 2, the range in which
     * index + 1 is still a valid point. The helpers get that point, the next one and the fraction
     * position - index; for position 2.3 on five points that is points 2 and 3 with fraction 0.3.
     * The list needs at least two points, which both callers ensure by asking pathPoints for at
     * least one extension step.
     */
    public static long interpolatePath(ArrayList points, float position) {
        int index = l50.l((int) (float) Math.floor(position), 0, points.size() - 2);
        return gx1.f(((gx1) points.get(index)).a, gx1.g(position - index, gx1.e(((gx1) points.get(index + 1)).a, ((gx1) points.get(index)).a)));
    }

    // Greedy colouring: each arrow takes the first hue no earlier neighbouring arrow uses.
    public static int[] assignColors(ArrowBoard board) {
        List arrows = board.arrows;
        int width = board.width;
        int height = board.height;
        int cellCount = width * height;
        // -1 marks cells that no arrow owns; the neighbour test below skips them.
        int[] owners = new int[cellCount];
        for (int cell = 0; cell < cellCount; cell++) {
            owners[cell] = -1;
        }
        Iterator iterator = arrows.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object arrow = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ss.X();
                throw null;
            }
            Iterator cells = ((List) arrow).iterator();
            while (cells.hasNext()) {
                // Each cell records the index of the arrow that lists it; if two arrows list the
                // same cell, the later index is kept.
                owners[((Number) cells.next()).intValue()] = index;
            }
            index = nextIndex;
        }
        int[] colors = new int[arrows.size()];
        int arrowCount = arrows.size();
        // Arrows are coloured in list order, so each arrow only checks neighbours that already
        // have a colour.
        for (int current = 0; current < arrowCount; current++) {
            List palette = ArrowLevel.hues;
            int paletteSize = palette.size();
            // Fresh flags for each arrow, one per hue.
            boolean[] used = new boolean[paletteSize];
            for (Number number : (List<Number>) arrows.get(current)) {
                int cell = number.intValue();
                int row = cell / width;
                int column = cell % width;
                // Each direction takes its row step from uo3.v and its column step from uo3.w.
                // Both coordinates are range-checked, so a step off the right edge does not wrap
                // into the next row.
                for (int direction = 0; direction < 4; direction++) {
                    int neighbourRow = uo3.v[direction] + row;
                    int neighbourColumn = column + uo3.w[direction];
                    if (neighbourRow >= 0 && neighbourRow < height && neighbourColumn >= 0 && neighbourColumn < width) {
                        int neighbour = owners[neighbourRow * width + neighbourColumn];
                        // Only neighbours with a lower index already have a colour. Cells of the
                        // same arrow (neighbour == current) and arrows later in the list are
                        // ignored.
                        if (neighbour >= 0 && neighbour < current) {
                            used[colors[neighbour]] = true;
                        }
                    }
                }
            }
            // Finds the first free hue index, or -1 if every hue is taken.
            int free = 0;
            while (true) {
                if (free >= paletteSize) {
                    free = -1;
                    break;
                }
                if (!used[free]) {
                    break;
                }
                free++;
            }
            Integer color = free;
            if (free < 0) {
                color = null;
            }
            // When every hue is taken, the arrow falls back to current modulo the palette size:
            // arrow 6 with four hues gets 2 even if a neighbour already has it. An empty board
            // gives an empty array.
            colors[current] = color != null ? color.intValue() : current % palette.size();
        }
        return colors;
    }

    public static void drawArrow(float cellSize, float offset, float strokeWidth, int columns, int defaults, long color, nc0 scope, List cells) {
        // Bits in defaults replace unsupplied arguments: 0x10 sets offset to 0, and 0x20 sets the
        // stroke to 0.2 of a cell.
        if ((defaults & 0x10) != 0) {
            offset = 0.0F;
        }
        float stroke = (defaults & 0x20) != 0 ? 0.2F : strokeWidth;
        // The head is drawn only when bit 0x40 is set in defaults.
        int withHead = (defaults & 0x40) != 0 ? 1 : 0;
        // The path must hold index floor(offset + length) + 1. With n cells and an offset of 0 or
        // more, that needs floor(offset) + n + 1 points, and this extension gives n +
        // floor(offset) + 3. For example, an offset of 1.5 on three cells extends by 4, giving 7
        // points.
        ArrayList points = pathPoints(columns, (int) (2.0F + offset) + 1, cells);
        // The body runs from position offset to offset + length, the distance between the first
        // and last centre. A positive offset therefore moves the whole body forward along the path
        // without changing its length.
        float length = cells.size() - 1;
        g7 path = j7.a();
        long start = gx1.g(cellSize, interpolatePath(points, offset));
        path.i(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xffffffffL)));
        // Whole points strictly between the two ends are added in between. With offset 0.4 and
        // three cells, the end is 2.4, so points 1 and 2 are added, then the tip at 2.4.
        int index = (int) (float) Math.floor(offset) + 1;
        float end;
        while (true) {
            end = offset + length;
            if (!(index < end)) {
                break;
            }
            long point = gx1.g(cellSize, ((gx1) points.get(index)).a);
            path.h(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            index++;
        }
        long tip = gx1.g(cellSize, interpolatePath(points, end));
        path.h(Float.intBitsToFloat((int) (tip >> 32)), Float.intBitsToFloat((int) (tip & 0xffffffffL)));
        // The body's stroke width is stroke · cellSize, e.g. 0.2 · 40 = 8 with the default stroke.
        nc0.a0(scope, path, color, 0.0F, new nx2(stroke * cellSize, 0.0F, 1, 1, null, 18), 52);
        if (withHead == 0) {
            return;
        }
        int direction = ArrowBoards.headDirection(columns, cells);
        float dx = uo3.w[direction];
        float dy = uo3.v[direction];
        // The head uses three values: a tip 0.36 of a cell ahead of the body's end, a base 0.1 of
        // a cell behind it, and halfWidth, which is (−dy, dx), the head direction turned a
        // quarter, scaled to 0.27 of a cell.
        long headTip = gx1.f(tip,
                gx1.g(0.36F * cellSize, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
        long headBase = gx1.e(tip,
                gx1.g(0.1F * cellSize, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL));
        long halfWidth = gx1.g(0.27F * cellSize,
                (long) Float.floatToRawIntBits(-dy) << 32 | Float.floatToRawIntBits(dx) & 0xffffffffL);
        g7 head = j7.a();
        head.i(Float.intBitsToFloat((int) (headTip >> 32)), Float.intBitsToFloat((int) (headTip & 0xffffffffL)));
        int baseXBits = (int) (headBase >> 32);
        float baseX = Float.intBitsToFloat(baseXBits);
        int sideXBits = (int) (halfWidth >> 32);
        float leftX = Float.intBitsToFloat(sideXBits) + baseX;
        int baseYBits = (int) (headBase & 0xffffffffL);
        float baseY = Float.intBitsToFloat(baseYBits);
        int sideYBits = (int) (halfWidth & 0xffffffffL);
        // The two remaining corners are the base plus halfWidth here and the base minus halfWidth
        // on the next line, which puts them on either side of the body's line.
        head.h(leftX, Float.intBitsToFloat(sideYBits) + baseY);
        head.h(Float.intBitsToFloat(baseXBits) - Float.intBitsToFloat(sideXBits), Float.intBitsToFloat(baseYBits) - Float.intBitsToFloat(sideYBits));
        head.e();
        // The head is drawn twice: first with no nx2, then with one whose first argument is 0.06 ·
        // cellSize, the same slot that carries the body's stroke width above.
        nc0.a0(scope, head, color, 0.0F, null, 60);
        nc0.a0(scope, head, color, 0.0F, new nx2(0.06F * cellSize, 0.0F, 0, 1, null, 22), 52);
    }

    /**
     * Visits every cell of the columns by rows grid in row-major order, taking that cell index's
     * glow, alpha and scale from transitions.
     */
    public static void drawCells(nc0 scope, int columns, int rows, float cellSize, long dotColor, Transition2 transitions, long glowColor) {
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int cell = row * columns + column;
                float glow = transitions.glowAt(cell);
                float x = column;
                float y = row;
                long topLeft = (long) Float.floatToRawIntBits(x * cellSize) << 32 | Float.floatToRawIntBits(y * cellSize) & 0xffffffffL;
                long size = (long) Float.floatToRawIntBits(cellSize) << 32 | Float.floatToRawIntBits(cellSize) & 0xffffffffL;
                long lineColor = xs.g;
                float alpha = transitions.alphaAt(cell);
                // Cells with alpha 0 or less draw nothing. Below 1, the cell's drawing sits
                // between fa2.q and the fa2.v at the end of the same cell, so each pair opens and
                // closes within one cell.
                if (!(alpha <= 0.0F)) {
                    if (alpha < 1.0F) {
                        fa2.q(alpha, scope.J().p(), fa2.g(size, 4.0F, s20.g(topLeft, size)));
                    }
                    // At scale 1 the dot is drawn directly. Any other scale saves the draw
                    // context, scales around a pivot computed from the cell's corner and size,
                    // draws, and restores the context in finally, so an exception cannot leave
                    // later cells scaled.
                    float scale = transitions.scaleAt(cell);
                    if (scale == 1.0F) {
                        long center = (long) Float.floatToRawIntBits((x + 0.5F) * cellSize) << 32
                                | Float.floatToRawIntBits((y + 0.5F) * cellSize) & 0xffffffffL;
                        // The dot radius is 0.05 of a cell. A glow adds a circle of radius (0.25 ·
                        // glow + 0.05) cells in xs.b of 0.8 · glow and glowColor; glow 1 gives a
                        // radius of 0.3 cells.
                        nc0.U(scope, dotColor, cellSize * 0.05F, center, null, 120);
                        if (glow > 0.0F) {
                            nc0.U(scope, xs.b(glow * 0.8F, glowColor), (glow * 0.25F + 0.05F) * cellSize, center, null, 120);
                        }
                    } else {
                        float pivotX = fa2.b((int) (size >> 32), 2.0F, Float.intBitsToFloat((int) (topLeft >> 32)));
                        float pivotY = fa2.b((int) (size & 0xffffffffL), 2.0F, Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));
                        long pivot = (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
                        pb drawContext = scope.J();
                        long saved = drawContext.v();
                        drawContext.p().n();
                        try {
                            ((e3) drawContext.a).E(scale, scale, pivot);
                            long center = (long) Float.floatToRawIntBits((x + 0.5F) * cellSize) << 32
                                    | Float.floatToRawIntBits((y + 0.5F) * cellSize) & 0xffffffffL;
                            nc0.U(scope, dotColor, cellSize * 0.05F, center, null, 120);
                            if (glow > 0.0F) {
                                nc0.U(scope, xs.b(glow * 0.8F, glowColor), (glow * 0.25F + 0.05F) * cellSize, center, null, 120);
                            }
                        } finally {
                            fa2.u(drawContext, saved);
                        }
                    }
                    float cellGlow = transitions.glowAt(cell);
                    if (cellGlow > 0.0F && lineColor != 16L) {
                        // A glowing cell also gets its whole square drawn in xs.b of 0.35 · glow
                        // and lineColor.
                        nc0.u(scope, xs.b(cellGlow * 0.35F, lineColor), topLeft, size, null, 120);
                    }
                    if (alpha < 1.0F) {
                        fa2.v(scope);
                    }
                }
            }
        }
    }

    /**
     * Places one sparkle every half cell along the path behind progress. Each ages by its distance
     * back: age is (progress - distance) / 4, and sparkles of age 1 or more are skipped. With
     * progress 3, distances 0 to 2.5 give six positions, and the one at 0 has age 0.75.
     */
    public static void drawSparkles(float cellSize, float progress, float alpha, int columns, int seed, long color, nc0 scope, List cells) {
        // (int) progress + 2 extension points keep interpolatePath's index + 1 inside the list for
        // every distance below progress.
        ArrayList points = pathPoints(columns, (int) progress + 2, cells);
        int index = 0;
        while (true) {
            float distance = index * 0.5F;
            if (!(distance < progress)) {
                return;
            }
            float age = (progress - distance) / 4.0F;
            if (age < 1.0F) {
                // For a non-negative seed the variant is 0 to 8, and each index step adds 7, so
                // adjacent sparkles differ. Seed 2 at index 1 gives (26 + 7) % 9 = 6.
                int variant = (seed * 13 + index * 7) % 9;
                long center = gx1.g(cellSize, interpolatePath(points, distance));
                // variant % 3 - 1 and variant / 3 - 1 each give -1, 0 or 1, so the offset falls on
                // a 3 by 3 grid of 0.18-cell steps. Variant 6 gives x -0.18 cells and y +0.18
                // cells.
                float jitterX = (variant % 3 - 1) * 0.18F * cellSize;
                float jitterY = (variant / 3 - 1) * 0.18F * cellSize;
                long position = gx1.f(center, (long) Float.floatToRawIntBits(jitterX) << 32 | Float.floatToRawIntBits(jitterY) & 0xffffffffL);
                // The base radius is 0.18 to 0.30 of a cell, chosen by variant % 4, and it shrinks
                // linearly to 60% as age reaches 1. Variant 6 has 0.26 cells at age 0.
                float radius = (1.0F - 0.4F * age) * ((variant % 4 * 0.04F + 0.18F) * cellSize);
                float rotation = variant * 10.0F;
                pb drawContext = scope.J();
                long saved = drawContext.v();
                drawContext.p().n();
                try {
                    ((e3) drawContext.a).C(rotation, position);
                    Sparks.drawSpark(scope, position, radius, (1.0F - age) * alpha, color);
                } finally {
                    fa2.u(drawContext, saved);
                }
            }
            index++;
        }
    }

    @Override
    public final List getInstructions() {
        return instructions;
    }

    @Override
    public final PuzzleState generateLevel(long seed, Difficulty difficulty) {
        // A null result from createBoard is replaced by the fallback board for the same
        // difficulty, so the seed only matters when createBoard succeeds.
        ArrowBoard board = ArrowBoards.createBoard(seed, difficulty);
        if (board != null) {
            return board;
        }
        return ArrowBoards.fallbackBoard(difficulty);
    }

    @Override
    public final long getAccentColor() {
        return 4290341835L;
    }

    @Override
    public final String getId() {
        return "pointers";
    }

    @Override
    public final boolean isTimed() {
        return false;
    }

    @Override
    public final String getDescription() {
        return "Clear every arrow, without a bump";
    }

    @Override
    public final List getControlsHint() {
        return hints;
    }

    @Override
    public final void Content(PuzzleState state, qn0 onChange, boolean enabled, mo0 composer, int changed) {
        composer.Y(1577693328);
        // dirty keeps the state, onChange and enabled arguments as 4/2, 32/16 and 256/128 pairs;
        // the higher value is taken when composer.g, i or h returns true for that argument. Later
        // tests such as (dirty & 0xe) == 4 and (dirty & 0x70) == 32 read these pairs.
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(onChange) ? 32 : 16) | (composer.h(enabled) ? 256 : 128);
        // The body runs when composer.O allows it, otherwise composer.R is called; in both cases a
        // restart lambda is registered at the end.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            PuzzleSubstate23 board = (PuzzleSubstate23) state;
            List bumps = board.bumps;
            List cleared = board.cleared;
            List arrows = board.arrows;
            bt colorScheme = (bt) composer.k(dt.a);
            List palette = ColorScheme2.palette;
            boolean dark = ColorScheme2.isDark(colorScheme);
            // Every remembered value follows one pattern: composer.L reads the next slot, vv.a
            // marks an empty slot, and g0 stores a new value. The colours are recomputed only when
            // the arrows list changes.
            boolean arrowsChanged = composer.g(arrows);
            Object colorsHolder = composer.L();
            r22 empty = vv.a;
            if (arrowsChanged || colorsHolder == empty) {
                colorsHolder = assignColors(board);
                composer.g0(colorsHolder);
            }
            int[] arrowColors = (int[]) colorsHolder;
            HintPaint pulseState = LocalDarkTheme.rememberHintPaint(432, 1, 0L, composer);
            BoardHighlight highlight = pulseState.highlight;
            LazyValue2 pulse = pulseState.pulse;
            Object scopeHolder = composer.L();
            if (scopeHolder == empty) {
                scopeHolder = ss.w(composer);
                composer.g0(scopeHolder);
            }
            ty scope = (ty) scopeHolder;
            // These slots are all keyed on arrows, so a new arrows list resets the exits, the
            // bump, the pressed cell, the focused cell (-1 for none) and the last exit time (-1,
            // which onTap reads as no earlier exit).
            boolean exitsChanged = composer.g(arrows);
            Object exitsHolder = composer.L();
            if (exitsChanged || exitsHolder == empty) {
                exitsHolder = new ru2();
                composer.g0(exitsHolder);
            }
            ru2 exitAnimations = (ru2) exitsHolder;
            boolean bumpChanged = composer.g(arrows);
            Object bumpHolder = composer.L();
            if (bumpChanged || bumpHolder == empty) {
                bumpHolder = m20.A(null);
                composer.g0(bumpHolder);
            }
            pt1 bumpState = (pt1) bumpHolder;
            boolean pressedChanged = composer.g(arrows);
            Object pressedHolder = composer.L();
            if (pressedChanged || pressedHolder == empty) {
                pressedHolder = m20.A(null);
                composer.g0(pressedHolder);
            }
            pt1 pressedState = (pt1) pressedHolder;
            boolean focusChanged = composer.g(arrows);
            Object focusHolder = composer.L();
            if (focusChanged || focusHolder == empty) {
                focusHolder = m20.A(-1);
                composer.g0(focusHolder);
            }
            pt1 focusedCell = (pt1) focusHolder;
            boolean exitTimeChanged = composer.g(arrows);
            Object exitTimeHolder = composer.L();
            if (exitTimeChanged || exitTimeHolder == empty) {
                long[] initialTime = {-1L};
                composer.g0(initialTime);
                exitTimeHolder = initialTime;
            }
            long[] lastExitTime = (long[]) exitTimeHolder;
            boolean reduceMotion = (Boolean) composer.k(Highlights.localReducedMotion);
            // Input is off once the board is cleared or lost, or when the caller passes enabled as
            // false.
            boolean interactive = enabled && !board.isCleared() && !board.isLost();
            boolean milestonesChanged = composer.g(arrows);
            Object milestonesHolder = composer.L();
            if (milestonesChanged || milestonesHolder == empty) {
                // Arrow counts at every tenth of the board, without duplicates or the ends.
                int size = arrows.size();
                sz0 range = new uz0(1, 9, 1);
                ArrayList steps = new ArrayList<>(ss.s(range, 10));
                Iterator iterator = range.iterator();
                while (((tz0) iterator).g) {
                    // Threshold k is (k · size + 9) / 10, a tenth of the arrow count rounded up:
                    // with 25 arrows, k = 1 gives 3 and k = 9 gives 23. With 5 arrows the values
                    // repeat in pairs, and after dropping repeats and 5 itself the thresholds are
                    // 1 to 4.
                    steps.add(Integer.valueOf((((tz0) iterator).nextInt() * size + 9) / 10));
                }
                Iterable distinct = rs.j0(steps);
                ArrayList thresholds = new ArrayList<>();
                for (Object step : distinct) {
                    int value = ((Number) step).intValue();
                    if (1 <= value && value < size) {
                        thresholds.add(step);
                    }
                }
                composer.g0(thresholds);
                milestonesHolder = thresholds;
            }
            List milestones = (List) milestonesHolder;
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object ownersHolder = composer.L();
            // The cell owners are rebuilt only when the state argument changed: one arrowAt value
            // per cell, in row-major order.
            if (stateChanged != 0 || ownersHolder == empty) {
                int cellCount = board.width * board.height;
                ArrayList owners = new ArrayList<>(cellCount);
                for (int cell = 0; cell < cellCount; cell++) {
                    owners.add(Integer.valueOf(board.arrowAt(cell)));
                }
                composer.g0(owners);
                ownersHolder = owners;
            }
            List cellOwners = (List) ownersHolder;
            // Group i collects the cells of the arrows cleared between milestone i - 1 (0 for the
            // first group) and milestone i, with both bounds capped at the cleared count. With
            // milestones [3, 5] and four cleared arrows, group 0 holds cleared[0..3) and group 1
            // holds cleared[3..4). There is one group per milestone.
            boolean groupsChanged = composer.g(cleared) | composer.g(milestones);
            Object groupsHolder = composer.L();
            if (groupsChanged || groupsHolder == empty) {
                int size = milestones.size();
                ArrayList groups = new ArrayList<>(size);
                groupsHolder = groups;
                for (int index = 0; index < size; index++) {
                    int from;
                    if (index == 0) {
                        from = 0;
                    } else {
                        from = ((Number) milestones.get(index - 1)).intValue();
                    }
                    Iterable slice = cleared.subList(Math.min(from, cleared.size()),
                            Math.min(((Number) milestones.get(index)).intValue(), cleared.size()));
                    ArrayList cells = new ArrayList<>();
                    for (Number number : (Iterable<Number>) slice) {
                        ws.e0(cells, (Iterable) arrows.get(number.intValue()));
                    }
                    groups.add(rs.S0(cells));
                }
                composer.g0(groupsHolder);
            }
            List milestoneCells = (List) groupsHolder;
            boolean predicateChanged = stateBits == 4 | composer.i(milestones);
            Object predicateHolder = composer.L();
            if (predicateChanged || predicateHolder == empty) {
                predicateHolder = new MilestonePredicate(board, milestones, (byte) 28);
                composer.g0(predicateHolder);
            }
            // transitions is built from the cell owners, the milestone groups and the predicate,
            // and reaches drawing through BoardCanvasContent.
            ListItemAnimState transitions = BoardAnimator.animateCells(cellOwners, milestoneCells, null, (qn0) predicateHolder, composer, 0, 4);
            int version = ((Number) composer.k(BoardAnimator.LocalBoardVersion)).intValue();
            Object lastSeenHolder = composer.L();
            if (lastSeenHolder == empty) {
                // lastSeen starts at the current board version and bump count, so the first pass
                // finds no change and chooses no sound.
                lastSeenHolder = new int[]{version, bumps.size()};
                composer.g0(lastSeenHolder);
            }
            int[] lastSeen = (int[]) lastSeenHolder;
            int soundStateChanged = stateBits != 4 ? 0 : 1;
            Object soundHolder = composer.L();
            // When the state changed, MISS is chosen only if the board version moved and the bump
            // count grew since the last check; otherwise the sound is null. lastSeen is updated in
            // both cases.
            if (soundStateChanged != 0 || soundHolder == empty) {
                int versionChanged = version != lastSeen[0] ? 1 : 0;
                int previousBumps = lastSeen[1];
                int bumpCount = bumps.size();
                if (versionChanged != 0 && bumpCount > previousBumps) {
                    ChimeConstants chimes = ChimeConstants.INSTANCE;
                    soundHolder = ChimeConstants.soundId(ChimeSounds.MISS, 0);
                } else {
                    soundHolder = null;
                }
                lastSeen[0] = version;
                lastSeen[1] = bumps.size();
                composer.g0(soundHolder);
            }
            Integer sound = (Integer) soundHolder;
            qn0 playSound = (qn0) composer.k(BoardAnimator.LocalSoundPlayer);
            boolean soundChanged = composer.g(sound) | composer.g(playSound);
            Object effectHolder = composer.L();
            if (soundChanged || effectHolder == empty) {
                // The effect is rebuilt when the chosen sound or the sound player changes; ss.f
                // receives it along with the board.
                effectHolder = new PlaySoundEffect(sound, playSound, null, (byte) 1);
                composer.g0(effectHolder);
            }
            un0 soundEffect = (un0) effectHolder;
            PuzzleSubstate23Companion companion = PuzzleSubstate23.Companion;
            ss.f(soundEffect, composer, board);
            oi0 fillMaxSize = dt2.c;
            // The tap action captures the board and every piece of shared animation state, so it
            // is rebuilt whenever any of them, the state argument or onChange (callbackBits == 32)
            // changes.
            boolean tapInputsChanged = composer.g(pressedState) | stateBits == 4 | composer.g(bumpState) | composer.i(scope) | composer.h(reduceMotion) | composer.i(lastExitTime) | composer.g(exitAnimations);
            int callbackBits = dirty & 0x70;
            boolean tapChanged = tapInputsChanged | callbackBits == 32;
            Object tapHolder = composer.L();
            if (tapChanged || tapHolder == empty) {
                ArrowTapAction tapAction = new ArrowTapAction(board, pressedState, scope, reduceMotion, lastExitTime, exitAnimations, onChange, bumpState);
                composer.g0(tapAction);
                tapHolder = tapAction;
            }
            // Key handling sits on the column's modifier and is enabled only while interactive
            // holds.
            rp1 boardModifier = o5.i0(PuzzleKeys.keyInput(fillMaxSize, interactive, false, (vn0) tapHolder, composer, 6, 2), 16.0F, 0.0F, 2);
            vg centerHorizontally = t3.s;
            // Each layout node below follows the same sequence: a0, then composer.l(nodeFactory)
            // while inserting or j0 otherwise, then the measure policy, locals, key and modifier
            // in that order; each node is closed later with q(true).
            pt columnPolicy = nt.a(uo3.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            s32 columnLocals = composer.m();
            rp1 columnModifier = o5.a0(composer, boardModifier);
            composer.a0();
            boolean inserting = composer.S;
            k21 nodeFactory = w81.T;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            n7 setMeasurePolicy = t3.C;
            k23.r(setMeasurePolicy, composer, columnPolicy);
            n7 setLocals = t3.B;
            k23.r(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            n7 setKey = t3.D;
            k23.r(setKey, composer, columnKeyValue);
            li setKeyBlock = t3.E;
            k23.o(composer, setKeyBlock);
            n7 setModifier = t3.A;
            k23.r(setModifier, composer, columnModifier);
            op1 modifier = op1.a;
            // A full-width header row 44 high, holding the lives first and then a weighted box
            // with either the lost message or the arrow count.
            rp1 headerModifier = dt2.c(dt2.b(modifier, 1.0F), 44.0F);
            wg centerVertically = t3.p;
            xh2 headerPolicy = wh2.a(uo3.a, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            s32 headerLocals = composer.m();
            rp1 headerNodeModifier = o5.a0(composer, headerModifier);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k23.r(setMeasurePolicy, composer, headerPolicy);
            k23.r(setLocals, composer, headerLocals);
            fa2.s(headerKey, composer, setKey, composer, setKeyBlock);
            k23.r(setModifier, composer, headerNodeModifier);
            int lives = board.lives();
            boolean shakeChanged = composer.h(reduceMotion) | composer.g(bumpState);
            Object shakeHolder = composer.L();
            if (shakeChanged || shakeHolder == empty) {
                // The shake provider is rebuilt when reduceMotion or bumpState changes, so the new
                // bump state that comes with a new arrows list reaches the lives row.
                shakeHolder = new LivesShakeProvider(reduceMotion, bumpState, (byte) 1);
                composer.g0(shakeHolder);
            }
            fn0 shake = (fn0) shakeHolder;
            ArrowLevel.INSTANCE.showLives(lives, shake, composer, 3120);
            m91 weight = new m91(1.0F, true);
            rm1 statusPolicy = mi.c(t3.k, false);
            int statusKey = Long.hashCode(composer.T);
            s32 statusLocals = composer.m();
            rp1 statusModifier = o5.a0(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k23.r(setMeasurePolicy, composer, statusPolicy);
            k23.r(setLocals, composer, statusLocals);
            fa2.s(statusKey, composer, setKey, composer, setKeyBlock);
            k23.r(setModifier, composer, statusModifier);
            if (board.isLost()) {
                composer.X(864658952);
                xh2 lostPolicy = wh2.a(new ed(8.0F, true, new g4((byte) 17)), centerVertically, composer, 54);
                int lostKey = Long.hashCode(composer.T);
                s32 lostLocals = composer.m();
                rp1 lostModifier = o5.a0(composer, modifier);
                composer.a0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                k23.r(setMeasurePolicy, composer, lostPolicy);
                k23.r(setLocals, composer, lostLocals);
                fa2.s(lostKey, composer, setKey, composer, setKeyBlock);
                k23.r(setModifier, composer, lostModifier);
                c53 lostStyle = ((fc3) composer.k(hc3.a)).k;
                l43.b("Out of lives", null, colorScheme.w, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, lostStyle, composer, 6, 24576,
                        114682);
                // The retry action is rebuilt when enabled, onChange or the state changed; it
                // receives onChange, the board and enabled.
                int retryChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (callbackBits == 32 ? 1 : 0) | (stateBits != 4 ? 0 : 1);
                Object retryHolder = composer.L();
                if (retryChanged != 0 || retryHolder == empty) {
                    retryHolder = new ShowBoardAction((byte) 2, onChange, board, enabled);
                    composer.g0(retryHolder);
                }
                t01.e((fn0) retryHolder, null, false, null, null, null, null, t01.i, composer, 805306368, 510);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(865080583);
                int left = arrows.size() - cleared.size();
                // A cleared board shows "All clear" whatever the count. Otherwise the plural is
                // dropped only for exactly one: 1 gives "1 arrow left", and 0 gives "0 arrows
                // left".
                String status = board.isCleared() ? "All clear" : left + " arrow" + (left == 1 ? "" : "s") + " left";
                c53 statusStyle = ((fc3) composer.k(hc3.a)).m;
                l43.b(status, null, colorScheme.s, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, statusStyle, composer, 0, 24960, 110586);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
            // GUESS: the board draws in the board colours (LocalBoardInfo, BoardDrawer's BoardInfo) where the first commit
            // passes its colour scheme; the build holds the scheme's Material roles (bt) apart from the board's.
            ob3.b(o5.k0(dt2.b(new m91(1.0F, true), 1.0F), 0.0F, 0.0F, 0.0F, 10.0F, 7), t3.j,
                    ss.S(-1006842788,
                    new BoardCanvasContent(board, bumpState, reduceMotion, enabled, interactive, focusedCell, scope, lastExitTime, exitAnimations, onChange, (BoardInfo) composer.k(ConfigKey.local), transitions, pressedState, arrowColors, dark, highlight, pulse), composer), composer,
                    3120, 4);
            // Closes the column opened before the header, after the board canvas has received all
            // the state remembered above.
            composer.q(true);
        } else {
            composer.R();
        }
        // Registers a lambda that calls Content again with the same arguments when this scope is
        // restarted.
        qd2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ArrowLevelContent(this, state, onChange, enabled, changed, (byte) 26);
        }
    }

    @Override
    public final List getLevels() {
        // Reads the lazily held list, which comes from the LevelsFactory built in the static
        // block.
        return (List) lazyLevels.getValue();
    }

    @Override
    public final void Preview(rp1 modifier, mo0 composer, int changed) {
        composer.Y(-178633975);
        int dirty;
        // For modifier (low bits 6) and this (bits 0x30), the caller's bits are used when they are
        // set, and the composer is asked only when they are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(this) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            bt colorScheme = (bt) composer.k(dt.a);
            List palette = ColorScheme2.palette;
            boolean dark = ColorScheme2.isDark(colorScheme);
            // The preview board is rebuilt and coloured on every pass that runs, from the fixed
            // previewArrows, with no slot caching.
            ArrowBoard board = new ArrowBoard(4, 4, previewArrows);
            int[] arrowColors = assignColors(board);
            ob3.b(modifier, t3.j, ss.S(860479091, new PreviewLambda(board, arrowColors, dark), composer), composer, dirty & 0xe | 0xc30, 4);
        } else {
            composer.R();
        }
        qd2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposableThunk(this, modifier, changed, (byte) 2);
        }
    }

    @Override
    public final boolean isEndless() {
        return false;
    }

    @Override
    public final String getTitle() {
        return "Arrows";
    }

    /**
     * Lays out three icons of size 22 in a row spaced 4 apart; each icon's draw action is given
     * its index, the life count, the shake and the colour scheme.
     */
    public final void showLives(int lives, fn0 shake, mo0 composer, int changed) {
        composer.Y(1089022065);
        int dirty = (composer.e(lives) ? 4 : 2) | changed | (composer.i(shake) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            bt colorScheme = (bt) composer.k(dt.a);
            xh2 rowPolicy = wh2.a(new ed(4.0F, true, new g4((byte) 17)), t3.o, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            s32 rowLocals = composer.m();
            op1 modifier = op1.a;
            rp1 rowModifier = o5.a0(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(w81.T);
            } else {
                composer.j0();
            }
            k23.r(t3.C, composer, rowPolicy);
            k23.r(t3.B, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            k23.r(t3.D, composer, rowKeyValue);
            k23.o(composer, t3.E);
            k23.r(t3.A, composer, rowModifier);
            composer.X(132486397);
            for (int index = 0; index < 3; index++) {
                rp1 iconModifier = dt2.f(modifier, 22.0F);
                // An icon's action is rebuilt when its index, lives, shake or the colour scheme
                // changes; a change in lives rebuilds all three icons, since every one reads it.
                boolean iconChanged = composer.e(index) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | composer.g(colorScheme);
                Object drawHolder = composer.L();
                if (iconChanged || drawHolder == vv.a) {
                    drawHolder = new LifeIconAction(index, lives, shake, colorScheme);
                    composer.g0(drawHolder);
                }
                ob3.c(iconModifier, (qn0) drawHolder, composer, 6);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        qd2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposableThunk(this, lives, shake, changed);
        }
    }

    /**
     * Fills a square of side hintBoxSize with either a reset button that calls onReset, when
     * zoomed, or the "Pinch to zoom in" text otherwise.
     */
    public final void showHint(boolean zoomed, fn0 onReset, mo0 composer, int changed) {
        composer.Y(1611213381);
        int dirty = changed | (composer.h(zoomed) ? 4 : 2) | (composer.i(onReset) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            rp1 boxModifier = dt2.c(op1.a, hintBoxSize);
            rm1 boxPolicy = mi.c(t3.j, false);
            int boxKey = Long.hashCode(composer.T);
            s32 boxLocals = composer.m();
            rp1 boxNodeModifier = o5.a0(composer, boxModifier);
            composer.a0();
            if (composer.S) {
                composer.l(w81.T);
            } else {
                composer.j0();
            }
            k23.r(t3.C, composer, boxPolicy);
            k23.r(t3.B, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            k23.r(t3.D, composer, boxKeyValue);
            k23.o(composer, t3.E);
            k23.r(t3.A, composer, boxNodeModifier);
            if (zoomed) {
                composer.X(1584576280);
                // onReset's change bits are shifted from the 0x70 group down into the 0xe position
                // used by the button call.
                t01.h(onReset, null, false, null, null, null, t01.h, composer, dirty >> 3 & 0xe | 0x30000000, 510);
                composer.q(false);
            } else {
                composer.X(1584894681);
                c53 hintStyle = ((fc3) composer.k(hc3.a)).m;
                l43.b("Pinch to zoom in", null, ((bt) composer.k(dt.a)).s, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        hintStyle, composer, 6, 24576, 114682);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        qd2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ZoomHintContent(this, zoomed, onReset, changed);
        }
    }
}
