// Stand-in for the camera library's Mode under its shortened name.
package o5;

public enum i_2 {
    PICTURE
}
