package dialog.placeholder;

/**
 * JSON body of the splash token (use-day) request; it carries no fields.
 */
public class UseDayRequest {
}
