// Stand-in for androidx.fragment's DialogFragment: whether it shows a dialog, its view and its dialog.
package fragments;

import android.app.Dialog;
import android.view.View;

public class DialogScreen {
    public boolean showsDialog;
    public Dialog dialog;
    public View view;

    public View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView");
        return view;
    }
}
