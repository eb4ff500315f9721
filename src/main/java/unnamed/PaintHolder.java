package unnamed;

import android.graphics.Paint;

public class PaintHolder {
    public Paint value;
    public Object /* used: setStrokeWidth(float)*/ nativePaint;
    public void setStyle(int p0){
        throw new UnsupportedOperationException("PaintHolder.setStyle");
    }
    public void setColor(Object p0){
        throw new UnsupportedOperationException("PaintHolder.setColor");
    }
}
