/*
 * Holds a shared constant default value of zero for other code to read.
 */
package app.activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new AtomicBoolean(false);
    }
}
