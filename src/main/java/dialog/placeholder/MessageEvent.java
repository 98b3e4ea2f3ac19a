package dialog.placeholder;

/**
 * Message posted on the main view model's live data; code 0 means "no update data".
 */
public class MessageEvent {
    /**
     * Starts at 0, so an event whose code is never set reads as "no update data".
     */
    public int code;
}
