// Stand-in for androidx core's OnApplyWindowInsetsListener.
package B1;

import android.view.View;

public interface s_2 {
    G0_2 g(View view, G0_2 insets);
}
