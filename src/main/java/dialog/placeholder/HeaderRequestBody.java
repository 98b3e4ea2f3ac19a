package dialog.placeholder;

/**
 * JSON body of the float request (sent with the token headers); it carries no fields.
 */
public class HeaderRequestBody {
}
