package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CurveToArgs;
import unnamed.LineTo;
import unnamed.MoveTo;
import unnamed.Path2;
import unnamed.PathCommands;
import unnamed.RelativeLineTo;
import unnamed.RelativeReflectiveCurveTo;
import unnamed.SharedUtils;
import unnamed.v12;

/** A vector icon's path commands replayed onto a path (SharedUtils.drawPathData, as PathComponent draws them). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathNodesTest {
    private static RectF bounds(List<?> nodes) {
        Path2 path = new Path2();
        SharedUtils.drawPathData(nodes, path);
        RectF r = new RectF();
        path.androidPath.computeBounds(r, true);
        return r;
    }

    /** The check mark of the first commit's check icon: absolute and relative lines, closed. */
    @Test
    public void checkMarkFillsItsBox() {
        RectF r = bounds(Arrays.asList(new MoveTo(9f, 16.17f), new LineTo(4.83f, 12f), new RelativeLineTo(-1.42f, 1.41f),
                new LineTo(9f, 19f), new LineTo(21f, 7f), new RelativeLineTo(-1.41f, -1.41f), PathCommands.CLOSE));
        assertEquals(3.41f, r.left, 0.01f);
        assertEquals(5.59f, r.top, 0.01f);
        assertEquals(21f, r.right, 0.01f);
        assertEquals(19f, r.bottom, 0.01f);
    }

    /** A smooth curve mirrors the control point of a curve before it, and starts flat after a line. */
    @Test
    public void smoothCurvesReflectOnlyAfterACurve() {
        RectF afterCurve = bounds(Arrays.asList(new MoveTo(0f, 0f), new v12(0f, 10f, 10f, 10f, 10f, 0f),
                new CurveToArgs(20f, 0f, 20f, 0f)));
        assertTrue("mirrored below the line: " + afterCurve, afterCurve.top < -1f);
        RectF afterLine = bounds(Arrays.asList(new MoveTo(0f, 0f), new LineTo(10f, 0f),
                new RelativeReflectiveCurveTo(10f, 0f, 10f, 0f)));
        assertEquals(0f, afterLine.top, 0.001f);
        assertEquals(20f, afterLine.right, 0.001f);
    }
}
