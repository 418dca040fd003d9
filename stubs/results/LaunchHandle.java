// Stand-in for androidx ActivityResultLauncher: only passed around here.
package results;

public class LaunchHandle {
}
