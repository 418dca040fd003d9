package app.admob;

import com.web2native.feature_admob.OpenAppAds;

public final class InitStatusLogger {
    public final int type;

    public InitStatusLogger(int type) {
        this.type = type;
    }

    /**
     * Type 0 prints the initialization status. Any other type only reads the tag and logs nothing.
     */
    public final void logInitStatus(y3.a_2 status) {
        switch (type) {
            case 0: {
                String t = "Initialization status = " + status;
                System.out.println(t);
                return;
            }
            default: {
                String t = OpenAppAds.TAG;
                return;
            }
        }
    }
}
