// Stand-in for the ads SDK's core handle that signal collection initializes.
package signals;

public final class SdkCore {
}
