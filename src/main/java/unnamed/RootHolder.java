package unnamed;

/**
 * A layout node as MiscUtils.findRootNode walks a tree: the owner it is attached to (null while detached). GUESS:
 * the class stands in no file; findRootNode, its one user, reads only this.
 */
public final class RootHolder {
    public RootOwner owner;
}
