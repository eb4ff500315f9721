package unnamed;

/** A vector path command under the name most command files extend: an e22 (SharedUtils.addNodesToPath replays them). */
public abstract class PathSegment extends e22 {
    public PathSegment(int mask) {
        super(mask);
    }
}
