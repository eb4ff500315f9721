package unnamed;

import android.view.View;

import com.joebywan.daybook.R;

import java.util.ArrayList;

/**
 * The pooling-container listeners of one view, kept in the view's tag (R.id.pooling_container_listener_holder_tag)
 * and made on first use. RunnableTask's last kind (a detach-or-release strategy's dispose) takes its listener out.
 */
public final class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();

    public static PoolingListenerHolder of(View view) {
        Object tag = view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag instanceof PoolingListenerHolder) {
            return (PoolingListenerHolder) tag;
        }
        PoolingListenerHolder holder = new PoolingListenerHolder();
        view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        return holder;
    }
}
