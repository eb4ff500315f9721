package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.List;
import kotlin.Unit;

/**
 * The weekly trend of one game on the statistics screen: a caption and a line chart of the
 * weekly median times (oldest week on the left, this week on the right; weeks without a
 * median are left out of the line).
 */
public final class TrendChart {
    private TrendChart() {
    }

    public static void draw(WeeklyTrend trend, long accent, mo0 mo, int changed) {
        mo.Y(-1520331987);
        int dirty = changed | (mo.g(trend) ? 4 : 2) | (mo.f(accent) ? 32 : 16);
        if (mo.O(dirty & 1, (dirty & 0x13) != 18)) {
            bt colors = (bt) mo.k(dt.a);
            fc3 typography = (fc3) mo.k(hc3.a);
            rp1 base = op1.a;
            a50.o(mo, dt2.c(base, 12.0f));
            l43.b("Weekly median, " + trend.difficulty.label, null, colors.s, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 1, 0, typography.m, mo, 0, 0, 131066);
            // The drawing block is rebuilt only when the trend, the accent or the grid colour changed.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | mo.f(colors.r);
            Object block = mo.L();
            if (invalid || block == vv.a) {
                block = chart(trend.weeklyMedians, accent, colors.r);
                mo.g0(block);
            }
            a50.o(mo, ModifierOps.drawBehind(o5.i0(dt2.c(dt2.b(base, 1.0f), 96.0f), 0.0f, 8.0f, 1), block));
        } else {
            mo.R();
        }
        ScopeUpdater scope = mo.s();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, force) -> {
                draw(trend, accent, (mo0) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The draw block: a base line in gridColor, the medians as a polyline with dots in accent. */
    static kotlin.jvm.functions.Function1<Object, Object> chart(List<Integer> medians, long accent, long gridColor) {
        return scopeObject -> {
            DrawScope scope = (DrawScope) scopeObject;
            Canvas canvas = scope.nativeCanvas;
            float width = DrawScope.xOf(scope.size);
            float height = DrawScope.yOf(scope.size);
            float dot = scope.toPx(3.0f);
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (Integer median : medians) {
                if (median != null) {
                    min = Math.min(min, median);
                    max = Math.max(max, median);
                }
            }
            Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
            grid.setColor(Color2.toArgb(gridColor));
            grid.setStrokeWidth(scope.toPx(1.0f));
            canvas.drawLine(0.0f, height - dot, width, height - dot, grid);
            if (min > max) {
                return Unit.INSTANCE;
            }
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setColor(Color2.toArgb(accent));
            line.setStrokeWidth(scope.toPx(2.0f));
            line.setStyle(Paint.Style.STROKE);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(Color2.toArgb(accent));
            int count = medians.size();
            float step = count > 1 ? (width - 2 * dot) / (count - 1) : 0.0f;
            float usable = height - 2 * dot;
            float previousX = Float.NaN;
            float previousY = Float.NaN;
            for (int i = 0; i < count; i++) {
                Integer median = medians.get(i);
                if (median == null) {
                    continue;
                }
                // A longer median sits higher; when all medians are equal the line runs through the middle.
                float fraction = max == min ? 0.5f : (median - min) / (float) (max - min);
                float x = dot + step * i;
                float y = dot + usable * (1.0f - fraction);
                if (!Float.isNaN(previousX)) {
                    canvas.drawLine(previousX, previousY, x, y, line);
                }
                canvas.drawCircle(x, y, dot, fill);
                previousX = x;
                previousY = y;
            }
            return Unit.INSTANCE;
        };
    }
}
