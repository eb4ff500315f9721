package unnamed;

public class FlagBorder {

}
