/*
 * Serves two roles on the photo screen. As a tap-target sequence listener, it shows a confirmation
 * dialog once the guided tour finishes, and it ignores single steps and cancellation. As a toggle
 * listener, it stores the roll switch state in the roll label's layout params and asks for an
 * interstitial ad when the switch turns off.
 */
package app.gallery;

import androidx.appcompat.app.AlertDialog;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.R;

public final class TrainingListener implements OnToggledListener, TapTargetSequence.Listener {
    public final PhotoActivity activity;

    public TrainingListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onSequenceFinish() {
        PhotoActivity photoActivity = this.activity;
        photoActivity.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(photoActivity);
        // Code 0 makes OK simply cancel the dialog.
        builder.setPositiveButton("OK", new ShopDialogListener(photoActivity, 0));
        builder.setTitle("Training Complete!!");
        // Back and outside taps cannot close it, so OK is the only way out.
        builder.setCancelable(false);
        builder.setMessage("I'm now familiar with the controls here.");
        builder.show();
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean checked) {
        PhotoActivity photoActivity = this.activity;
        e6.d_2 layoutParams = (e6.d_2) photoActivity.findViewById(R.id.labelRoll).getLayoutParams();
        if (!checked) {
            // The ad request comes before the new state is stored, the same order used by the
            // flash toggle's second mode.
            PhotoActivity.showInterstitialAd(photoActivity);
        }
        layoutParams.b = checked;
    }

    @Override
    public final void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public final void onSequenceCanceled(TapTarget lastTarget) {
    }
}
