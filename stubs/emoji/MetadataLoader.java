// Stand-in for EmojiCompat's MetadataRepoLoader.
package emoji;

import support.LoaderCallback;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
