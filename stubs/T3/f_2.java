// Stand-in for Play services' ApiException: a failure carrying its Status.
package T3;

import com.google.android.gms.common.api.Status;

public class f_2 extends Exception {
    public final Status R;

    public f_2(Status status) {
        super(status.R + ": " + (status.message != null ? status.message : ""));
        this.R = status;
    }
}
