package unnamed;

public class DrawIconRestart {
    public DrawIconRestart(TileFeedback p0, float p1, int p2) {}
}
