package unnamed;

public class ResolvedFont {

}
