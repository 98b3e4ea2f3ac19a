package dialog.placeholder;

/**
 * JSON body of the update-status request; it carries no fields.
 */
public class MainRequestBody {
}
