package unnamed;

public class BasicTextAdapter {

}
