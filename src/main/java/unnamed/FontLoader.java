/*
 * Declares a list of files and a typeface load from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface FontLoader {
    List getFiles();

    Object loadTypeface(Context context);
}
