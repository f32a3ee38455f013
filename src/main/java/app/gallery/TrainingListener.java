package app.gallery;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.R;

public final class TrainingListener implements o2.a_2, m2.e_2 {
    public final PhotoActivity activity;

    public TrainingListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void a() {
        PhotoActivity photoActivity = this.activity;
        photoActivity.getClass();
        e.h_2 builder = new e.h_2(photoActivity);
        builder.q("OK", new ShopDialogListener(photoActivity, 0));
        builder.r("Training Complete!!");
        builder.n();
        builder.o("I'm now familiar with the controls here.");
        builder.s();
    }

    @Override
    public final void d(boolean checked) {
        PhotoActivity photoActivity = this.activity;
        // The label's layout params must be e6.d_2. Unchecking shows an interstitial before b
        // changes.
        e6.d_2 layoutParams = (e6.d_2) photoActivity.findViewById(R.id.labelRoll).getLayoutParams();
        if (!checked) {
            PhotoActivity.showInterstitialAd(photoActivity);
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
