// Stand-in for AndroidX's ComponentActivity, under its shortened name: the activity type that
// the result contracts take and that owns a lifecycle.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.r_2;

public class n_2 extends Activity implements r_2 {
}
