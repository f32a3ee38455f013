/*
 * A pass-through contract for launching an arbitrary activity. The caller's Intent is used
 * unchanged as the launch intent, and the result code and returned data are wrapped together in an
 * ActivityResult. It does not override getSynchronousResult, so it inherits the base version,
 * which returns null after checking the context. Hooks not related to activity results throw
 * AbstractMethodError.
 */
package photo;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.w51;
import com.google.android.gms.internal.ads.x51;

import concurrent.Listener;
import concurrent.ResolvableFuture;
import concurrent.Waiter;
import core.NullChecks;
import launch.Launcher;

public final class StartActivityForResultContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(ComponentActivity context, Object data) {
        // The input must be an Intent (or null), otherwise the cast throws ClassCastException.
        // That same instance is returned.
        Intent intent = (Intent)data;
        // A null context is rejected even though the context is not otherwise used.
        NullChecks.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(int result, Intent intent) {
        // No filtering takes place: cancel codes and a null intent are kept as they are, and the
        // caller inspects the ActivityResult.
        return new ActivityResult(result, intent);

    }

    /**
     * The kind value is passed to the base class.
     */
    public StartActivityForResultContract(int kind) {
        super(kind);
    }

    // Operations this contract does not provide
    @Override
    public void notifyPair(w51 first, w51 second) { throw new AbstractMethodError(); }

    @Override
    public void signalAll() { throw new AbstractMethodError(); }

    @Override
    public void startWorker(w51 taskWorker, Thread thread) { throw new AbstractMethodError(); }

    @Override
    public void unpark() { throw new AbstractMethodError(); }

    @Override
    public p51 readNext(x51 worker) { throw new AbstractMethodError(); }

    @Override
    public Object getValue() { throw new AbstractMethodError(); }

    @Override
    public boolean casNext(x51 node, p51 expected, p51 update) { throw new AbstractMethodError(); }

    @Override
    public boolean casValue(x51 node, Object expected, Object update) { throw new AbstractMethodError(); }

    @Override
    public w51 readHead(x51 node) { throw new AbstractMethodError(); }

    @Override
    public boolean casWaiter(x51 node, w51 expected, w51 update) { throw new AbstractMethodError(); }

    @Override
    public boolean casSlot(ResolvableFuture status, Object expected, Object update) { throw new AbstractMethodError(); }

    @Override
    public boolean casFlags(ResolvableFuture status, Waiter expected, Waiter update) { throw new AbstractMethodError(); }

    @Override
    public boolean compareAndSetTab(ResolvableFuture status, Listener expected, Listener update) { throw new AbstractMethodError(); }

    @Override
    public void setOwner(Waiter state, Thread owner) { throw new AbstractMethodError(); }

    @Override
    public void linkNodes(Waiter state, Waiter next) { throw new AbstractMethodError(); }

    @Override
    public void writeBytes(byte[] data, int offset, int length) { throw new AbstractMethodError(); }

    @Override
    public void setInput(Object input) { throw new AbstractMethodError(); }

    @Override
    public void onTypefaceResult(Typeface typeface, boolean fontResolved) { throw new AbstractMethodError(); }

    @Override
    public void onLaunch(Launcher launcher) { throw new AbstractMethodError(); }

    @Override
    public void setRequestCode(int requestCode) { throw new AbstractMethodError(); }

    @Override
    public void onTypefaceLoaded(Typeface typeface) { throw new AbstractMethodError(); }
}
