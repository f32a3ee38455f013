// Stand-in for AppCompat's activity base under its shortened name: z(Toolbar) sets the action
// bar, x() returns it.
package e;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import ui.BaseActivity;

public class l_2 extends BaseActivity {
    public void z(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar x() {
        return getSupportActionBar();
    }
}
