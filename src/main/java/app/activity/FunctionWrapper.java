/*
 * Adapts a Kotlin one-argument function to an RxJava Action1, so a Kotlin lambda can be passed
 * where Rx expects an action. Each call forwards its value unchanged and drops the function's
 * result.
 */
package app.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class FunctionWrapper implements Action1 {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object value) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(value);
    }
}
