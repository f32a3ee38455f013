// Stand-in for the camera library's Flash under its shortened name.
package o5;

public enum f_2 {
    AUTO, TORCH
}
