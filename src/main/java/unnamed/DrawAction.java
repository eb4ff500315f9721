/*
 * Gathers five drawing and measuring callbacks into one Action1: kind picks the branch in invoke,
 * payload is cast to the type that branch needs, and value is a long that branch 0 reads as float
 * bits and branches 1 to 4 hand to their draw calls where case 1 also passes color2.value. Branch
 * 0 takes a DensityScope and returns a CellPosition. Branches 1 to 4 take a DrawScope and draw, in
 * turn, a nine-point filled polygon, a 4x4 mosaic with grid lines, a vertical stack of shaded
 * shapes, and a line chart of non-null entries, then return Unit. Sizes and points are longs
 * holding one float's raw bits in the high 32 bits (horizontal) and another's in the low 32 bits
 * (vertical).
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless apart from its three final fields, so one instance can be invoked repeatedly with the
 * same result for the same scope.
 */
public final class DrawAction implements Action1 {
    public final byte kind;
    public final Object payload;
    public final long value;

    /**
     * The argument order differs from the field order: payload first, value second, kind last.
     */
    public DrawAction(Object obj, long j, byte b) {
        this.kind = b;
        this.payload = obj;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                AnimatableState animatableState = (AnimatableState) obj2;
                ((DensityScope) obj).getClass();
                // Subtracts the float stored in the low 32 bits of value from the animated value
                // and keeps only the low 32 bits of the encoded result; with an animated 10 and a
                // stored 4, Float2.encode receives 6.
                return new CellPosition(Float2.encode(((Number) animatableState.getValue()).floatValue() - Float.intBitsToFloat((int) (this.value & 4294967295L))) & 4294967295L);
            case 1:
                Color2 color2 = (Color2) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.sizePacked() >> 32));
                // The polygon is 0.72 of the width tall and is centred vertically; width 100 and
                // height 100 give f = 72 and an offset of 14.
                float f = 0.72f * intBitsToFloat;
                float intBitsToFloat2 = (Float.intBitsToFloat((int) (drawScope.sizePacked() & 4294967295L)) - f) / 2.0f;
                Path2 newPath = PathFactory.newPath();
                // The points are fractions of the width and of f; with the numbers above the top
                // point is (50, 14) and the bottom corners are at y = 86.
                newPath.move(0.06f * intBitsToFloat, (1.0f * f) + intBitsToFloat2);
                newPath.lineTo(0.0f * intBitsToFloat, (0.66f * f) + intBitsToFloat2);
                newPath.lineTo(0.0f * intBitsToFloat, (0.18f * f) + intBitsToFloat2);
                newPath.lineTo(0.265f * intBitsToFloat, (0.6f * f) + intBitsToFloat2);
                newPath.lineTo(0.5f * intBitsToFloat, (0.0f * f) + intBitsToFloat2);
                newPath.lineTo(0.735f * intBitsToFloat, (0.6f * f) + intBitsToFloat2);
                newPath.lineTo(1.0f * intBitsToFloat, (0.18f * f) + intBitsToFloat2);
                newPath.lineTo(1.0f * intBitsToFloat, (0.66f * f) + intBitsToFloat2);
                newPath.lineTo(0.94f * intBitsToFloat, (1.0f * f) + intBitsToFloat2);
                newPath.close();
                // The optional outline is drawn first with a style built from 0.12 of the width,
                // so the fill drawn next with value covers its inner half.
                if (color2 != null) {
                    DrawScope.drawPath(drawScope, newPath, color2.value, 0.0f, new DrawStyle(0.12f * intBitsToFloat, 0.0f, 0, 1, null, 22), 52);
                }
                DrawScope.drawPath(drawScope, newPath, this.value, 0.0f, null, 60);
                return unit;
            case 2:
                List list = (List) obj2;
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                // Each of the 16 cells is a quarter of the smaller side, so the mosaic is always
                // square.
                float minDimension = SizeMath.minDimension(drawScope2.sizePacked()) / 4.0f;
                List list2 = MosaicPuzzle.sampleCells;
                int size = list2.size();
                // Cell i goes to column i % 4 and row i / 4; index 5 lands at (s, s), where s is
                // the cell size.
                for (int i = 0; i < size; i++) {
                    // Every index in sampleCells must be valid in the payload list, and that entry
                    // must be a non-null BoxedColor.
                    BoxedColor color22 = (BoxedColor) list.get(((Number) list2.get(i)).intValue());
                    DrawScope.drawRect(drawScope2, color22.value,
                            ((long) Float.floatToRawIntBits(i % 4 * minDimension) << 32) | (Float.floatToRawIntBits(i / 4 * minDimension) & 4294967295L),
                            ((long) Float.floatToRawIntBits(minDimension) << 32) | (Float.floatToRawIntBits(minDimension) & 4294967295L),
                            null, 120);
                }
                ValueMapper valueMapper = new ValueMapper((byte) 10);
                // Grid lines for the 4x4 layout, each 0.1 of a cell thick and drawn over the
                // filled cells.
                ComposeUtils2.drawGridLinesDefault(drawScope2, 4, 4, minDimension, 0.1f * minDimension, this.value, 0.0f, valueMapper, 96);
                return unit;
            case 3:
                Card2 card2 = (Card2) obj2;
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.getClass();
                // Draws count + 1 shapes, each in a slot one third of the height tall; the 0.74
                // and 0.66 factors size a shape within its slot and across the width.
                int i2 = card2.count + 1;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope3.sizePacked() & 4294967295L)) / 3;
                float f2 = 0.74f * intBitsToFloat3;
                float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope3.sizePacked() >> 32)) * 0.66f;
                float intBitsToFloat5 = TextBuilder.centerOffset(i2, intBitsToFloat3, Float.intBitsToFloat((int) (drawScope3.sizePacked() & 4294967295L)), 2.0f);
                for (int i3 = 0; i3 < i2; i3++) {
                    float intBitsToFloat6 = Float.intBitsToFloat((int) (drawScope3.sizePacked() >> 32)) / 2.0f;
                    int i4 = card2.shape;
                    int i5 = card2.shading;
                    long encode = ((long) Float.floatToRawIntBits(intBitsToFloat6) << 32)
                            | (Float.floatToRawIntBits((i3 + 0.5f) * intBitsToFloat3 + intBitsToFloat5) & 4294967295L);
                    Path2 newPath2 = PathFactory.newPath();
                    int i6 = (int) (encode >> 32);
                    float intBitsToFloat7 = Float.intBitsToFloat(i6) - (intBitsToFloat4 / 2.0f);
                    int i7 = (int) (encode & 4294967295L);
                    float intBitsToFloat8 = Float.intBitsToFloat(i7) - (f2 / 2.0f);
                    // Shape 0 is an oval, shape 1 a diamond through the midpoints of the box
                    // edges, and any other value a rounded rectangle whose corner radius is 0.3 of
                    // its height.
                    if (i4 != 0) {
                        if (i4 != 1) {
                            float f3 = f2 * 0.3f;
                            Path2.addRoundRect(newPath2, PuzzleUtils.createRoundedRectPacked(intBitsToFloat7, intBitsToFloat8, intBitsToFloat7 + intBitsToFloat4, intBitsToFloat8 + f2,
                                    ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L)));
                        } else {
                            newPath2.move(Float.intBitsToFloat(i6), intBitsToFloat8);
                            newPath2.lineTo(intBitsToFloat7 + intBitsToFloat4, Float.intBitsToFloat(i7));
                            newPath2.lineTo(Float.intBitsToFloat(i6), intBitsToFloat8 + f2);
                            newPath2.lineTo(intBitsToFloat7, Float.intBitsToFloat(i7));
                            newPath2.close();
                        }
                    } else {
                        float f4 = intBitsToFloat7 + intBitsToFloat4;
                        float f5 = intBitsToFloat8 + f2;
                        RectF rectF = newPath2.bounds;
                        // The bounds rectangle is allocated once per path and reused for the oval.
                        if (rectF == null) {
                            rectF = new RectF();
                            newPath2.bounds = rectF;
                        }
                        rectF.set(intBitsToFloat7, intBitsToFloat8, f4, f5);
                        Path path = newPath2.nativePath;
                        RectF rectF2 = newPath2.bounds;
                        rectF2.getClass();
                        path.addOval(rectF2, Path.Direction.CCW);
                    }
                    long j = this.value;
                    // Shading 0 fills the shape, 1 only outlines it, and any other value hatches
                    // it and then outlines it.
                    if (i5 == 0) {
                        DrawScope.drawPath(drawScope3, newPath2, j, 0.0f, null, 60);
                    } else if (i5 != 1) {
                        // Hatch the shape by drawing vertical lines clipped to its path.
                        DrawState drawContext = drawScope3.drawContext();
                        // The hatching clip must be undone: on success end and restore run after
                        // the loop, and on a throw restoreContext runs before rethrowing.
                        long startSave = drawContext.startSave();
                        drawContext.getLastPayload().begin();
                        try {
                            ((Canvas2) drawContext.store).clipPath(newPath2);
                            // Lines are spaced 0.2 of the shape height apart and are 0.06 of it
                            // thick; a slot height of 30 gives f2 = 22.2 and a step of 4.44. The
                            // f2 > 0 test stops the loop from running forever with a zero step.
                            for (float f6 = intBitsToFloat7; f2 > 0.0f && f6 < intBitsToFloat7 + intBitsToFloat4; f6 += 0.2f * f2) {
                                DrawScope.drawLine(drawScope3, j,
                                        ((long) Float.floatToRawIntBits(f6) << 32) | (Float.floatToRawIntBits(intBitsToFloat8) & 4294967295L),
                                        ((long) Float.floatToRawIntBits(f6) << 32) | (Float.floatToRawIntBits(intBitsToFloat8 + f2) & 4294967295L),
                                        f2 * 0.06f, 0, null, 496);
                            }
                        } catch (Throwable th) {
                            TextBuilder.restoreContext(drawContext, startSave);
                            throw th;
                        }
                        drawContext.getLastPayload().end();
                        drawContext.restore(startSave);
                        DrawScope.drawPath(drawScope3, newPath2, j, 0.0f, new DrawStyle(f2 * 0.09f, 0.0f, 0, 0, null, 30), 52);
                    } else {
                        DrawScope.drawPath(drawScope3, newPath2, j, 0.0f, new DrawStyle(f2 * 0.09f, 0.0f, 0, 0, null, 30), 52);
                    }
                }
                return unit;
            default:
                ChartData chartData = (ChartData) obj2;
                DrawScope drawScope4 = (DrawScope) obj;
                drawScope4.getClass();
                ArrayList arrayList = chartData.entries;
                ArrayList<IndexedValue> arrayList2 = new ArrayList();
                IteratorWrapper iteratorWrapper = new IteratorWrapper(arrayList.iterator());
                while (iteratorWrapper.iterator.hasNext()) {
                    IndexedValue indexedValue = (IndexedValue) iteratorWrapper.next();
                    // Entries with a null value are dropped before the minimum, maximum and points
                    // are worked out.
                    if (indexedValue.value != null) {
                        arrayList2.add(indexedValue);
                    }
                }
                Iterator it = arrayList2.iterator();
                // With no non-null entries Errors.fail is called instead of drawing.
                if (it.hasNext()) {
                    Object obj3 = ((IndexedValue) it.next()).value;
                    obj3.getClass();
                    int intValue = ((Number) obj3).intValue();
                    while (it.hasNext()) {
                        Object obj4 = ((IndexedValue) it.next()).value;
                        obj4.getClass();
                        intValue = Math.min(intValue, ((Number) obj4).intValue());
                    }
                    Iterator it2 = arrayList2.iterator();
                    if (it2.hasNext()) {
                        Object obj5 = ((IndexedValue) it2.next()).value;
                        obj5.getClass();
                        int intValue2 = ((Number) obj5).intValue();
                        while (it2.hasNext()) {
                            Object obj6 = ((IndexedValue) it2.next()).value;
                            obj6.getClass();
                            intValue2 = Math.max(intValue2, ((Number) obj6).intValue());
                        }
                        float px = drawScope4.toPx(2.5f);
                        ArrayList arrayList3 = new ArrayList(ListUtils2.collectionSizeOrDefault(arrayList2, 10));
                        int size2 = arrayList2.size();
                        for (int i8 = 0; i8 < size2; i8++) {
                            IndexedValue indexedValue2 = (IndexedValue) arrayList2.get(i8);
                            int i9 = indexedValue2.index;
                            Object obj7 = indexedValue2.value;
                            obj7.getClass();
                            int intValue3 = ((Number) obj7).intValue();
                            // x maps index 0 to px and index 7 to width - px, so seven equal steps
                            // span the inset width.
                            float intBitsToFloat9 = px + ((((Float.intBitsToFloat((int) (drawScope4.sizePacked() >> 32)) - (2.0f * px)) * i9) / 7.0f));
                            float intBitsToFloat10 = Float.intBitsToFloat((int) (drawScope4.sizePacked() & 4294967295L)) / 2.0f;
                            // When every value is equal, the points sit at mid-height; otherwise
                            // the minimum is drawn at height - px and the maximum at px.
                            if (intValue2 != intValue) {
                                // With height 100, px 5, min 0 and max 10, a value of 5 maps to
                                // 100 - 5 - 90 * 0.5 = 50.
                                intBitsToFloat10 = ((Float.intBitsToFloat((int) (4294967295L & drawScope4.sizePacked())) - px) - (((Float.intBitsToFloat((int) (drawScope4.sizePacked() & 4294967295L)) - (2.0f * px)) * (intValue3 - intValue)) / (intValue2 - intValue)));
                            }
                            arrayList3.add(new Offset((Float.floatToRawIntBits(intBitsToFloat10) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat9) << 32)));
                        }
                        Iterator it3 = arrayList3.iterator();
                        boolean hasNext = it3.hasNext();
                        long j2 = this.value;
                        if (hasNext) {
                            ArrayList arrayList4 = new ArrayList();
                            Object next = it3.next();
                            while (it3.hasNext()) {
                                Object next2 = it3.next();
                                long j3 = ((Offset) next2).packed;
                                DrawScope.drawLine(drawScope4, j2, ((Offset) next).packed, j3, drawScope4.toPx(2.0f), 1, null, 480);
                                arrayList4.add(unit);
                                next = next2;
                            }
                        }
                        Iterator it4 = arrayList3.iterator();
                        // Dots of radius px are drawn last, over the lines, at every point.
                        while (it4.hasNext()) {
                            DrawScope.drawCircle(drawScope4, j2, px, ((Offset) it4.next()).packed, null, 120);
                        }
                        return unit;
                    }
                    Errors.fail();
                } else {
                    Errors.fail();
                }
                return null;
        }
    }
}
