package dialog.placeholder;

/**
 * Charge event delivered to ChargeEventObserver; it carries no fields.
 */
public class ChargeEvent {
}
