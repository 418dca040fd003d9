// Stand-in for Play services' GoogleSignInResult: the account (or none) and the status.
package P3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public final GoogleSignInAccount S;
    public final Status R;

    public c_2(GoogleSignInAccount account, Status status) {
        this.S = account;
        this.R = status;
    }
}
