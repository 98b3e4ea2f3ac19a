/*
 * Interface pairing start and stop; implementations define both behaviors.
 */
package app.util.math;

public interface Startable {
    void start();

    void stop();
}
