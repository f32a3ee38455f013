// Stand-in for AppCompat's ActionBar, with the shortened display-option calls that the screens
// use: U() hides the default title, S(boolean) shows the up arrow.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void S(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeUpEnabled() {
        setDisplayHomeAsUpEnabled(true);
    }

    public void U() {
        bar.setDisplayShowTitleEnabled(false);
    }
}
