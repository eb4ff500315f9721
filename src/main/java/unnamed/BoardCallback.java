package unnamed;

/** A board game's change callback: invoked with the new board (TentsGame.drawGame's onChange, its cell handler). */
public interface BoardCallback extends Callback1 {
}
