package app.cooling;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import app.util.math.Startable;

/**
 * Gives the cooling screen access to the image requests (Glide) that play its cooling animation:
 * {@code get(context).manager.getCooling(context)} is the task of that screen, which can be
 * started again or stopped.
 */
public final class CoolingManagerProvider {
    /**
     * volatile so a thread that skips the lock never sees a partly built provider.
     */
    private static volatile CoolingManagerProvider instance;

    public final CoolingManager manager;

    private CoolingManagerProvider(RequestManagerRetriever retriever) {
        this.manager = new CoolingManager(retriever);
    }

    /**
     * One provider per Glide instance, that is one for the whole app.
     */
    public static CoolingManagerProvider get(Context context) {
        // Double-checked: the lock is only taken while no provider exists yet.
        if (instance == null) {
            synchronized (CoolingManagerProvider.class) {
                if (instance == null) {
                    // Only the first caller's context is used to build the provider. Later calls
                    // ignore theirs here.
                    instance = new CoolingManagerProvider(Glide.get(context).getRequestManagerRetriever());
                }
            }
        }
        return instance;
    }

    /**
     * Hands out the cooling task bound to a context (an activity's own request manager).
     */
    public static final class CoolingManager {
        private final RequestManagerRetriever retriever;

        CoolingManager(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Startable getCooling(Context context) {
            // Returns a new task on each call. The task does not own the request manager, which
            // stays with the context the retriever bound it to.
            return new CoolingTask(retriever.get(context));
        }
    }

    /**
     * start resumes the screen's image requests, stop pauses them (running loads are cancelled,
     * an animated image stops).
     */
    static final class CoolingTask implements Startable {
        private final RequestManager requestManager;

        CoolingTask(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        @Override
        public void start() {
            requestManager.onStart();
        }

        @Override
        public void stop() {
            requestManager.onStop();
        }
    }
}
