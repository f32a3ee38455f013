/*
 * Copies the check state into MainActivity.showHelp each time it changes, so the flag always
 * matches the box.
 */
package app.gallery;

import android.widget.CompoundButton;

import com.zalvero.kbcamlite.MainActivity;

public final class FlagToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public FlagToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.showHelp = isChecked;
    }
}
