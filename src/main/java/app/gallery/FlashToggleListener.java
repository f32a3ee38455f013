/*
 * Handles a toggle switch on the photo screen. Code 0 switches the camera flash. Any other code
 * stores the switch state in the label's layout params, and turning it off first asks
 * PhotoActivity to show an interstitial ad.
 */
package app.gallery;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.otaliastudios.cameraview.controls.Flash;
import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.R;

public final class FlashToggleListener implements OnToggledListener {
    public final PhotoActivity activity;
    public final int which;

    public FlashToggleListener(PhotoActivity photoActivity, int which) {
        this.which = which;
        this.activity = photoActivity;
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean checked) {
        switch (this.which) {
            case 0:
                // On gives a steady torch and off goes back to automatic flash, rather than
                // turning the flash off.
                this.activity.cameraView.setFlash(checked ? Flash.TORCH : Flash.AUTO);
                return;
            default:
                e6.d_2 layoutParams = (e6.d_2) this.activity.findViewById(R.id.labelClassPhotoScreen).getLayoutParams();
                if (!checked) {
                    // The ad request is made before the new state is stored in the layout params.
                    PhotoActivity.showInterstitialAd(this.activity);
                }
                layoutParams.b = checked;
                return;
        }
    }
}
