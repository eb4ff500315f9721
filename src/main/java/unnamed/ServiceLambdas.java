package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Kind 8: plays a tone cue. The cue is the tone number; its sound id is in UiHelpers2.sizes once the tones are
 * loaded into UiHelpers2.soundPool. Until then, or for an unloaded tone, nothing plays. The volume follows the
 * media stream volume (full volume when there is no audio service).
 */
public final class ServiceLambdas implements Func1 {
    public final byte kind;
    public final AudioManager audioManager;

    public ServiceLambdas(AudioManager audioManager, byte kind) {
        this.kind = kind;
        this.audioManager = audioManager;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object cue) {
        SoundPool pool = UiHelpers2.soundPool;
        int tone = ((Number) cue).intValue();
        if (pool == null || tone < 0 || tone >= UiHelpers2.sizes.length) {
            return Unit.INSTANCE;
        }
        int soundId = UiHelpers2.sizes[tone];
        if (soundId == 0) {
            return Unit.INSTANCE;
        }
        float volume = 1.0f;
        if (audioManager != null) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volume = max > 0 ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max : 0.0f;
        }
        pool.play(soundId, volume, volume, 1, 0, 1.0f);
        return Unit.INSTANCE;
    }
}
