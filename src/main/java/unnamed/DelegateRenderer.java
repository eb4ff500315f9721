package unnamed;

public class DelegateRenderer {

}
