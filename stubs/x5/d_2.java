// Stand-in for the camera library's engine state under its shortened name, from closed to
// showing its preview.
package x5;

public enum d_2 {
    OFF, BIND, PREVIEW
}
