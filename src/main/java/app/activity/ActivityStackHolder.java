/*
 * Performs the same class lookup as ActivityStack, but over its own singleton and its own stack.
 * Activities pushed into one holder are not seen by the other.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackHolder {
    /**
     * Volatile, so the unlocked read in getInstance sees only a fully constructed instance.
     */
    public static volatile ActivityStackHolder instance;

    public Stack<Activity> activities = new Stack<>();

    public static ActivityStackHolder getInstance() {
        if (instance == null) {
            synchronized (ActivityStackHolder.class) {
                if (instance == null) {
                    instance = new ActivityStackHolder();
                }
            }
        }
        return instance;
    }

    public Activity getActivity(Class<?> activityClass) {
        if (activities != null) {
            for (Activity activity : activities) {
                // Matching uses exact class equality, and the scan runs from the bottom of the
                // stack. A null result means that no entry of that class is present.
                if (activity.getClass().equals(activityClass)) {
                    return activity;
                }
            }
        }
        return null;
    }
}
