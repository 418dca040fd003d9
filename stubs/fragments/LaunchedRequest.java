// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo: who launched an IntentSender, with which request code.
package fragments;

public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
