package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Draws the word-search board (PuzzleGridContent's canvas): every tile that is still used by a word not found yet
 * (remaining > 0) as a rounded square with its letter; the swiped tiles in the accent (the hue colour when
 * highlighted, as ChipDrawer's words) joined by a line through their centres; a hinted tile outlined in the flash
 * colour (at the flash's alpha while active), the others faded while a hint shows. GUESS: the board's drawing
 * stands in no file; looks follow ChipDrawer and GridPainter (tiles in the second tone, letters in boardColor, the
 * board's ink, each tile's count of words left at its corner). The tile animations are carried, not shown.
 */
public final class DwindleBoardRenderer implements SuspendFunction1 {
    public final boolean highlighted;
    public final DwindleState state;
    public final int[] remaining;
    public final ShapeData tileLayout;
    public final BoardHighlight boardHighlight;
    public final long flashColor;
    public final LazyValue2 flashCurve;
    public final float firstTone;
    public final float secondTone;
    public final boolean dark;
    public final TextLayoutFactory measurer;
    public final ListItemAnimState tileAnimations;
    public final SharedHolders family;
    public final long boardColor;
    public final Colour colours;
    public final StateCell selection;

    public DwindleBoardRenderer(boolean highlighted, DwindleState state, int[] remaining, ShapeData tileLayout,
            BoardHighlight boardHighlight, long flashColor, LazyValue2 flashCurve, float firstTone, float secondTone,
            boolean dark, TextLayoutFactory measurer, ListItemAnimState tileAnimations, SharedHolders family,
            long boardColor, Colour colours, StateCell selection) {
        this.highlighted = highlighted;
        this.state = state;
        this.remaining = remaining;
        this.tileLayout = tileLayout;
        this.boardHighlight = boardHighlight;
        this.flashColor = flashColor;
        this.flashCurve = flashCurve;
        this.firstTone = firstTone;
        this.secondTone = secondTone;
        this.dark = dark;
        this.measurer = measurer;
        this.tileAnimations = tileAnimations;
        this.family = family;
        this.boardColor = boardColor;
        this.colours = colours;
        this.selection = selection;
    }

    private long center(int tile, float cell) {
        int width = this.state.width;
        return DrawScope.pack((tile % width + 0.5F) * cell, (tile / width + 0.5F) * cell);
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope d = (DrawScope) scope;
        float cell = d.toPx(this.tileLayout.width);
        int width = this.state.width;
        String letters = this.state.letters;
        long accent = this.highlighted ? ListKt.accentColor(this.firstTone, this.dark) : this.colours.color;
        List picked = (List) this.selection.getValue();
        Object pulse = this.flashCurve.getValue();
        float flash = pulse instanceof Number ? Math.max(0.0F, Math.min(1.0F, ((Number) pulse).floatValue())) : 1.0F;
        float inset = cell * 0.06F;
        long tileSize = DrawScope.pack(cell - 2.0F * inset, cell - 2.0F * inset);
        long corner = DrawScope.pack(cell * 0.2F, cell * 0.2F);
        // Tiles in the board's second tone (as GridPainter's cells), or faintly in the ink when not highlighted.
        long tileFill = this.highlighted ? ListKt.backgroundFor(this.secondTone, this.dark) : Color2.withAlpha(0.12F, this.boardColor);
        for (int tile = 0; tile < this.remaining.length && tile < letters.length(); tile++) {
            if (this.remaining[tile] <= 0) {
                continue;
            }
            float x = (tile % width) * cell + inset;
            float y = (tile / width) * cell + inset;
            boolean chosen = picked.contains(Integer.valueOf(tile));
            HighlightState hint = SharedUtilsKt.highlightFor(this.boardHighlight, tile, true);
            float alpha = hint.dimmed ? 0.4F : 1.0F;
            long fill = chosen ? accent : tileFill;
            DrawScope.drawRoundRect(d, Color2.withAlpha(alpha * Color2.alpha(fill), fill), DrawScope.pack(x, y), tileSize,
                    corner, null, 1.0F, 0);
            if (hint.active || hint.hinted) {
                DrawStyle outline = new DrawStyle(cell * 0.06F, 0f, 0, 0, null, 30);
                DrawScope.drawRoundRect(d, Color2.withAlpha(hint.active ? flash : 0.5F, this.flashColor), DrawScope.pack(x, y),
                        tileSize, corner, outline, 1.0F, 0);
            }
        }
        // The swiped path, tile centre to tile centre.
        for (int i = 1; i < picked.size(); i++) {
            int from = ((Number) picked.get(i - 1)).intValue();
            int to = ((Number) picked.get(i)).intValue();
            DrawScope.drawLine(d, Color2.withAlpha(0.5F, accent), center(from, cell), center(to, cell), cell * 0.12F, 1, null, 480);
        }
        for (int tile = 0; tile < this.remaining.length && tile < letters.length(); tile++) {
            if (this.remaining[tile] <= 0) {
                continue;
            }
            boolean chosen = picked.contains(Integer.valueOf(tile));
            float alpha = SharedUtilsKt.highlightFor(this.boardHighlight, tile, true).dimmed ? 0.4F : 1.0F;
            // boardColor is the board's ink (onSurface, or the flash colour while a hint pulses).
            long ink = chosen ? Color2.onColor(accent) : this.boardColor;
            String letter = String.valueOf(letters.charAt(tile)).toUpperCase(Locale.ROOT);
            Style style = new Style(Color2.withAlpha(alpha, ink), d.toSp(cell * 0.5F), FontWeight.LETTER_WEIGHT, this.family, 0L, 0, 0L, 16777176);
            TextLayoutResult3 layout = TextLayoutFactory.measureText(this.measurer, letter, style, 0, 0L, 1020);
            long size = layout.packedSize;
            long c = center(tile, cell);
            float tx = DrawScope.xOf(c) - (int) (size >> 32) / 2.0F;
            float ty = Float.intBitsToFloat((int) c) - (int) (size & 0xffffffffL) / 2.0F;
            TextDrawer.drawText(d, layout, 0L, DrawScope.pack(tx, ty), 250);
            // The tile's number: how many goal words not found yet still run through it (top right).
            Style small = new Style(Color2.withAlpha(alpha * 0.75F, ink), d.toSp(cell * 0.2F), FontWeight.LETTER_WEIGHT, this.family, 0L, 0, 0L, 16777176);
            TextLayoutResult3 count = TextLayoutFactory.measureText(this.measurer, String.valueOf(this.remaining[tile]), small, 0, 0L, 1020);
            float nx = (tile % width + 1) * cell - 2.0F * inset - (int) (count.packedSize >> 32);
            float ny = (tile / width) * cell + 2.0F * inset;
            TextDrawer.drawText(d, count, 0L, DrawScope.pack(nx, ny), 250);
        }
        return kotlin.Unit.INSTANCE;
    }
}
