/*
 * Holds one shared Runnable instance whose run method performs no work.
 */
package app.alreria.warmup;

public final class WgServiceWarmupTask implements Runnable {
    public static final WgServiceWarmupTask INSTANCE = new WgServiceWarmupTask();

    @Override
    public final void run() {
    }
}
