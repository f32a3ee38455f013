/*
 * Builds the REQUEST_PERMISSIONS intent for an array of permission names and turns its result into
 * a map from each name to whether it was granted. getSynchronousResult checks the permissions
 * first: it returns the map straight away when the array is empty or every permission is already
 * granted, and returns null otherwise. parseResult pairs the returned names and grant codes in
 * order. All hooks not related to activity results throw AbstractMethodError.
 */
package photo;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.activity.ComponentActivity;

import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.w51;
import com.google.android.gms.internal.ads.x51;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;
import collections.MapUtils;
import concurrent.Listener;
import concurrent.ResolvableFuture;
import concurrent.Waiter;
import core.NullChecks;
import core.Pair;
import launch.Launcher;
import util.Utils;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {


    @Override
    public final Intent createIntent(ComponentActivity context, Object data) {
        // The input must be a String[], or this cast throws ClassCastException. The array is put
        // into the extra exactly as given.
        String[] strings = (String[]) data;

        NullChecks.checkNotNullParameter(context, "context");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").
                putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strings);
        NullChecks.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");

        return intent;
    }

    @Override
    public final PhotoSaveCallback getSynchronousResult(ComponentActivity context, Object data) {
        String[] strings = (String[]) data;
        NullChecks.checkNotNullParameter(context, "context");
        int index = 0;
        // An empty request is answered at once with an empty map, and no intent needs to be
        // launched.
        if (strings.length == 0)
            return new PhotoSaveCallback(EmptyMap.INSTANCE);


        int count = strings.length;
        // The scan stops at the first permission whose check is not 0, the PERMISSION_GRANTED
        // value, and returns null, so no synchronous result is given.
        while (index < count) {
            boolean granted = Utils.checkSelfPermission(context, strings[index]) == 0;
            if (!granted)
                return null;

            ++index;
        }

        // The capacity comes from Utils.mapCapacity(count) and is never set below 16.
        int capacity = Utils.mapCapacity(count);
        Map<Object, Object> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        index = 0;
        while (index < count) {
            String name = strings[index];
            Boolean b = Boolean.TRUE;
            // The LinkedHashMap keeps request order, and a name repeated in the array collapses
            // into a single key.
            map.put(name, b);
            ++index;
        }

        // The caller gets the map as the target of a PhotoSaveCallback.
        return new PhotoSaveCallback(map);
    }

    @Override
    public final Object parseResult(int result, Intent intent) {

        Object o = EmptyMap.INSTANCE;
        // -1 is Activity.RESULT_OK. Any other code, such as 0 for a cancelled request, yields an
        // empty map.
        if (result != -1) return o;
        if (intent == null) return o;

        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // If either extra is missing, the result is an empty map.
        if (intArrayExtra == null || stringArrayExtra == null)
            return o;


        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // A grant code of 0 becomes true and any other code becomes false. For example, [0,
            // -1] gives [true, false].
            arrayList.add((boolean) (grantResult == 0));
        }

        ArrayList arrayList2 = new ArrayList();
        // Null names are dropped before pairing, so names are matched to results by position in
        // the filtered list.
        for (String string : stringArrayExtra) {
            if (string != null) {
                arrayList2.add(string);
            }
        }

        Iterator iterator2 = arrayList2.iterator();
        Iterator iterator = arrayList.iterator();

        // Pairing stops at the shorter list. With names ["CAMERA", "STORAGE", "MIC"] and codes [0,
        // -1], the result is {CAMERA=true, STORAGE=false}, and MIC is left out.
        int size = Math.min(arrayList2.size(), arrayList.size());
        ArrayList arrayList3 = new ArrayList(size);

        while (iterator2.hasNext() && iterator.hasNext()) {
            Object permission = iterator2.next();
            Object granted = iterator.next();
            Pair pair = new Pair(permission, granted);
            arrayList3.add(pair);
        }

        return MapUtils.toMap(arrayList3);
    }

    /**
     * The kind value is passed straight to the base class.
     */
    public RequestMultiplePermissionsContract(int kind) {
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
