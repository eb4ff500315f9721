package unnamed;

import android.graphics.Paint;

/** An android Paint set up field by field; colours are packed longs (Color2). */
public class PaintBuilder {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setStrokeWidth(float p0){
        this.nativePaint.setStrokeWidth(p0);
    }

    /** GUESS: the paint's style as PaintHolder numbers it (0 fill, 1 stroke); its one caller sets 1 after the width. */
    public void setFlags(int p0){
        this.nativePaint.setStyle(p0 == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColor(long p0){
        this.nativePaint.setColor(Color2.toArgb(p0));
    }
}
