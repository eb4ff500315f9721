package unnamed;

import java.util.List;

/**
 * A path of a vector image: its commands (PathSegment), fill type (0 non-zero, 1 even-odd), fill brush and alpha,
 * stroke brush, alpha, width, cap, join and miter, and the trim range (start, end, offset, as fractions).
 */
public class qf3 {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final xu2 fill;
    public final float fillAlpha;
    public final xu2 stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public qf3(String name, List pathData, int pathFillType, xu2 fill, float fillAlpha, Object stroke, float strokeAlpha,
               float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
               float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = (xu2) stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
