/*
 * Keeps a screen's quality setting in step with a seek bar. Code 0 updates PhotoActivity and any
 * other code updates SignatureActivity: each stores the progress in its quality field and shows it
 * as a percent label. Start and stop of touch tracking are ignored.
 */
package app.gallery;

import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvero.kbcamlite.PhotoActivity;
import com.zalvero.kbcamlite.SignatureActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AppCompatActivity activity;
    public final int which;

    public SeekBarListener(AppCompatActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.which) {
            case 0:
                ((PhotoActivity) this.activity).qualityValue.setText(String.format("%d%%", Integer.valueOf(progress)));
                ((PhotoActivity) this.activity).quality = (int) progress;
                return;
            default:
                ((SignatureActivity) this.activity).quality = (int) progress;
                ((SignatureActivity) this.activity).qualityValue.setText(String.format("%d%%", Integer.valueOf(progress)));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
