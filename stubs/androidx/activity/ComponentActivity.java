// Stand-in for AndroidX's ComponentActivity: the activity type that the result contracts take and
// that owns a lifecycle.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class ComponentActivity extends Activity implements LifecycleOwner {
}
