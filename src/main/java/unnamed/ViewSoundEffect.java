/*
 * Adapts an Android View to SoundEffect, playing the view's click sound whenever playClick is
 * called.
 */
package unnamed;

import android.view.View;

public final class ViewSoundEffect implements SoundEffect {
    public final View view;

    public ViewSoundEffect(View view) {
        this.view = view;
    }

    @Override
    public final void playClick() {
        // 0 is SoundEffectConstants.CLICK
        this.view.playSoundEffect(0);
    }
}
