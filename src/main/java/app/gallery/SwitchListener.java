/*
 * Serves two parts of the signature screen: the roll-number switch, whose state is written into
 * the roll label's layout params, and the end of the guided tour. The tour's end shows a dialog
 * that only its OK button closes. The tour's step and cancel callbacks do nothing.
 */
package app.gallery;

import androidx.appcompat.app.AlertDialog;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.zalvero.kbcamlite.R;
import com.zalvero.kbcamlite.SignatureActivity;

import gallery.DismissListener;

/**
 * The signature screen's roll-number switch and the listener of its guided tour.
 */
public final class SwitchListener implements OnToggledListener, TapTargetSequence.Listener {
    public final SignatureActivity activity;

    public SwitchListener(SignatureActivity signatureActivity) {
        this.activity = signatureActivity;
    }

    @Override
    public final void onSequenceFinish() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setPositiveButton("OK", new DismissListener(1));
        builder.setTitle("Training Complete!!");
        builder.setCancelable(false);
        // Not cancelable, so the back key or a touch outside leaves the dialog open until OK is
        // pressed.
        builder.setMessage("I'm now familiar with the controls here.");
        builder.show();
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean checked) {
        e6.d_2 layoutParams = (e6.d_2) this.activity.findViewById(R.id.labelRollSigScreen).getLayoutParams();
        // Turning the switch off first calls SignatureActivity.maybeShowInterstitialAd and then
        // stores the new state in b; turning it on only stores it.
        if (!checked) {
            SignatureActivity.maybeShowInterstitialAd(this.activity);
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
