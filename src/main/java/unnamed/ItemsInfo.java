package unnamed;

/** Describes a group of board items (ItemsHolder): its id and kind. */
public class ItemsInfo {
    public final int id;
    public final int kind;

    public ItemsInfo(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
