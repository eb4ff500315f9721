package unnamed;

/** A composable host that renders one of its slots in a given mode (what ActionBinding restarts). */
public interface StateHost {
    void render(int slot, int mode, Composer composer, int changed);
}
