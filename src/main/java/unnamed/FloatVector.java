/*
 * A memberless class that is an InteractionEvent; instances carry no data of their own.
 */
package unnamed;

public class FloatVector implements InteractionEvent {

}
