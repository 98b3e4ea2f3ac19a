package dialog.placeholder;

/**
 * Splash result handed to SplashFailCallback; it carries no fields.
 */
public class SplashInfo {
}
