package dialog.placeholder;

/**
 * Splash status handed to SplashThrowCallback; it carries no fields.
 */
public class SplashStatusData {
}
