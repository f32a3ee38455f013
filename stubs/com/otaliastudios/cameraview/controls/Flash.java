// Stand-in for the camera library's Flash.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    AUTO, TORCH
}
