package unnamed;

public class SelectionEffect {

}
