package app.gallery;

import androidx.appcompat.app.AlertDialog;

import com.zalvero.kbcamlite.R;
import com.zalvero.kbcamlite.SignatureActivity;

import gallery.DismissListener;

/**
 * The signature screen's roll-number switch and the listener of its guided tour.
 */
public final class SwitchListener implements o2.a_2, m2.e_2 {
    public final SignatureActivity activity;

    public SwitchListener(SignatureActivity signatureActivity) {
        this.activity = signatureActivity;
    }

    @Override
    public final void a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setPositiveButton("OK", new DismissListener(1));
        builder.setTitle("Training Complete!!");
        builder.setCancelable(false);
        builder.setMessage("I'm now familiar with the controls here.");
        builder.show();
    }

    @Override
    public final void d(boolean checked) {
        e6.d_2 layoutParams = (e6.d_2) this.activity.findViewById(R.id.labelRollSigScreen).getLayoutParams();
        if (!checked) {
            SignatureActivity.maybeShowInterstitialAd(this.activity);
        }
        layoutParams.b = checked;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
