package unnamed;

public class jp0 {

}
