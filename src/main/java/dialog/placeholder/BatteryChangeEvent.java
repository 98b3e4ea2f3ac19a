package dialog.placeholder;

/**
 * One BATTERY_CHANGED reading: the charge level in percent (0-100).
 */
public class BatteryChangeEvent {
    /**
     * There is no constructor. The sender sets this after creating the event, and it starts at 0.
     */
    public int level;
}
