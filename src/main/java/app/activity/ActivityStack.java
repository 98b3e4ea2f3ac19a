/*
 * Keeps one process-wide stack of activities behind a lazily created singleton, and finds the
 * first entry whose runtime class exactly equals a given class. A subclass of the requested class
 * does not match.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    /**
     * Volatile, so the unlocked read in getInstance sees only a fully constructed instance.
     */
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public Stack<Activity> activities = new Stack<>();

    public Activity getActivity(Class<?> activityClass) {
        if (activities != null) {
            for (Activity activity : activities) {
                // Iteration runs from the bottom of the stack upward. With two instances of one
                // class, the one pushed first is returned.
                if (activity.getClass().equals(activityClass)) {
                    return activity;
                }
            }
        }
        return null;
    }
}
