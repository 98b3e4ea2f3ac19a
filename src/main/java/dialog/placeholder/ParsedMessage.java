package dialog.placeholder;

/**
 * Gson target for a message parsed in MessageWrapHandler; it carries no fields.
 */
public class ParsedMessage {
}
