package dialog.placeholder;

/**
 * Power event delivered to the splash and home observers; it carries no fields.
 */
public class PowerEvent {
}
