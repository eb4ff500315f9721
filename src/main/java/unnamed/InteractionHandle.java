package unnamed;
public class InteractionHandle {}
