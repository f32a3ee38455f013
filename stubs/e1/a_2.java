// Stand-in for the null-check helper that the shrinker left in the drag behavior's branches that
// it proved never to complete: each call checks the view and the branch then throws.
package e1;

import android.view.View;

import java.util.Objects;

public final class a_2 {
    public static void z(View view) {
        Objects.requireNonNull(view);
    }

    public static void x(View view) {
        z(view);
    }
}
