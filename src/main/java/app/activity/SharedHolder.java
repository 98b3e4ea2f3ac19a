/*
 * Provides a lazily created process-wide singleton with no state of its own. getInstance creates
 * it once, using double-checked locking on the class.
 */
package app.activity;

public class SharedHolder {
    public static volatile SharedHolder instance;

    public static SharedHolder getInstance() {
        if (instance == null) {
            synchronized (SharedHolder.class) {
                if (instance == null) {
                    instance = new SharedHolder();
                }
            }
        }
        return instance;
    }
}
