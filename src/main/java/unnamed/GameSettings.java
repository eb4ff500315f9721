/*
 * Wraps a Settings object and binds its difficulty, show_timer and play_sound options to
 * SettingField instances tagged 0, 1 and 2.
 */
package unnamed;

public final class GameSettings {
   public final Settings source;
   public final SettingField difficulty;
   public final SettingField showTimer;
   public final SettingField playSound;

   public GameSettings(Settings settings) {
      this.source = settings;
      Option option = settings.option("difficulty");
      this.difficulty = new SettingField(option, (byte)0);
      option = settings.option("show_timer");
      this.showTimer = new SettingField(option, (byte)1);
      option = settings.option("play_sound");
      this.playSound = new SettingField(option, (byte)2);
   }
}
