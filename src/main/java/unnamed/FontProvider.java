package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import com.joebywan.daybook.R;
import java.util.ArrayList;
import java.util.List;

public class FontProvider {
    /**
     * The fonts for each request, answered from the fonts bundled in res/font (nothing is downloaded): each request
     * gets the app family's four weights (Fredoka 400, 500, 600, 700, upright), the typeface code picks the nearest.
     * families is a list of FontInfo[], one per request; error stays false.
     */
    public static FontFamilyResult fetchFonts(Context p0, List p1) throws PackageManager.NameNotFoundException {
        ArrayList families = new ArrayList();
        int count = p1 == null ? 0 : p1.size();
        for (int i = 0; i < count; i++) {
            families.add(new FontInfo[]{new FontInfo(R.font.fredoka_regular, 400, false, 0),
                    new FontInfo(R.font.fredoka_medium, 500, false, 0), new FontInfo(R.font.fredoka_semibold, 600, false, 0),
                    new FontInfo(R.font.fredoka_bold, 700, false, 0)});
        }
        FontFamilyResult result = new FontFamilyResult();
        result.families = families;
        result.error = false;
        return result;
    }
}
