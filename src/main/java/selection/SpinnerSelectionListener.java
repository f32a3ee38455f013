/*
 * Recolours the class spinner's shown item black each time a class is chosen; clearing the
 * selection changes nothing.
 */
package selection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalvero.kbcamlite.MainActivity;
import com.zalvero.kbcamlite.R;

/**
 * The class spinner's listener: the chosen class is shown in black on the main screen.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int which;
    public final MainActivity activity;

    public SpinnerSelectionListener(int which, MainActivity mainActivity) {
        this.which = which;
        this.activity = mainActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The instanceof check skips a null view or a row that is not a TextView, so the cast
        // cannot fail.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(this.activity.getColor(R.color.black));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
