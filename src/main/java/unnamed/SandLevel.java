/*
 * Implements the Sand pour-sorting game, where tubes hold coloured grains and a tap lifts one tube
 * and pours its top colour into another. generateLevel builds seeded layouts, rejects ones that
 * are sorted, hold long runs, or are solved by every random playout, and falls back to fixed
 * layouts. createView asks HintFinder2 for a hint. At play time resolveTap turns a tap into a
 * TapResult, and applyTapResult writes it into a selection, animation values and an onAction
 * callback of the kind Content remembers and hands to TubeTapHandler. drawTubeStack, drawTubeIcon,
 * roundedTubeRect, tubeCenter and noiseHash do the geometry and painting, sharing TUBE_COLORS,
 * which is indexed by grain value, and points packed as two raw floats in one long.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state apart from the static tables, and every helper is static, so tap and draw code
 * can run without INSTANCE, which is the single shared object.
 */
public final class SandLevel implements GameType {

    public static final SandLevel INSTANCE = new SandLevel();

    public static final List HELP_LINES = ListUtils2.asList(new String[]{
            "Sort the sand: finish with every tube holding one colour, or nothing.",
            "Tap a tube to lift it, then tap another to pour into it. Tap the lifted tube again to put it down.",
            "A pour moves the colour on top, all of it or as much as fits, onto the same colour or into an empty tube.",
            "Every colour has its own symbol. There is no move limit, and Undo takes a pour back."});

    public static final List CONTROL_HELP = ListUtils2.singletonList(
            "Keys 1 to 9 and 0 pick tubes 1 to 10: the first lifts, the second pours. Escape puts the tube down.");

    /**
     * Indexed by grain value: drawTubeStack looks up each grain's colour here, so every grain
     * value in a level must be below its size of eight.
     */
    public static final List TUBE_COLORS;
    public static final List COLOR_NAMES;
    public static final List START_LAYOUTS;
    public static final LazyHolder sampleLevels;

    static {
        Integer zero = 0;
        Integer[] emptyRow = {zero, zero, zero, zero};
        // Eight entries in the same order as COLOR_NAMES, so index n is both the nth colour and
        // the nth name; the largest palette in generateLevel uses all eight, grains 0 to 7.
        Color2[] colors = new Color2[8];
        colors[0] = new Color2(ListKt.hueColor(34.0F, false));
        colors[1] = new Color2(ListKt.hueAccent(46.0F, false));
        colors[2] = new Color2(ListKt.hueAccent(268.0F, false));
        colors[3] = new Color2(ListKt.hueTint(268.0F));
        colors[4] = new Color2(ListKt.hueColor(330.0F, false));
        colors[5] = new Color2(ListKt.hueAccent(175.0F, false));
        colors[6] = new Color2(ListKt.hueColor(175.0F, false));
        colors[7] = new Color2(ListKt.hueTint(34.0F));
        TUBE_COLORS = ListUtils2.asList(colors);
        COLOR_NAMES = ListUtils2.asList(new String[]{"brown", "cream", "lilac", "violet", "wine", "mint", "teal", "orange"});
        List firstLayout = ListUtils2.asList(emptyRow);
        Integer one = 1;
        Integer two = 2;
        START_LAYOUTS = ListUtils2.asList(new List[]{
                firstLayout,
                ListUtils2.asList(new Integer[]{one, two, two}),
                ListUtils2.asList(new Integer[]{two, one, one, two}),
                ListUtils2.singletonList(one)
        });
        // Held in a LazyHolder and read through getValue in getSamples.
        sampleLevels = new LazyHolder(new TutorialSupplier((byte) 27));
    }

    /**
     * What a tap on tube `tube` does with `selected` the tube picked before (null for none): with
     * none picked, a tube holding sand is picked; a second tap on the picked tube lets it go; a tap
     * on another tube pours onto it when the pour can be made (the selection is cleared and the
     * sand drops into that tube), and otherwise picks the tapped tube instead (nothing when it is
     * empty). GUESS: the usual pour-puzzle rules; the game's own body stands in no file.
     */
    public static final TapResult resolveTap(PuzzleSubstate25 puzzle, Integer selected, int tube) {
        // Reads the tapped tube directly, so tube must be a valid index into puzzle.tubes; hasSand
        // decides whether a first tap, or a tap whose pour fails, picks the tube.
        boolean hasSand = !((List) puzzle.tubes.get(tube)).isEmpty();
        if (selected == null) {
            return new TapResult(hasSand ? Integer.valueOf(tube) : null, null, null);
        }
        // Checked before pour, so tapping the lifted tube again never asks pour to move a tube
        // into itself.
        if (selected.intValue() == tube) {
            return new TapResult(null, null, null);
        }
        // A null here means the move cannot be made; a non-null result is the whole next state,
        // carried in the TapResult for applyTapResult.
        PuzzleSubstate25 poured = puzzle.pour(selected.intValue(), tube);
        if (poured != null) {
            return new TapResult(null, Integer.valueOf(tube), poured);
        }
        return new TapResult(hasSand ? Integer.valueOf(tube) : null, null, null);
    }

    /**
     * Applies a TapResult in a fixed order: selection first, then the drop and pulse effects for
     * result.index, then, for a new state, the pour record and finally onAction with that state.
     * onAction is reached only when both a tube that grew and a tube that shrank are found;
     * otherwise Errors.noSuchElement is called instead.
     */
    public static final void applyTapResult(MutableValue selected, CoroutineScope2 scope, boolean playEffects, CoroutineScopeRef pendingDrops, AnimatableState completion, AnimatableState resetArrival, PuzzleSubstate25 state, Callback1 onAction, MutableValue animPour, AnimatableState pourAnim, TapResult result) {
        selected.setValue(result.value);
        Number index = result.index;
        // resolveTap sets index only on a successful pour, where it is the receiving tube;
        // pendingDrops is triggered with that tube number.
        if (index != null) {
            pendingDrops.trigger(index.intValue());
            FlowUtils2.startCoroutine(scope, null, new CompletionPulse(completion, playEffects, null), 3);
            // The completion pulse starts either way; the fade on resetArrival starts only when
            // playEffects is false.
            if (!playEffects) {
                FlowUtils2.startCoroutine(scope, null, new FadeBlock(resetArrival, null, (byte) 3), 3);
            }
        }
        PuzzleSubstate25 new_state = result.state;
        if (new_state != null) {
            List new_tubes = new_state.tubes;
            // Finds the first tube that grew, then the first that shrank. Example: old sizes [4,
            // 2, 0] and new [3, 2, 1] give i = 2 and j = 0, so the record is PourMove(0, 2, c),
            // where c is the top grain of tube 2 in the new state.
            for (int i = 0; i < new_tubes.size(); ++i) {
                int size = ((List) new_tubes.get(i)).size();
                List old_tubes = state.tubes;
                // the tube that grew received the pour; look for the one that shrank
                if (size > ((List) old_tubes.get(i)).size()) {
                    for (int j = 0; j < old_tubes.size(); ++j) {
                        if (((List) new_tubes.get(j)).size() < ((List) old_tubes.get(j)).size()) {
                            // The grain value comes from the receiving tube's last element, its
                            // top after the pour; that tube cannot be empty because it just grew.
                            animPour.setValue(new PourMove(j, i, ((Number) CollectionUtils.last((List) new_tubes.get(i))).intValue()));
                            if (!playEffects) {
                                FlowUtils2.startCoroutine(scope, null, new FadeBlock(pourAnim, null, (byte) 2), 3);
                            }
                            // onAction runs only after the pour is recorded, and the return keeps
                            // the outer loop from reaching the error call below.
                            onAction.invoke(new_state);
                            return;
                        }
                    }
                    // Reached when a tube grew but none shrank; onAction is then not called.
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
            }
            // Reached when no tube in the new state is larger than before, onAction again not
            // being called.
            Errors.noSuchElement("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Places tube index in a grid of perRow tubes per row. row is index / perRow, and the row's
     * own tube count, min(perRow, count - row * perRow), goes to TextBuilder.centeredStart so a
     * short last row gets its own start. Example: perRow 5, count 7, index 6 gives row 1 with 2
     * tubes, x = pitch * 1 + start and y = (tubeHeight + rowGap) * 1.
     */
    public static final ValuePair tubeCenter(int perRow, int count, float areaWidth, float pitch, float tubeHeight, float rowGap, int index) {
        int row = index / perRow;
        float start = TextBuilder.centeredStart(pitch, Math.min(perRow, count - row * perRow), areaWidth, 2.0F);
        float width = pitch * (index % perRow) + start;
        return new ValuePair(new DpValue(width), new DpValue((tubeHeight + rowGap) * row));
    }

    /**
     * Draws the grain's symbol, so colours can be told apart by shape as well. center packs x in
     * the high 32 bits and y in the low 32 bits as raw float bits, the packing used for every
     * point and size built in this file. Symbols 0 to 6 each have a case, and any other value, 7
     * included, falls to default.
     */
    public static void drawTubeIcon(DrawTarget draw, int symbol, long center, float radius, long color) {
        // Line width shared by the stroked shapes of case 5, case 6 and default.
        float stroke = radius * 0.38F;
        switch (symbol) {
            case 0:
                DrawTarget.drawCircleStyled(draw, color, radius * 0.75F, center, null, 120);
                break;
            // Unlike case 0, the oval is given its top-left corner, bar up and left of center, and
            // a size of side by side, where side = 2 * bar; the result is a circle of radius 0.68
            // * radius centred on center.
            case 1:
                float x = Float.intBitsToFloat((int) (center >> 32));
                float y = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
                float bar = radius * 0.68F;
                float side = 1.36F * radius;
                DrawTarget.drawOvalStyled(draw, color, (long) Float.floatToRawIntBits(x - bar) << 32 | Float.floatToRawIntBits(y - bar) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xFFFFFFFFL, null, 120);
                break;
            // Apex 0.9 * radius above center, base 0.7 * radius below, so the triangle sits
            // slightly low around center.
            case 2:
                Path2 triangle = PathFactory.create();
                triangle.moveTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - radius * 0.9F);
                triangle.lineTo(Float.intBitsToFloat((int) (center >> 32)) + radius * 0.9F, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + radius * 0.7F);
                triangle.lineTo(Float.intBitsToFloat((int) (center >> 32)) - radius * 0.9F, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + radius * 0.7F);
                triangle.close();
                DrawTarget.drawPath(draw, triangle, color, 0F, null, 60);
                break;
            case 3:
                Path2 diamond = PathFactory.create();
                diamond.moveTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - radius);
                diamond.lineTo(Float.intBitsToFloat((int) (center >> 32)) + radius * 0.8F, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)));
                diamond.lineTo(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + radius);
                diamond.lineTo(Float.intBitsToFloat((int) (center >> 32)) - radius * 0.8F, Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)));
                diamond.close();
                DrawTarget.drawPath(draw, diamond, color, 0F, null, 60);
                break;
            // A ring: the circle gets a StrokeStyle of width 0.32 * radius instead of being
            // filled.
            case 4:
                DrawTarget.drawCircleStyled(draw, color, radius * 0.7F, center, new StrokeStyle(radius * 0.32F, 0.0F, 0, 0, null, 30), 104);
                break;
            // Two strokes through center, one horizontal and one vertical, each from -half to
            // +half, forming a plus.
            case 5:
                float half = radius * 0.8F;
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - half) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL))) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + half) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL))) & 0xFFFFFFFFL, stroke, 1, null, 480);
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - half) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + half) & 0xFFFFFFFFL, stroke, 1, null, 480);
                break;
            // Strokes between opposite corners of a square of half-side half_1, forming an X.
            case 6:
                float half_1 = radius * 0.62F;
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - half_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - half_1) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + half_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + half_1) & 0xFFFFFFFFL, stroke, 1, null, 480);
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - half_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + half_1) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + half_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - half_1) & 0xFFFFFFFFL, stroke, 1, null, 480);
                break;
            // Two horizontal strokes, arm above and arm below center, forming two parallel bars.
            default:
                float arm = radius * 0.4F;
                float bar_1 = radius * 0.8F;
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - bar_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - arm) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + bar_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) - arm) & 0xFFFFFFFFL, stroke, 1, null, 480);
                DrawTarget.drawRectStyled(draw, color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) - bar_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + arm) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + bar_1) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)) + arm) & 0xFFFFFFFFL, stroke, 1, null, 480);
        }
    }

    /**
     * Draws one tube in this order: glass fill, sand layers clipped to the glass, symbols when
     * animating is true, the highlight ring, the outline, and a cap when the tube is full of one
     * colour. stack holds grain values bottom first, tubeCount sets how many layer heights the
     * glass holds, and seed keeps the wavy edges and speckles identical on every redraw.
     */
    public static void drawTubeStack(DrawTarget draw, List stack, int tubeCount, int seed, float thickness, float depth, float width, TubeStackStyle style, boolean animating) {
        // maxStack is one layer's height. Example: width 50, tubeCount 4 and depth 10 give
        // maxStack 36 and glassBottom 16 + 144 + 10 = 170.
        float maxStack = width * 0.72F;
        float glassBottom = width * 0.32F + tubeCount * maxStack + depth;
        Path2 p_outline = PathFactory.create();
        Path2.addRoundRect(p_outline, roundedTubeRect(thickness, depth, width, glassBottom, 0F));
        DrawTarget.drawPath(draw, p_outline, style.fillColor, 0F, null, 60);
        float layer = width * 0.08F;
        // floor sits 0.6 layer above the glass bottom, and layer k's top is floor - (k + 1) *
        // maxStack; with the numbers above, floor is 167.6 and layer 0 reaches up to 131.6.
        float floor = glassBottom - layer * 0.6F;
        DrawState state = draw.drawContext();
        // The count taken before save lets the finally block restore to this depth, so the clip
        // cannot outlive this call even if drawing throws.
        long state_save_count = state.getSize();
        state.canvas().save();
        try {
            // keep the sand inside the glass outline
            state.canvas().clipPath(p_outline);
            // Layers are painted from the top grain down. Each polygon reaches from its wavy top
            // to below the floor, so each lower layer covers the lower part of the one above, and
            // only the band between adjacent tops stays visible.
            for (int no = stack.size() - 1; no >= 0; no--) {
                long color = ((Color2) TUBE_COLORS.get(((Number) stack.get(no)).intValue())).value;
                float layerTop = floor - (no + 1) * maxStack;
                Path2 fill = PathFactory.create();
                fill.moveTo(thickness, floor + layer);
                // Seven points across the width. noiseHash - 0.5 lies in -0.5 to 0.5, so each
                // point moves at most 0.07 * maxStack up or down.
                for (int step = 0; step <= 6; step++) {
                    float tension = (noiseHash(seed, no, step) - 0.5F) * maxStack * 0.14F;
                    fill.lineTo(thickness + step * width / 6F, layerTop + tension);
                }
                fill.lineTo(thickness + width, floor + layer);
                fill.close();
                DrawTarget.drawPath(draw, fill, color, 0F, null, 60);
                // Nine speckles per layer at hashed spots. Salts 100 and up and 200 and up keep
                // these values apart from the wave's salts 0 to 6, and even and odd dots alternate
                // between shadow and highlight tints.
                for (int no_1 = 0; no_1 < 9; no_1++) {
                    float sway = noiseHash(seed, no, no_1 + 100);
                    float heightStep = noiseHash(seed, no, no_1 + 200);
                    // dotX stays between thickness + layer and thickness + width - layer; dotY
                    // lies 0.18 to 0.88 of a layer height below the layer top.
                    float dotX = thickness + layer + sway * (width - layer * 2F);
                    float dotY = layerTop + (0.18F + heightStep * 0.7F) * maxStack;
                    long tint = (no_1 % 2 == 0) ? Color2.withAlpha(0.13F, Color2.SHADOW_COLOR) : Color2.withAlpha(0.22F, Color2.HIGHLIGHT_COLOR);
                    DrawTarget.drawCircleStyled(draw, tint, width * 0.028F, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xFFFFFFFFL, null, 120);
                }
            }
            // Still inside the clip: one symbol per grain at the middle of its layer, drawn in the
            // contrast colour of that grain's tube colour.
            if (animating) {
                for (int k = 0; k < stack.size(); k++) {
                    long c = (long) Float.floatToRawIntBits(thickness + width / 2F) << 32 | Float.floatToRawIntBits(floor - (k + 0.5F) * maxStack) & 0xFFFFFFFFL;
                    int symbol = ((Number) stack.get(k)).intValue();
                    float r = Math.min(width, maxStack) * 0.2F;
                    long contrast = ListKt.contrastColor(((Color2) TUBE_COLORS.get(((Number) stack.get(k)).intValue())).value);
                    SandLevel.drawTubeIcon(draw, symbol, c, r, contrast);
                }
            }
        } finally {
            TextBuilder.restoreCanvas(state, state_save_count);
        }
        // Skipped when style has no highlightColor; otherwise a stroked rounded rect grown by
        // highlightWidth on every side through roundedTubeRect's inset.
        Color2 highlight = style.highlightColor;
        if (highlight != null) {
            long color_1 = highlight.value;
            float s = style.highlightWidth;
            Path2 p_highlight = PathFactory.create();
            Path2.addRoundRect(p_highlight, roundedTubeRect(thickness, depth, width, glassBottom, s));
            DrawTarget.drawPath(draw, p_highlight, color_1, 0F, new StrokeStyle(style.highlightWidth, 0.0F, 0, 0, null, 30), 52);
        }
        // Drawn after the sand, so the outline covers the clipped layer edges.
        DrawTarget.drawPath(draw, p_outline, style.outlineColor, 0F, new StrokeStyle(style.outlineWidth, 0.0F, 0, 0, null, 30), 52);
        // The cap needs stack to be exactly tubeCount long, and the loop returns at the first
        // grain that differs from the bottom one. Example with tubeCount 4: [2, 2, 2, 2] gets a
        // cap, and [2, 2, 2, 1] does not.
        if (stack.size() == tubeCount) {
            if (!stack.isEmpty()) {
                for (Object color_2 : stack) {
                    if (((Number) color_2).intValue() != ((Number) stack.get(0)).intValue()) {
                        return;
                    }
                }
            }
            // a full single-colour tube gets a cap
            float cap = width * 0.2F;
            // The cap is 0.2 * width tall and 1.12 * width wide. It starts 0.06 * width left of
            // the tube, so it overhangs both sides equally, and its top is 0.7 of its height above
            // depth; it is filled in the grain colour, then outlined.
            long color_3 = ((Color2) TUBE_COLORS.get(((Number) stack.get(0)).intValue())).value;
            DrawTarget.drawGradientRect(draw, color_3, (long) Float.floatToRawIntBits(thickness - width * 0.06F) << 32 | Float.floatToRawIntBits(depth - cap * 0.7F) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width * 1.12F) << 32 | Float.floatToRawIntBits(cap) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(cap * 0.4F) << 32 | Float.floatToRawIntBits(cap * 0.4F) & 0xFFFFFFFFL, null, 0F, 240);
            DrawTarget.drawGradientRect(draw, style.outlineColor, (long) Float.floatToRawIntBits(thickness - width * 0.06F) << 32 | Float.floatToRawIntBits(depth - cap * 0.7F) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(width * 1.12F) << 32 | Float.floatToRawIntBits(cap) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(cap * 0.4F) << 32 | Float.floatToRawIntBits(cap * 0.4F) & 0xFFFFFFFFL, new StrokeStyle(style.outlineWidth, 0.0F, 0, 0, null, 30), 0F, 224);
        }
    }

    /**
     * Builds the tube shape from left to left + width and from top to bottom, grown by inset on
     * every side. The first two corner radii are 0.12 * width + inset and the last two 0.5 * width
     * + inset; with width 50 and inset 0 they are 6 and 25, and 25 is half the width. Growing the
     * radii by the same inset keeps the highlight ring at an even distance from the outline.
     */
    public static final RoundedRect roundedTubeRect(float left, float top, float width, float bottom, float inset) {
        float offset = 0.12F * width + inset;
        float offset_1 = 0.5F * width + inset;
        return new RoundedRect(left - inset, top - inset, left + width + inset, bottom + inset, (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(offset_1) << 32 | Float.floatToRawIntBits(offset_1) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(offset_1) << 32 | Float.floatToRawIntBits(offset_1) & 0xFFFFFFFFL);
    }

    /**
     * Hashes three ints to a float from 0 to 1 inclusive. The products overflow and wrap as Java
     * int arithmetic does, the unsigned shifts fold high bits down, and the low 16 bits are
     * divided by 65535. Equal inputs always give equal output, which keeps the sand edges still
     * from frame to frame.
     */
    public static float noiseHash(int seed, int jointIndex, int salt) {
        int h = (seed * 73856093) ^ ((jointIndex * 19349663) ^ (salt * 83492791));
        h = (h ^ (h >>> 13)) * 1540483477;
        h ^= h >>> 15;
        return (h & 0xFFFF) / 65535F;
    }

    @Override
    public final List getHelpLines() {
        return HELP_LINES;
    }

    /**
     * Builds a level for the difficulty. Up to 40 attempts each shuffle four grains of every
     * colour into full tubes plus two empty ones, and the first layout that passes the checks is
     * returned; if none passes, a fixed layout for that difficulty is returned.
     */
    @Override
    public final ItemState generateLevel(long seed, Difficulty level) {
        PaletteSize palette;
        // Ordinal 0, 1 or 2 picks 5, 7 or 8 colours; any other ordinal reaches Errors.unreachable.
        switch (level.ordinal()) {
            case 0: palette = new PaletteSize(5); break;
            case 1: palette = new PaletteSize(7); break;
            case 2: palette = new PaletteSize(8); break;
            default: Errors.unreachable(); return null;
        }

        int attempt = 0;
        EmptyItems empty;
        PuzzleSubstate25 found;
        search:
        while (true) {
            empty = EmptyItems.INSTANCE;
            if (attempt >= 40) {
                found = null;
                break;
            }
            ArrayList grains = new ArrayList<>();
            // Four grains per colour: 5 colours make 20 grains, which are shuffled and cut into 5
            // tubes of 4, and the 2 empty tubes bring the total to 7.
            for (int color = 0; color < palette.count; color++) {
                ArrayList portion = new ArrayList<>(4);
                // portion is filled through TextBuilder.addAndStep, whose return value becomes the
                // next i; the loop stops once i reaches 4.
                for (int i = 0; i < 4; i = TextBuilder.addAndStep(color, i, 1, portion)) {
                }
                MutableLists.addAll(grains, portion);
            }
            // Adding the attempt number gives each retry its own shuffle while keeping it tied to
            // seed.
            long attemptSeed = seed + attempt;
            ArrayList filled = CollectionUtils.chunked(new SplitMixRandom(attemptSeed).shuffled(grains), 4);
            ArrayList spare = new ArrayList<>(2);
            for (int i = 0; i < 2; i++) {
                spare.add(empty);
            }
            ArrayList tubes = CollectionUtils.concat(filled, spare);
            check:
            {
                // reject tubes that are already sorted or hold a run of three or more
                for (int t = 0; t < tubes.size(); t++) {
                    List tube = (List) tubes.get(t);
                    // Only the two spare tubes are empty here, since 4 * palette.count grains cut
                    // into fours leave no short tube.
                    if (tube.isEmpty()) {
                        continue;
                    }
                    boolean sameColour = true;
                    for (Object grain : tube) {
                        if (((Number) grain).intValue() != ((Number) tube.get(0)).intValue()) {
                            sameColour = false;
                            break;
                        }
                    }
                    // A tube of one colour is already sorted, so the attempt is dropped by leaving
                    // the check block.
                    if (sameColour) {
                        break check;
                    }
                    // Example: [1, 1, 2, 1] has a longest run of 2 and is kept; [3, 3, 3, 0] has a
                    // run of 3 and the attempt is dropped.
                    int longestRun = 0;
                    int run = 0;
                    for (int g = 0; g < tube.size(); g++) {
                        if (g > 0 && ((Number) tube.get(g)).intValue() == ((Number) tube.get(g - 1)).intValue()) {
                            run++;
                        } else {
                            run = 1;
                        }
                        longestRun = Math.max(longestRun, run);
                    }
                    if (longestRun > 2) {
                        break check;
                    }
                }
                // Only layouts that SandRules.generateSolution reports as a SolvablePath go on to
                // the playouts.
                if (SandRules.generateSolution(4, tubes) instanceof SolvablePath) {
                    // accept once a random playout fails to solve the level
                    SplitMixRandom rng = new SplitMixRandom(attemptSeed ^ 0x5a4d5a4dL);
                    // Up to six playouts of at most 300 moves each, all drawing from one rng. The
                    // first playout that ends unsolved makes the layout the result; if all six
                    // solve it, the loop moves on to the next attempt.
                    for (int playout = 0; playout < 6; playout++) {
                        ValuePair lastMove = null;
                        int moves = 0;
                        // board starts as the shuffled tubes, and found is built from tubes, not
                        // board, so the stored level is the layout before any playout move.
                        ArrayList board = tubes;
                        boolean solved;
                        while (true) {
                            // Once 300 moves are made, the playout counts as solved only if the
                            // board is solved at that point.
                            if (moves < 300) {
                                if (SandRules.isSolved(board)) {
                                    solved = true;
                                } else {
                                    ArrayList options = SandRules.candidatePairs(4, board);
                                    ArrayList allowed = new ArrayList<>();
                                    for (int k = 0; k < options.size(); k++) {
                                        Object option = options.get(k);
                                        ValuePair move = (ValuePair) option;
                                        // skip the move that undoes the previous one
                                        if (lastMove == null || (((Number) move.first).intValue() != ((Number) lastMove.second).intValue()
                                                || ((Number) move.second).intValue() != ((Number) lastMove.first).intValue())) {
                                            allowed.add(option);
                                        }
                                    }
                                    // With no allowed move left, the playout is stuck and counts
                                    // as unsolved.
                                    if (!allowed.isEmpty()) {
                                        lastMove = (ValuePair) rng.pickOne(allowed);
                                        board = SandRules.applySwap(4, ((Number) lastMove.first).intValue(), ((Number) lastMove.second).intValue(), board);
                                        moves++;
                                        continue;
                                    }
                                    solved = false;
                                }
                            } else {
                                solved = SandRules.isSolved(board);
                            }
                            break;
                        }
                        if (!solved) {
                            found = new PuzzleSubstate25(4, palette.count, 0, tubes, empty);
                            break search;
                        }
                    }
                }
            }
            // Reached when the check block was left early or every playout solved the layout.
            attempt++;
        }
        // found is null only after all 40 attempts, 0 to 39, have failed.
        if (found != null) {
            return found;
        }

        // fixed layouts, one digit per grain
        PaletteSize backupPalette;
        // Each space-separated group is one full tube; "4431" parses to [4, 4, 3, 1], since each
        // char minus 48, the code of '0', is its digit. In each layout every colour digit appears
        // exactly four times and stays below its palette count.
        String backup_layout;
        switch (level.ordinal()) {
            case 0: backupPalette = new PaletteSize(5); backup_layout = "4431 3202 4324 0121 1003"; break;
            case 1: backupPalette = new PaletteSize(7); backup_layout = "5102 2603 4250 6415 5321 0314 4636"; break;
            case 2: backupPalette = new PaletteSize(8); backup_layout = "6501 2740 3521 0514 2047 3166 7267 4335"; break;
            default: Errors.unreachable(); return null;
        }
        Iterable rows = ListUtils.split(backup_layout, new String[]{" "});
        ArrayList parsed = new ArrayList<>(ListUtils2.sizeOrDefault(rows, 10));
        for (String row : (Iterable<String>) rows) {
            ArrayList digits = new ArrayList<>(row.length());
            for (int c = 0; c < row.length(); c++) {
                digits.add(Integer.valueOf(row.charAt(c) - 48));
            }
            parsed.add(digits);
        }
        // The same two empty tubes as the generated levels, added after the fixed tubes.
        ArrayList spare = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            spare.add(empty);
        }
        ArrayList backupTubes = CollectionUtils.concat(parsed, spare);
        return new PuzzleSubstate25(4, backupPalette.count, 0, backupTubes, empty);
    }

    /**
     * Returns HintFinder2's hint for the state; the cast needs a PuzzleSubstate25, the type
     * generateLevel returns.
     */
    @Override
    public final Explanation createView(ItemState state) {
        return HintFinder2.findHint((PuzzleSubstate25) state);
    }

    /**
     * Content uses the same literal as the board-theme accent, so a change here needs a matching
     * change there.
     */
    @Override
    public final long getAccentColor() {
        return 4287269940L;
    }

    @Override
    public final String getId() {
        return "sand";
    }

    @Override
    public final String getSubtitle() {
        return "Pour every colour into a tube of its own";
    }

    @Override
    public final List getControlHelp() {
        return CONTROL_HELP;
    }

    /**
     * Composes the board. It reads theme colours, keeps the lifted tube, a coroutine scope, three
     * animatables, a drop target and the pour record in remembered slots across recompositions,
     * and wraps PourRowsContent in a clickable box. When the composer reports no relevant change,
     * the body is skipped.
     */
    @Override
    public final void Content(ItemState item, Callback1 onAction, boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(864326224);
        // Merges the caller's flags with one change check per argument; item adds 4 when changed,
        // which is tested below as itemBits == 4, and onAction's bits are tested as (dirty & 0x70)
        // == 32.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PuzzleSubstate25 state = (PuzzleSubstate25) item;
            List tubes = state.tubes;
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.BOARD_THEME);
            boolean boardTheme = ThemeMode.useBoardTheme();
            Colour colours = ThemeColors.current(composer);
            long styleColor;
            int styleFlags;
            // Each branch opens its own replace group with different style flags, and one
            // endReplaceGroup after Highlights.remember closes whichever was opened.
            if (boardTheme) {
                composer.startReplaceGroup(1688822691);
                styleColor = 0L;
                styleFlags = 7;
            } else {
                composer.startReplaceGroup(1688823512);
                styleColor = colours.palette.value;
                styleFlags = 6;
            }
            HighlightState styleSet = Highlights.remember(0, styleFlags, styleColor, composer);
            composer.endReplaceGroup(false);
            BoardHighlight brush = styleSet.highlight;
            long tint = styleSet.color;
            ButtonShape labelStyle = styleSet.shape;
            long accentColor;
            long fillColor;
            long boardColor;
            long textColor;
            long outlineColor;
            // Under the board theme, colours come from BoardInfo, and both accent and board colour
            // are the toned accent literal; otherwise they come from the current theme colours.
            if (boardTheme) {
                accentColor = ColorTones.tone(4287269940L);
                textColor = board.inkColor;
                outlineColor = board.lineColor;
                fillColor = board.cellColor;
                boardColor = accentColor;
            } else {
                boardColor = colours.palette.value;
                textColor = colours.textColor;
                outlineColor = colours.borderColor;
                accentColor = colours.hoverColor;
                fillColor = colours.focusColor;
            }
            // selected is recreated as null whenever tubes changes, so a new board state drops any
            // lifted tube.
            boolean tubesChanged = composer.changed(tubes);
            Object selectedSlot = composer.rememberedValue();
            if (tubesChanged || selectedSlot == Empty.INSTANCE) {
                selectedSlot = StateFactory2.createState(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableValue selected = (MutableValue) selectedSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == Empty.INSTANCE) {
                scopeSlot = ListUtils2.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeSlot;
            Object pulseSlot = composer.rememberedValue();
            if (pulseSlot == Empty.INSTANCE) {
                pulseSlot = AnimatableState.animatableOf(0.0F);
                composer.updateRememberedValue(pulseSlot);
            }
            AnimatableState pulseAnim = (AnimatableState) pulseSlot;
            Object dropSlot = composer.rememberedValue();
            if (dropSlot == Empty.INSTANCE) {
                // Starts at -1, outside the range of tube indices.
                dropSlot = new CoroutineScopeRef(-1);
                composer.updateRememberedValue(dropSlot);
            }
            CoroutineScopeRef pendingDrop = (CoroutineScopeRef) dropSlot;
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == Empty.INSTANCE) {
                resetSlot = AnimatableState.animatableOf(1.0F);
                composer.updateRememberedValue(resetSlot);
            }
            AnimatableState resetAnim = (AnimatableState) resetSlot;
            Object pourMoveSlot = composer.rememberedValue();
            if (pourMoveSlot == Empty.INSTANCE) {
                pourMoveSlot = StateFactory2.createState(null);
                composer.updateRememberedValue(pourMoveSlot);
            }
            MutableValue pourMove = (MutableValue) pourMoveSlot;
            Object pourSlot = composer.rememberedValue();
            if (pourSlot == Empty.INSTANCE) {
                pourSlot = AnimatableState.animatableOf(0.0F);
                composer.updateRememberedValue(pourSlot);
            }
            AnimatableState pourAnim = (AnimatableState) pourSlot;
            // This flag is passed both to TubeTapHandler and to PourRowsContent, so taps and
            // drawing agree on it.
            boolean playEffects = (Boolean) composer.consume(LocalFlags.reduceMotion);
            // Keys, one single-element int array per tube index, are rebuilt only when the tube
            // count changes, so they stay the same across pours.
            boolean countChanged = composer.changed(tubes.size());
            Object keysSlot = composer.rememberedValue();
            if (countChanged || keysSlot == Empty.INSTANCE) {
                int size = tubes.size();
                ArrayList keys = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    keys.add(new int[]{index});
                }
                composer.updateRememberedValue(keys);
                keysSlot = keys;
            }
            List itemKeys = (List) keysSlot;
            List currentTubes = state.tubes;
            int itemBits = dirty & 0xe;
            int itemChanged = itemBits != 4 ? 0 : 1;
            Object keySelector = composer.rememberedValue();
            // The key selector captures state, so it is rebuilt when item changed.
            if (itemChanged != 0 || keySelector == Empty.INSTANCE) {
                keySelector = new TubeKeySelector(state, (byte) 0);
                composer.updateRememberedValue(keySelector);
            }
            ListItemAnimState itemStates = CellAnimations.rememberAnims(currentTubes, itemKeys, null, (Callback1) keySelector, composer, 0, 4);
            boolean completed = state.isCompleted();
            Modifier4 boardModifier = SizeModifiers.fillMaxSize(NoOpModifier.INSTANCE, 1.0F);
            // Taps are off when enabled is false or the state reports it is finished.
            boolean clickable = enabled && !state.isFinished();
            // The tap handler captures all these values, so it is rebuilt when any of them, item
            // or onAction changes; a handler with old captures would act on an old state.
            boolean handlerChanged = composer.changed(selected) | composer.changedInstance(scope) | composer.changedInstance(pourAnim)
                    | composer.changed(playEffects) | composer.changedInstance(pulseAnim) | itemBits == 4
                    | composer.changedInstance(resetAnim) | (dirty & 0x70) == 32;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == Empty.INSTANCE) {
                handler = new TubeTapHandler(state, selected, scope, playEffects, pendingDrop, pourAnim, pulseAnim, onAction, pourMove, resetAnim);
                composer.updateRememberedValue(handler);
            }
            // PourRowsContent gets the same selected, scope, animatables, drop target and pour
            // record as the handler, so drawing and tap logic share one set of state.
            Draw.box(FlowUtils2.padding(Clickables.clickable(boardModifier, clickable, false, (Supplier) handler, composer, 6, 2), 12.0F), Alignments.CENTER,
                    ListUtils2.composableBlock(-119238490,
                            new PourRowsContent(state, brush, playEffects, pulseAnim, enabled, selected, scope, pourAnim, resetAnim, onAction, accentColor, outlineColor, fillColor, textColor, tint, labelStyle, itemStates, boardColor, boardTheme, colours, pendingDrop, pourMove, completed), composer),
                    composer, 3120, 4);
        } else {
            // Leaves the previous output in place when nothing read here changed.
            composer.skipToGroupEnd();
        }
        ScopeUpdater restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a ContentThunk holding the original arguments and changed flags as the
            // restart callback.
            restartScope.callback = new ContentThunk(this, item, onAction, enabled, changed, (byte) 28);
        }
    }

    @Override
    public final List getSamples() {
        // The list comes from the LazyHolder built in the static block.
        return (List) sampleLevels.getValue();
    }

    /**
     * Draws a preview through Draw.drawPreviewBox; the CanvasAction is remembered and rebuilt only
     * when the board theme changes.
     */
    @Override
    public final void RenderPreview(Modifier4 rp, UiComposer mo, int changed) {
        mo.startRestartGroup(1908911561);

        int dirty;
        // When the caller has not set rp's change bits, they are computed here: 4 when rp changed,
        // 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = (mo.changed(rp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if (mo.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoardInfo bt = (BoardInfo) mo.consume(ConfigKey.BOARD_THEME);
            boolean boardChanged = mo.changed(bt);
            Object content = mo.rememberedValue();
            if (boardChanged || content == Empty.INSTANCE) {
                content = new CanvasAction(bt, (byte) 0);
                mo.updateRememberedValue(content);
            }
            Draw.drawPreviewBox(rp, (Callback1) content, mo, dirty & 14);
        } else {
            mo.skipToGroupEnd();
        }

        ScopeUpdater qd = mo.endRestartGroup();
        if (qd != null) {
            qd.callback = new ComposableThunk(this, rp, changed, (byte) 4);
        }
    }

    @Override
    public final String getTitle() {
        return "Sand";
    }
}
