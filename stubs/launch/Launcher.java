// Stand-in for AndroidX's ActivityResultLauncher; only its type is used.
package launch;

public abstract class Launcher {
}
