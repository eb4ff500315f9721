package unnamed;
public class EnterAnim {}
