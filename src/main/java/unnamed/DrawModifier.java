package unnamed;

public interface DrawModifier {

}
