package unnamed;

/**
 * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator):
 * a bar as tall as the modifier makes it, the indicator from the start to progress() of the width,
 * the track after it (gapSize dp further on), then drawStopIndicator on the same draw scope. A
 * colour of 0 or 16 (none given) is the theme's primary colour.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void LinearProgress(final Object progress, Object modifier, long color, final long trackColor,
            final int strokeCap, final float gapSize, final Object drawStopIndicator, Composer composer, int changed) {
        composer.startReplaceGroup(-1797134051);
        final long barColor;
        if (color == 0L || color == 16L) {
            ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
            barColor = ColorSchemes.colorFor(scheme, ColorRole.Primary);
        } else {
            barColor = color;
        }
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = scopeObj -> {
            DrawScope scope = (DrawScope) scopeObj;
            float width = DrawScope.xOf(scope.size);
            float height = DrawScope.yOf(scope.size);
            float fraction = ((Number) ((kotlin.jvm.functions.Function0) progress).invoke()).floatValue();
            fraction = Math.max(0.0f, Math.min(1.0f, fraction));
            float y = height / 2.0f;
            // A round or square cap reaches half the stroke beyond each end: keep the bar inside.
            float inset = strokeCap == 0 ? 0.0f : height / 2.0f;
            float start = inset;
            float end = width - inset;
            float indicatorEnd = start + (end - start) * fraction;
            float trackStart = fraction > 0.0f ? Math.min(end, indicatorEnd + scope.toPx(gapSize) + 2.0f * inset) : start;
            if (trackStart < end) {
                scope.drawLine(trackColor, DrawScope.pack(trackStart, y), DrawScope.pack(end, y), height, strokeCap, null, 1.0f);
            }
            if (fraction > 0.0f) {
                scope.drawLine(barColor, DrawScope.pack(start, y), DrawScope.pack(indicatorEnd, y), height, strokeCap, null, 1.0f);
            }
            if (drawStopIndicator instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) drawStopIndicator).invoke(scope);
            }
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(modifier, onDraw, composer, 0);
        composer.endReplaceGroup();
    }
}
