package app.core.common.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small text helpers: string building and coloured radio labels.
 */
public class LogHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Checks the view (named by viewName, and again as receiver under label) and sets its text
     * colour to the given colour resource.
     */
    public static void setRadioStyle(TextView view, String viewName, Context context, int colorRes,
                                     TextView receiver, String label) {
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        Intrinsics.checkNotNullParameter(receiver, label);
        receiver.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
