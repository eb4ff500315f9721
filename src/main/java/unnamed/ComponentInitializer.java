package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A startup component named in the manifest. AppInitializer creates its dependencies (classes of
 * other ComponentInitializers) first, then calls create once.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
