/*
 * Renders a rectangular board onto a DrawSurface in passes over every cell index, where index i
 * sits at row i / width and column i % width. It draws cell fills and thin cell borders first,
 * then an X or a piece label per cell, then dimming, then group seams and the board outline, and
 * finally selection outlines, so later passes paint over earlier ones. Positions and sizes travel
 * as longs made by packFloats, with x in the high half and y in the low half. The board's piece,
 * shading and region lists are read by the same index.
 */
package unnamed;

import java.util.List;
import java.util.Set;

// Draws the whole board: cell fills, piece labels, X marks on highlighted empty
// cells, selection dimming and outlines, and a border segment between adjacent
// cells whose group IDs (`grid`) differ.
public final class BoardRenderer implements ChangeListener
{
    public final LitsState grid;
    public final float cellSize;
    public final List<Tetromino> pieces;
    public final LitsState flagGrid;
    public final AppColors palette;
    public final TextEngine textEngine;
    public final Set<Integer> highlighted;
    public final BoardHighlight selection;
    public final long origin;
    public final long selectionTint;
    public final AlphaSource alphaSource;


    /**
     * Stores every argument by reference without copying, so drawBoard reads whatever the lists,
     * sets and selection hold at draw time.
     */
    public BoardRenderer(
            final LitsState grid,
            final float cellSize,
            final List<Tetromino> pieces,
            final LitsState flagGrid,
            final AppColors palette,
            final TextEngine textEngine,
            final Set<Integer> highlighted,
            final BoardHighlight selection,
            final long origin,
            final long selectionTint,
            final AlphaSource alphaSource) {
        this.grid = grid;
        this.cellSize = cellSize;
        this.pieces = pieces;
        this.flagGrid = flagGrid;
        this.palette = palette;
        this.textEngine = textEngine;
        this.highlighted = highlighted;
        this.selection = selection;
        this.origin = origin;
        this.selectionTint = selectionTint;
        this.alphaSource = alphaSource;
    }

    /** The highlight as one cell sees it (BoardRenderer2's hex cells). */
    public static CellHighlight resolveHighlight(BoardHighlight highlight, int cell, boolean enabled) {
        // Delegates entirely to CellHighlight.of with the same three arguments.
        return CellHighlight.of(highlight, cell, enabled);
    }

    // Packs two floats into one long, the first in the high 32 bits.
    private static long packFloats(final float first, final float second)
    {
        // The low int is masked with 0xffffffffL so its sign bits cannot overwrite the high half;
        // unpacking reverses this with >> 32 and the same mask.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }


    /** Draws the board onto the given surface. */
    @Override
    public final Object drawBoard(final Object receiver)
    {
        // A receiver that is not a DrawSurface fails here with a ClassCastException.
        final DrawSurface surface = (DrawSurface) receiver;
        final Defaults defaults = Defaults.INSTANCE;

        final LitsState g=this.grid
            ,flagBoardGrid = this.flagGrid
        ;
        final int columns = g.width
                ,rows = g.height
        ;
        // This local shadows the grid field and holds the per-cell region IDs that decide where
        // seams go.
        final List<Integer> grid = g.region;
        final Set<Integer> highlighted=this.highlighted;
        final List<Boolean> flags = flagBoardGrid.shaded;
        // The pieces, shaded and region lists must each have at least this many entries, or the
        // get calls below throw.
        final int cellCount = columns * rows;

        for( int i = 0; i < cellCount; i++)
        {
            // For example, with 4 columns and cellSize 50, i = 6 gives row 1, column 2, and an
            // offset of (100, 50).
            final int row = i / columns, column = i % columns;
            final long cellOffset = packFloats(
                    column * cellSize, row * cellSize);
            final Tetromino type = this.pieces.get(i);
            // A shaded cell takes the piece's colour from Defaults.pieceColors, or
            // Defaults.emptyColor if it has no piece; an unshaded cell always takes
            // palette.disabledCell, whatever piece it holds.
            final long color = flags.get(i).booleanValue() ?
                    (type == null) ?
                        Defaults.emptyColor:((Tint) Optionals.getValue(type, Defaults.pieceColors)).value:this.palette.disabledCell;

            DrawSurface.drawRect(surface, color, cellOffset
                    , packFloats(cellSize, cellSize), null, 120);
            // Border
            DrawSurface.drawRect(surface,
                    Tint.withAlpha(0.35F, this.palette.gridLine)
                    , cellOffset,
                    packFloats(cellSize, cellSize)
                    , new StrokeStyle(1.0F,0.0F
                                    , 0,0,30)
                    , 104);
            if (type == null)
            {
                // A highlighted empty cell gets an X made of two crossed diagonal lines.
                if( highlighted.contains(i))
                {
                    // With cellSize 50, the inset is 14, the span is 22 and the stroke is 4.4, so
                    // the two lines run from (14,14) to (36,36) and from (14,36) to (36,14),
                    // relative to the cell's corner.
                    final float inset = cellSize * 0.28f;
                    final float lastCoord = cellSize - (inset * 2.0f);
                    final long markNeutralTint = Tint.withAlpha(0.55f
                            , this.palette.mark);
                    final float markStrokeWidth = lastCoord * 0.20f;
                    // Unpacks the cell's x and y from cellOffset for the line endpoints.
                    final float cellX = Float.intBitsToFloat((int) (cellOffset >> 32));
                    final float cellY = Float.intBitsToFloat((int) (cellOffset & 0xffffffffL));

                    DrawSurface.drawLine(surface,
                            markNeutralTint
                            ,    packFloats(cellX +
                                            inset, cellY + inset)
                            ,packFloats(cellX + inset + lastCoord, cellY + inset + lastCoord),
                            markStrokeWidth,1,480);
                    DrawSurface.drawLine(surface,
                            markNeutralTint
                            , packFloats(cellX + inset, cellY + inset + lastCoord)
                            , packFloats(cellX + inset + lastCoord, cellY + inset)
                            , markStrokeWidth
                                            , 1, 480);
                }
            }
            else
            {
                final String typeName = type.name();
                final List<?> typeColorList = TypeColors.swatches;
                // The label colour is derived from the same piece colour as the fill, so the text
                // contrasts with its own cell.
                final long textColor = TypeColors.textColorFor(((Tint) Optionals.getValue(type, Defaults.pieceColors)).value);
                final long fontSize = surface.toTextSize(cellSize * 0.42f);

                final LabelStyle textStyle = new LabelStyle(textColor, fontSize,
                        Fonts.bold
                        ,0L,0L,16777208);
                final TextLayout layout = TextEngine.measure(this.textEngine,
                        typeName, textStyle,
                        1020
                        );
                // The measured size arrives packed like the other pairs, width high and height
                // low.
                final long size = layout.size;
                // Center the label inside the cell.
                final long x = packFloats(
                        (cellSize - (int) (size >> 32)) / 2.0f + Float.intBitsToFloat((int) (cellOffset >> 32)),
                        (cellSize - (int) (size & 0xffffffffL)) / 2.0f + Float.intBitsToFloat((int) (cellOffset & 0xffffffffL))
                        );

                TextDrawer.drawText( surface, layout
                        , 0L, x
                        ,  250);
            }
        }
        // Selection dimming is drawn before the borders so that group seams remain visible on top.
        final BoardHighlight selection = this.selection;
        // With an empty selection, nothing is dimmed and no outlines are drawn, since the outline
        // pass below only draws cells found in one of the two sets.
        final boolean selectionEmpty = selection.isEmpty();
        final Set<Integer> secondaryIndices = selection.secondary;
        final Set<Integer> primaryIndices = selection.primary;
        if (!selectionEmpty)
        {
            // Dim every tile that is in neither selection set.
            for(int index = 0; index < cellCount; index++)
                if (!primaryIndices.contains(index)
                        && !secondaryIndices.contains( index))
                    DrawSurface.drawRect(surface, Tint.withAlpha(0.62f, this.origin)
                            , packFloats(index % columns * cellSize
                                    , index / columns * cellSize), packFloats(cellSize, cellSize)
                            , null, 120);
        }

        // The seam width scales with the cell, for example 3 when cellSize is 50.
        final float borderStroke = cellSize * 0.06F;
        // Group borders go after the selection layer so seams remain visible.
        for( int index = 0; index < cellCount; index++)
        {
            // Each cell checks only its right and lower neighbours, so every inner edge is tested
            // once. The last column skips the vertical seam, and the last row skips the horizontal
            // one.
            final int row = index / columns, column = index % columns;
            // Vertical seam to the right-hand neighbour of another group.
             if (column + 1
                    < columns)
                 if (((Number) grid.get(index)).intValue()
                         != ((Number) grid.get(index + 1)).intValue())
                     DrawSurface.drawLine(surface, this.palette.border
                             , packFloats((column + 1)
                                     * cellSize, row * cellSize), packFloats((column + 1)
                                     * cellSize, (row + 1) * cellSize), borderStroke, 0, 496);
            // Horizontal seam to the neighbour below of another group.
             if (row + 1
                    < rows)
                if(((Number) grid.get( index)).intValue()
                        != ((Number) grid.get( index+columns)).intValue())
                    DrawSurface.drawLine(surface,
                            this.palette.border
                            , packFloats(column * cellSize,
                                    ((row + 1) * cellSize))
                             ,packFloats(
                                     ((column + 1) * cellSize), ((row
                                     + 1) * cellSize)), borderStroke
                            , 0, 496);
        }
        // Outline around the whole board.
        DrawSurface.drawRect(surface, this.palette.border, 0L
                ,packFloats(columns * cellSize,
                        (rows * cellSize)), new StrokeStyle(borderStroke,0.0F
                        , 0,0,30), 104);

        // Stroke is drawn inward to stay within the tile bounds.
        final float strokeWidth = surface.toPx(4.0F);
        // Secondary cells use this thinner stroke. strokeWidth3 matches the primary width and is
        // packed into the pair passed to drawRoundRect.
        final float strokeWidth2 = surface.toPx(1.5F);
        final float strokeWidth3 = surface.toPx(4.0F);
        final long selectionInset =
                packFloats(strokeWidth3, strokeWidth3);
        final float border = borderStroke;
        final long selectionTint = this.selectionTint;

        // Outline every selected tile; primary tiles get the wider stroke and the animated alpha.
        for(int index = 0; index < cellCount; index++) {
            final boolean primary = primaryIndices.contains(index);
            if (primary || secondaryIndices.contains(index)) {
                // A cell in both sets counts as primary.
                final float outlineWidth = primary ? strokeWidth : strokeWidth2;
                // Insetting by half the stroke plus half the seam keeps the stroke inside the cell
                // and clear of the seam. For example, a width of 4, a border of 3 and cellSize 50
                // give an inset of 3.5 and a 43 by 43 rectangle.
                final float inset = outlineWidth / 2.0f + border / 2.0f;
                // Primary alpha is read from alphaSource on every draw, so repeated draws pick up
                // its changing value. Secondary alpha stays fixed at 0.5.
                final float alpha = primary ? ((Number) this.alphaSource.getValue()).floatValue() : 0.5f;
                DrawSurface.drawRoundRect(surface,
                        Tint.withAlpha(alpha, selectionTint),
                        packFloats(index % columns * cellSize + inset, index / columns * cellSize + inset),
                        packFloats(cellSize - inset * 2.0f, cellSize - inset * 2.0f),
                        selectionInset,
                        new StrokeStyle(outlineWidth, 0.0F
                                , 0,0,30)
                       ,224);
            }
        }

        // The return value carries no data; the result is entirely the drawing done on the
        // surface.
        return UnitValue.INSTANCE ;
    }
}
