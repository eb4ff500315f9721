/*
 * Draws rows of words onto a DrawScope, one row per segment of lineSpec, with each letter in a
 * cell lineSpec.height wide and each row centred horizontally. Words listed in layout.found show
 * their letters upper-cased in the chosen text colour, and other words show one placeholder stroke
 * per letter. A highlight state looked up for each word decides two things: whether an outlined
 * rounded frame is drawn behind the word (with progressState alpha when active, half alpha when
 * only hinted), and whether its letters are dimmed. The instance keeps only the values passed in
 * and returns Unit after drawing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ChipDrawer implements SuspendFunction1 {
    public final boolean useFixedSize;
    public final float lineSpacing;
    public final boolean isEnabled;
    public final Colour fill;
    public final DwindleState layout;
    public final ShapeData lineSpec;
    public final BoardHighlight density;
    /**
     * Used as the colour of the highlight frame; withAlpha replaces its alpha for each framed
     * word.
     */
    public final long size;
    public final LazyValue2 progressState;
    public final BoardInfo timing;
    public final TextLayoutFactory fontFamilyResolver;
    public final SharedHolders measureContext;

    public ChipDrawer(boolean useFixedSize, float lineSpacing, boolean isEnabled,
                      Colour fill, DwindleState layout, ShapeData lineSpec,
                      BoardHighlight density, long size, LazyValue2 progressState,
                      BoardInfo timing, TextLayoutFactory fontFamilyResolver,
                      SharedHolders measureContext) {
        this.useFixedSize = useFixedSize;
        this.lineSpacing = lineSpacing;
        this.isEnabled = isEnabled;
        this.fill = fill;
        this.layout = layout;
        this.lineSpec = lineSpec;
        this.density = density;
        this.size = size;
        this.progressState = progressState;
        this.timing = timing;
        this.fontFamilyResolver = fontFamilyResolver;
        this.measureContext = measureContext;
    }

    @Override
    public final Object invoke(Object scope) {
        ChipDrawer r = this;
        DwindleState u = r.layout;
        List w = u.goals;
        DrawScope d = (DrawScope) scope;

        long c;
        // With useFixedSize the letter colour comes from accentColor(lineSpacing, isEnabled);
        // otherwise it comes from fill.
        if (r.useFixedSize) {
            c = ListKt.accentColor(r.lineSpacing, r.isEnabled);
        } else {
            c = r.fill.color;
        }

        // Read once per draw; it only sets the frame alpha of active words.
        float prog = ((Number) r.progressState.getValue()).floatValue();
        long mark = r.timing.placeholderColor;
        ShapeData line = r.lineSpec;
        float h = d.toPx(line.height);

        // Each segment lists indices into layout.goals and becomes one row, drawn top to bottom
        // with y as the row number.
        ArrayList segs = line.segments;
        int y = 0;
        for (Object seg : segs) {
            if (y < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            List<Number> idx = (List<Number>) seg;
            int len = 0;
            for (Number i : idx) {
                len += ((PlacedWord2) w.get(i.intValue())).text.length();
            }
            // Each letter takes h and each gap between words takes 0.8h: with h = 20 and the words
            // CAT and DOGS, len = 7 and rowW = 140 + 16 = 156.
            float rowW = len * h + (idx.size() - 1) * 0.8f * h;
            // Centres the row in the canvas width, read from the high 32 bits of the packed size:
            // a width of 400 gives sx = (400 - 156) / 2 = 122.
            float sx = (Float.intBitsToFloat((int)(d.getSize() >> 32)) - rowW) / 2.0f;
            // Rows are 1.3h apart, so at h = 20 row 1 starts at 26.
            float ry = (float) y * h * 1.3f;

            for (Number n : idx) {
                int i = n.intValue();
                PlacedWord2 pl = (PlacedWord2) w.get(i);
                String txt = pl.text;
                // Found words show their letters; the rest show one placeholder stroke per letter.
                boolean f = u.found.contains(txt);

                // Highlight states for words are looked up under the word index plus 1000.
                HighlightState p = SharedUtilsKt.highlightFor(r.density, i + 1000, true);
                if (p.active || p.hinted) {
                    // Active frames take the progressState alpha; hinted frames are drawn at half
                    // alpha.
                    float a = p.active ? prog : 0.5f;
                    // The frame reaches 0.1h past the word on each side and is 1.26h tall with
                    // corner radius 0.2h; at h = 20, CAT at sx 122 gets a 64 by 25.2 frame
                    // starting at (120, 0.4).
                    float px = sx - h * 0.1f;
                    float py = ry + h * 0.02f;
                    float bw = txt.length() * h + h * 0.2f;
                    float bh = h * 1.3f - h * 0.04f;
                    // x in the high 32 bits, y in the low 32 bits
                    long k = (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xffffffffL;
                    long s = (long) Float.floatToRawIntBits(bw) << 32 | Float.floatToRawIntBits(bh) & 0xffffffffL;
                    long o = (long) Float.floatToRawIntBits(h * 0.2f) << 32 | Float.floatToRawIntBits(h * 0.2f) & 0xffffffffL;
                    DrawStyle st = new DrawStyle(h * 0.1f, 0f, 0, 0, null, 30);
                    DrawScope.drawRoundRect(d, Color2.withAlpha(a, r.size), k, s, o, st, 0f, 224);
                }

                // Dimmed words draw both their letters and their placeholders at 0.4 alpha.
                float al = p.dimmed ? 0.4f : 1f;

                for (int ci = 0; ci < txt.length(); ci++) {
                    // Letter ci is centred in its cell: at sx 122 and h 20 the first letter sits
                    // at x 132.
                    float cx = sx + (ci + 0.5f) * h;
                    if (f) {
                        char tc = txt.charAt(ci);
                        String ch = String.valueOf(tc).toUpperCase(Locale.ROOT);
                        // Letters are sized to 0.85h converted to sp, and upper-casing uses
                        // Locale.ROOT so the device language cannot change the result.
                        Style cs = new Style(Color2.withAlpha(al, c), d.toSp(h * 0.85f), FontWeight.LETTER_WEIGHT, r.measureContext, 0L, 0, 0L, 16777176);
                        TextLayoutResult3 tl = TextLayoutFactory.measureText(r.fontFamilyResolver, ch, cs, 0, 0L, 1020);
                        long sz = tl.packedSize;
                        // The measured size packs the width in the high 32 bits and the height in
                        // the low 32 bits as ints; the width centres the glyph on cx.
                        int tw = (int)(sz >> 32);
                        int ty = (int)(sz & 0xffffffffL);
                        float x = cx - tw / 2.0f;
                        float yy = TextBuilder.centeredTop(h * 1.3f, ty, 2.0f, ry);
                        TextDrawer.drawText(d, tl, 0L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yy) & 0xffffffffL, 250);
                    } else {
                        // Placeholder strokes are 0.66h long and 0.12h thick, centred on the cell.
                        float y2 = ry + 0.99999994f * h;
                        long col = Color2.withAlpha(al, mark);
                        float lw = h * 0.33f;
                        long s = (long) Float.floatToRawIntBits(cx - lw) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
                        long en = (long) Float.floatToRawIntBits(cx + lw) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
                        DrawScope.drawLine(d, col, s, en, h * 0.12f, 1, null, 480);
                    }
                }
                // Advancing by the word width plus 0.8h keeps the drawn row equal to rowW.
                sx += txt.length() * h + h * 0.8f;
            }
            y++;
        }

        return Unit.INSTANCE;
    }
}
