package dialog.placeholder;

/**
 * Charger state: connected is true while the battery is charging or the power is plugged in.
 */
public class BatteryConnectEvent {
    public boolean connected;

    /**
     * The no-arg form leaves connected false, which reads as unplugged.
     */
    public BatteryConnectEvent() {
    }

    public BatteryConnectEvent(boolean connected) {
        this.connected = connected;
    }
}
