// Stand-in for emoji2's EmojiTextViewHelper: the helper bound to one TextView.
package emojitext;

import android.widget.TextView;

public final class TextHelper {
    public final TextView textView;

    public TextHelper(TextView textView) {
        this.textView = textView;
    }
}
