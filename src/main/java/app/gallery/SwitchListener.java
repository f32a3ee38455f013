package app.gallery;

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
        e.h_2 builder = new e.h_2(this.activity);
        builder.q("OK", new DismissListener(1));
        builder.r("Training Complete!!");
        builder.n();
        builder.o("I'm now familiar with the controls here.");
        builder.s();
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
