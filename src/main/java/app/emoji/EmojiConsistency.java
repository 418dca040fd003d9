/*
 * Looks up the platform's emoji consistency set by reflection and returns it only when every
 * element is an int[]. A null result, any other element type or any thrown error gives an empty
 * set instead.
 */
package app.emoji;

import java.util.Collections;
import java.util.Set;

public abstract class EmojiConsistency {
    public static Set getEmojiConsistency() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            // Only a set made up entirely of int[] entries is accepted
            for (Object next : set) {
                if (!(next instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }
}
