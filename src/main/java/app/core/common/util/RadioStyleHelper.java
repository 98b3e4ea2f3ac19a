package app.core.common.util;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colours the feedback radio labels.
 */
public class RadioStyleHelper {

    /**
     * Checks the view (named by viewName, and again as receiver under label) and sets its text
     * colour to the given colour resource.
     */
    public static void setRadioStyle(TextView view, String viewName, Context context, int colorRes,
                                     TextView receiver, String label) {
        // A null view fails here, named by viewName. The view itself is only checked, never
        // coloured.
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        // A null receiver fails before any colour is set.
        Intrinsics.checkNotNullParameter(receiver, label);
        receiver.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
