/*
 * Reads the saved sign-in from a private preferences file named "signin". loadAccount rebuilds an
 * account from the stored "account" id token, and loadOptions makes default options when an
 * "options" entry exists. Each read takes the store's lock, and each load also caches its result
 * in a public field.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import java.util.concurrent.locks.ReentrantLock;

/** The saved sign-in: the account's id token and the options, in the app's preferences; one store a process. */
public final class SignInStore {
    /**
     * Created on the first getInstance call and reused after that.
     */
    static SignInStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;
    /** What the last loads read (null when nothing is saved). */
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    private SignInStore(Context context) {
        prefs = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so an activity passed in is
            // not held for the life of the process.
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    public GoogleSignInAccount loadAccount() {
        String idToken = read("account");
        // A stored token gives a new account built from it and a missing key gives null; either
        // way the cached account is replaced.
        return account = idToken == null ? null : new GoogleSignInAccount(idToken);
    }

    public GoogleSignInOptions loadOptions() {
        // Only the presence of the "options" entry matters; its stored text is not parsed.
        return options = read("options") == null ? null : new GoogleSignInOptions();
    }

    private String read(String key) {
        // The lock is released in finally, so an exception thrown by prefs still releases it.
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
