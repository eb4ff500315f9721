package unnamed;

public class j80 {

}
