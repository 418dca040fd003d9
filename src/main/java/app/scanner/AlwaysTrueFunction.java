/*
 * Supplies a one-argument Kotlin function whose invoke ignores its argument and always returns
 * Boolean.TRUE, shared through the static instance built with arity 1.
 */
package app.scanner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction instance = new AlwaysTrueFunction(1);

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
