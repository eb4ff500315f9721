package unnamed;

public class n43 {

}
