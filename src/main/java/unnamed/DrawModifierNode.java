package unnamed;

public interface DrawModifierNode {

}
