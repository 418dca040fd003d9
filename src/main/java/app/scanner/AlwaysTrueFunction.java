package app.scanner;

import S7.m_2;

/**
 * Returns Boolean.TRUE for every argument, including null.
 */
public final class AlwaysTrueFunction extends m_2 implements R7.k {
    public static final AlwaysTrueFunction instance = new AlwaysTrueFunction(1);

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
