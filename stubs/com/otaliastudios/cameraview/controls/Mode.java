// Stand-in for the camera library's Mode.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE
}
