package unnamed;

import android.graphics.Paint;

/** An android Paint: style 0 fill, 1 stroke; colours are packed longs. */
public class PaintHolder {
    public final Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint nativePaint = this.value;

    public void setStyle(int style) {
        this.value.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** A packed colour (Long) or a boxed colour. */
    public void setColor(Object color) {
        long c = color instanceof Color2 ? ((Color2) color).value : ((Number) color).longValue();
        this.value.setColor(Color2.toArgb(c));
    }
}
