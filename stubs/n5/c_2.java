// Stand-in for the camera library's CameraListener under its shortened name; a listener hears
// only what it overrides.
package n5;

public abstract class c_2 {
    public void onPictureTaken(n_2 result) {
    }
}
