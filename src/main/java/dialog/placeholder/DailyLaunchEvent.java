package dialog.placeholder;

/**
 * Event that makes DailyLaunchCounter count today's launch; it carries no fields.
 */
public class DailyLaunchEvent {
}
