package unnamed;

import android.content.Context;
import java.util.List;

public class FontProvider {
    public static FontFamilyResult fetchFonts(Context p0, List p1){
        throw new UnsupportedOperationException("FontProvider.fetchFonts");
    }
}
