package unnamed;

import android.graphics.ColorFilter;

public class BlendFilters {
    public static void prepare(){
        throw new UnsupportedOperationException("BlendFilters.prepare");
    }
    public static ColorFilter create(int p0, Object p1){
        throw new UnsupportedOperationException("BlendFilters.create");
    }
}
