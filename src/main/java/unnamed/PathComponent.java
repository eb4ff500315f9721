/*
 * Vector path node that rebuilds its geometry lazily and draws a fill and a stroke with it.
 * pathDirty rebuilds sourcePath from pathData, trimDirty recomputes only the trimmed renderPath,
 * and strokeDirty rebuilds the cached stroke style; accept checks these flags and clears the first
 * two on each draw. renderPath is the same object as sourcePath when nothing is trimmed, and
 * otherwise a separate path filled from segments measured along sourcePath.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathComponent extends Attachable {
    public Shader3 fill;
    public float fillAlpha = Float.valueOf(1.0f);
    public byte strokeCap;
    public byte strokeJoin;
    public float strokeMiter;
    public Shader3 stroke;
    public float strokeAlpha;
    public float strokeWidth;
    public float trimPathEnd;
    public float trimPathOffset;
    public float trimPathStart;
    /**
     * Starts dirty so the first draw builds the path from pathData.
     */
    public boolean pathDirty = true;
    public nx2 strokeStyle;
    public boolean strokeDirty = true;
    public boolean trimDirty;
    public List pathData;
    public final Path2 sourcePath;
    public Path2 renderPath;
    public Path2 trimmedPath;
    public final LazySerializer pathMeasure;

    public PathComponent() {
        super();
        int fillType = Defaults.FILL_TYPE;
        this.pathData = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0f;
        this.trimPathEnd = 1.0f;
        this.sourcePath = PathFactory.create();
        // Shared until trimming is needed; updatePath allocates a separate path so sourcePath is
        // never overwritten by segments.
        this.renderPath = this.sourcePath;
        pathMeasure = SharedUtils.createTransition(LazyMode.NONE, new PuzzleLevels((byte) 20));
    }

    @Override
    public final void accept(DrawScope node) {
        if(this.pathDirty) {
            // A new source path always needs the trim recomputed, since renderPath is derived from
            // it.
            SharedUtils.drawPathData(this.pathData, this.sourcePath);
            this.updatePath();
        }
        else if(this.trimDirty) {
            this.updatePath();
        }
        this.pathDirty = false;
        this.trimDirty = false;
        if(this.fill != null) {
            DrawScope.draw$default(node, this.renderPath, this.fill, this.fillAlpha, null, 56);
        }
        if(this.stroke != null) {
            nx2 style = this.strokeStyle;
            // The stroke style is cached and rebuilt only when it was marked dirty or has not been
            // built yet.
            if(this.strokeDirty || style == null) {
                style = new nx2(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, null, 16);
                this.strokeStyle = style;
                this.strokeDirty = false;
            }
            DrawScope.draw$default(node, this.renderPath, this.stroke, this.strokeAlpha, style, 48);
        }
    }

    public final void updatePath() {
        // A 0 to 1 range shows the whole path whatever trimPathOffset is, so no segment work is
        // done.
        if(this.trimPathStart == 0.0f && this.trimPathEnd == 1.0f) {
            this.renderPath = this.sourcePath;
            return;
        }
        if(this.renderPath == this.sourcePath) {
            this.renderPath = PathFactory.create();
        }
        else {
            // The even-odd fill type is recorded as 1 before rewind and set back afterwards.
            int count = this.renderPath.androidPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.androidPath.rewind();
            this.renderPath.setFillType(count);
        }
        LazySerializer measureHolder = this.pathMeasure;
        ((PathMeasureHolder)measureHolder.getValue()).measure.setPath(this.sourcePath.androidPath, false);
        // The measure is bound to sourcePath again on every update, without forcing it closed, so
        // the length reflects the current source.
        float length = ((PathMeasureHolder)measureHolder.getValue()).measure.getLength();
        // Start 0.25, end 0.75, offset 0.5 on a path of length 200 give offset 150 and end 50;
        // since 150 > 50 the two segments 150..200 and 0..50 are joined.
        float offset = (((this.trimPathStart + this.trimPathOffset) % 1.0f) * length);
        float end = (((this.trimPathEnd + this.trimPathOffset) % 1.0f) * length);
        // a trimmed range that wraps around the end of the path is built from two segments
        if(offset > end) {
            Path2 dst = this.trimmedPath;
            if(dst == null) {
                dst = PathFactory.create();
                this.trimmedPath = dst;
            }
            // dst is reset before each getSegment so only one segment is added to renderPath each
            // time.
            dst.reset();
            ((PathMeasureHolder)measureHolder.getValue()).getSegment(offset, length, dst);
            Path2.addPath(this.renderPath, dst);
            dst.reset();
            ((PathMeasureHolder)measureHolder.getValue()).getSegment(0.0f, end, dst);
            Path2.addPath(this.renderPath, dst);
            return;
        }
        ((PathMeasureHolder)measureHolder.getValue()).getSegment(offset, end, this.renderPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
