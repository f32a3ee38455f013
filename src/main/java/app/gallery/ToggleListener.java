/*
 * Relays a labeled switch on the signature screen to that screen: it keeps the activity and a
 * which number from construction and, on each toggle, acts on either the activity's camera view or
 * its class label.
 */
package app.gallery;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.otaliastudios.cameraview.controls.Flash;
import com.zalvero.kbcamlite.R;
import com.zalvero.kbcamlite.SignatureActivity;

public final class ToggleListener implements OnToggledListener {
    public final SignatureActivity activity;
    public final int which;

    public ToggleListener(SignatureActivity signatureActivity, int which) {
        this.which = which;
        this.activity = signatureActivity;
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean checked) {
        // which 0 is the torch switch. Other values are the class-name switch, which updates the
        // class label's layout params.
        switch (this.which) {
            case 0:
                // On maps to Flash.TORCH, and off goes back to Flash.AUTO rather than turning the
                // flash off.
                this.activity.cameraView.setFlash(checked ? Flash.TORCH : Flash.AUTO);
                return;
            default:
                e6.d_2 layoutParams = (e6.d_2) this.activity.findViewById(R.id.labelClassSigScreen).getLayoutParams();
                if (!checked) {
                    // Only switching off calls maybeShowInterstitialAd, and that call runs before
                    // the layout flag changes.
                    SignatureActivity.maybeShowInterstitialAd(this.activity);
                }
                layoutParams.b = checked;
                return;
        }
    }
}
