/*
 * An abstract base shared by several contract variants, declaring in one place the hooks for
 * launching an activity for a result (createIntent, getSynchronousResult, parseResult) alongside
 * compare-and-set, typeface and launcher hooks. The two subclasses shown implement only the
 * activity-result hooks and throw AbstractMethodError for the rest. The kind field records which
 * variant an instance is; the constructors set it, and toString reads it. Two helpers post work to
 * the main looper so callbacks run on the UI thread whatever thread calls them.
 */
package photo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.b41;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.w51;
import com.google.android.gms.internal.ads.x51;

import concurrent.Listener;
import concurrent.ResolvableFuture;
import concurrent.Waiter;
import core.NullChecks;
import extras.ExtraConfig;
import fonts.CallbackTask;
import launch.Launcher;
import provider.StoreProvider;
import ui.DispatchTask;

public abstract class ActivityResultContract {

    // Variant selector; 10 makes toString() describe getValue()
    public int kind = 11;


    public abstract void notifyPair(w51 first, w51 second);

    public abstract void signalAll();

    public abstract void startWorker(w51 taskWorker, Thread thread);

    public abstract void unpark();

    public abstract p51 readNext(x51 worker);

    public abstract Object getValue();

    public abstract boolean casNext(x51 node, p51 expected, p51 update);

    public abstract boolean casValue(x51 node, Object expected, Object update);

    public abstract w51 readHead(x51 node);

    public abstract boolean casWaiter(x51 node, w51 expected, w51 update);

    public abstract boolean casSlot(ResolvableFuture status, Object expected, Object update);

    public abstract boolean casFlags(ResolvableFuture status, Waiter expected, Waiter update);

    public abstract boolean compareAndSetTab(ResolvableFuture status, Listener expected, Listener update);

    public abstract void setOwner(Waiter state, Thread owner);

    public abstract void linkNodes(Waiter state, Waiter next);

    public abstract void writeBytes(byte[] data, int offset, int length);

    public abstract Intent createIntent(androidx.activity.ComponentActivity context, Object data);

    public abstract void setInput(Object input);

    /**
     * The default rejects a null context, then returns null, so no result is offered without
     * launching. RequestMultiplePermissionsContract overrides this to answer at once when every
     * permission is already granted.
     */
    public PhotoSaveCallback getSynchronousResult(androidx.activity.ComponentActivity context, Object data) {
        NullChecks.checkNotNullParameter(context, "context");

        return null;
    }

    public void reset() {
    }

    public abstract Object parseResult(int resultCode, Intent data);

    public boolean canHandle() {
        return false;
    }

    public abstract void onTypefaceResult(Typeface typeface, boolean fontResolved);

    public abstract void onLaunch(Launcher launcher);

    public abstract void setRequestCode(int requestCode);

    /**
     * Each call creates a new Handler on the main looper and posts a CallbackTask built from this
     * contract, the error code and 0. The task therefore runs later on the UI thread, not inside
     * this call.
     */
    public final void postOnMainThread(int error) {
        new Handler(Looper.getMainLooper()).post(new CallbackTask(this, error, 0));
    }

    public abstract void onTypefaceLoaded(Typeface typeface);

    /**
     * owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static StoreProvider viewModelProviderOf(LifecycleOwner owner) {
        return new StoreProvider(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }

    /**
     * This works like postOnMainThread, but posts a DispatchTask with selector 1 that carries the
     * typeface.
     */
    public final void postTypefaceOnMainThread(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 1, typeface));
    }

    public static b41 wrapFuture(f41 future) {
        return new b41(future);
    }


    public ActivityResultContract() {
    }

    public ActivityResultContract(int kind) { this.kind = kind; }

    /**
     * The source is not stored. Only kind changes, to 12.
     */
    public ActivityResultContract(ContractSource source) { kind = 12; }

    public ActivityResultContract(ExtraConfig config) { this(3); }

    /**
     * Java overload resolution sends ContractSource and ExtraConfig arguments to the more specific
     * constructors above, and any other reference type here.
     */
    public ActivityResultContract(Object source) { this(1); }

    @Override
    public String toString() {
        // Only kind 10 is special. In that case getValue() must return non-null or toString throws
        // NullPointerException, and both shown subclasses throw AbstractMethodError from
        // getValue().
        switch (this.kind) {
            default:
                return super.toString();
            case 10:
                return this
                        .getValue()
                        .toString();
        }
    }

}
