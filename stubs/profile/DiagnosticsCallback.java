// Stand-in for androidx.profileinstaller's DiagnosticsCallback.
package profile;

public interface DiagnosticsCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
