/*
 * Prints an initialization status to standard output when built with type 0; the type is fixed at
 * construction, and any other value makes logInitStatus do nothing.
 */
package app.admob;

public final class InitStatusLogger {
    public final int type;

    public InitStatusLogger(int type) {
        this.type = type;
    }

    /**
     * Type 0 prints the initialization status. Any other type logs nothing.
     */
    public final void logInitStatus(y3.a_2 status) {
        switch (type) {
            case 0: {
                String t = "Initialization status = " + status;
                System.out.println(t);
                return;
            }
            default: {
                return;
            }
        }
    }
}
