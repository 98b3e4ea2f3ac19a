/*
 * Provides a lazily created singleton holding a mutable scale factor that starts at 1.2. Every
 * caller of getInstance reads and writes that same field.
 */
package app.core;

public class ConfigHolder {

    public double scaleFactor = 1.2d;

    public static volatile ConfigHolder instance;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
            }
        }
        return instance;
    }
}
