package unnamed;

public class VerificationMode {

}
