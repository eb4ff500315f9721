package unnamed;

/** The work a paused composition steps through (composeInitialPaused, recomposePaused). */
public interface Operation {
}
