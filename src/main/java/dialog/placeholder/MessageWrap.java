package dialog.placeholder;

/**
 * EventBus event received by HomeFragment.onEvent; it carries no fields.
 */
public class MessageWrap {
}
