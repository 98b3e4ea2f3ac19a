package app.alreria.warmup;

import com.talrevo.base.alreria.YOWgServiceImpl;

/**
 * Stateless task, shared through a single INSTANCE.
 */
public final class WgServiceWarmupTask implements Runnable {
    public static final WgServiceWarmupTask INSTANCE = new WgServiceWarmupTask();

    @Override
    public final void run() {
        // Only touches YOWgServiceImpl's static flag; the value is not used.
        int flag = YOWgServiceImpl.flag;
    }
}
