package unnamed;

/** Click feedback of the host view (ViewSoundEffect plays the view's click sound). */
public interface SoundEffect {
    void playClick();
}
