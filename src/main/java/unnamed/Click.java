package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * WordSearchContent's draw block: the letter wheel (the letters in hints' order round a circle on a disc in the
 * board's colours); a chosen letter filled in the accent, the chosen letters joined by a line through their centres
 * and on to the finger (highlight, while a swipe is under way); a wheel letter the hint or walkthrough lights (key
 * index + 1000 in spacing) ringed in the accent at the pulse's strength, the others faded while a hint shows. GUESS: no file shows the drawing.
 */
public final class Click implements SuspendFunction1 {
    public final WordLayout puzzle;
    public final List hints;
    public final BoardHighlight spacing;
    public final long background;
    public final LazyValue2 textStyle;
    public final Colour shape;
    public final TextLayoutFactory onWordClick;
    public final SelectionStyle selection;
    public final pt1 selectedIndices;
    public final pt1 highlight;

    public Click(WordLayout puzzle, List hints, BoardHighlight spacing, long background, LazyValue2 textStyle, Colour shape,
            TextLayoutFactory onWordClick, SelectionStyle selection, pt1 selectedIndices, pt1 highlight) {
        this.puzzle = puzzle;
        this.hints = hints;
        this.spacing = spacing;
        this.background = background;
        this.textStyle = textStyle;
        this.shape = shape;
        this.onWordClick = onWordClick;
        this.selection = selection;
        this.selectedIndices = selectedIndices;
        this.highlight = highlight;
    }

    /** The centre of wheel position p of n, in a board w by h (px). */
    static long center(int p, int n, float w, float h) {
        float radius = Math.min(w, h) / 2.0F * 0.68F;
        double angle = -Math.PI / 2.0 + p * 2.0 * Math.PI / Math.max(1, n);
        return DrawScope.pack(w / 2.0F + (float) Math.cos(angle) * radius, h / 2.0F + (float) Math.sin(angle) * radius);
    }

    /** A letter's key radius in a board w by h (px). */
    static float keyRadius(float w, float h) {
        return Math.min(w, h) * 0.13F;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope d = (DrawScope) scope;
        long size = d.getSize();
        float w = DrawScope.xOf(size);
        float h = DrawScope.yOf(size);
        int[] letterIndex = WordWheelBoard.letterIndices(this.puzzle.letters, this.hints);
        int n = letterIndex.length;
        List picked = (List) this.selectedIndices.getValue();
        long accent = this.selection != null ? this.selection.color : this.shape.primary;
        float key = keyRadius(w, h);
        DrawScope.drawCircle(d, Color2.withAlpha(0.12F, this.shape.onSurface), Math.min(w, h) / 2.0F, DrawScope.pack(w / 2.0F, h / 2.0F), null, 120);
        // The chosen path, letter to letter, then on to the finger.
        long last = 0L;
        for (int i = 0; i < picked.size(); i++) {
            int p = position(letterIndex, ((Number) picked.get(i)).intValue());
            long c = center(p, n, w, h);
            if (i > 0) {
                DrawScope.drawLine(d, Color2.withAlpha(0.6F, accent), last, c, key * 0.3F, 1, null, 480);
            }
            last = c;
        }
        Object finger = this.highlight.getValue();
        if (!picked.isEmpty() && finger instanceof Long) {
            DrawScope.drawLine(d, Color2.withAlpha(0.6F, accent), last, ((Long) finger).longValue(), key * 0.3F, 1, null, 480);
        }
        Object pulse = this.textStyle.getValue();
        float flash = pulse instanceof Number ? Math.max(0.0F, Math.min(1.0F, ((Number) pulse).floatValue())) : 1.0F;
        for (int p = 0; p < n; p++) {
            long c = center(p, n, w, h);
            boolean chosen = picked.contains(Integer.valueOf(letterIndex[p]));
            HighlightState hint = SharedUtilsKt.highlightFor(this.spacing, letterIndex[p] + 1000, true);
            long fill = chosen ? accent : this.shape.secondary;
            DrawScope.drawCircle(d, Color2.withAlpha((hint.dimmed ? 0.4F : 1.0F) * Color2.alpha(fill), fill), key, c, null, 120);
            if (hint.active || hint.hinted) {
                DrawScope.drawCircle(d, Color2.withAlpha(hint.active ? flash : 0.5F, accent), key,
                        c, new DrawStyle(key * 0.15F, 0f, 0, 0, null, 30), 120);
            }
            String letter = String.valueOf(((Character) this.hints.get(p)).charValue()).toUpperCase(Locale.ROOT);
            Style style = new Style(chosen ? Color2.onColor(accent) : this.shape.onSurface, d.toSp(key), FontWeight.LETTER_WEIGHT, null, 0L, 0, 0L, 16777176);
            TextLayoutResult3 layout = TextLayoutFactory.measureText(this.onWordClick, letter, style, 0, 0L, 1020);
            long textSize = layout.packedSize;
            TextDrawer.drawText(d, layout, 0L, DrawScope.pack(DrawScope.xOf(c) - (int) (textSize >> 32) / 2.0F,
                    DrawScope.yOf(c) - (int) (textSize & 0xffffffffL) / 2.0F), 250);
        }
        return Unit.INSTANCE;
    }

    private static int position(int[] letterIndex, int index) {
        for (int p = 0; p < letterIndex.length; p++) {
            if (letterIndex[p] == index) {
                return p;
            }
        }
        return 0;
    }
}
