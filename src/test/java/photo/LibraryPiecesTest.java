/*
 * Robolectric unit tests that build library pieces directly and put them into a state by setting
 * public fields, rather than going through a screen. They cover the multiple-permission and
 * start-activity result contracts, IntRange progressions and their equality, the offset and drag
 * coordinator behaviors, a SavedState parcel round trip, two uses of PhotoSaveCallback, and a
 * default-instance registry. Each test stands alone. The permission test changes grants on the
 * Robolectric application during the test.
 */
package photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zalvero.kbcamlite.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.behavior.DragBehavior;
import app.behavior.SavedState;
import app.behavior.ViewOffsetBehavior;
import ranges.IntProgression;
import ranges.IntRange;
import results.ResultRelay;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * These keys are the extras the contract writes when asking and reads when parsing the answer.
     */
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String EXTRA_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;

    @Test
    public void permissionsContractAsksAndAnswers() {
        RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        String[] asked = {CAMERA, AUDIO};
        // The asked names must come back unchanged under EXTRA_PERMISSIONS. A null context must
        // throw.
        Intent request = contract.createIntent(activity, asked);
        assertArrayEquals(asked, request.getStringArrayExtra(EXTRA_PERMISSIONS));
        assertThrows(NullPointerException.class, () -> contract.createIntent(null, asked));

        // An empty request gets an immediate result whose target is an empty map.
        assertTrue(((Map<?, ?>) contract.getSynchronousResult(activity, new String[0]).target).isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // With only CAMERA granted there is no immediate result, so the request has to go through
        // the intent.
        assertNull(contract.getSynchronousResult(activity, asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
        Map<?, ?> granted = (Map<?, ?>) contract.getSynchronousResult(activity, asked).target;
        // The map's keys keep the order the permissions were asked in.
        assertEquals(Arrays.asList(CAMERA, AUDIO), new ArrayList<>(granted.keySet()));
        assertEquals(Boolean.TRUE, granted.get(AUDIO));
    }

    @Test
    public void permissionsContractPairsNamesWithResults() {
        RequestMultiplePermissionsContract contract = new RequestMultiplePermissionsContract(0);
        // Worked case: the null name is dropped, leaving CAMERA, AUDIO and "third". These pair
        // with results 0 and -1, so CAMERA maps to TRUE (0 means granted), AUDIO maps to FALSE,
        // and "third" has no result and is left out.
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, new String[]{CAMERA, null, AUDIO, "third"})
                .putExtra(EXTRA_RESULTS, new int[]{0, -1});
        // -1 is the platform's RESULT_OK code.
        Map<?, ?> result = (Map<?, ?>) contract.parseResult(-1, data);
        assertEquals(2, result.size());
        assertEquals(Boolean.TRUE, result.get(CAMERA));
        assertEquals(Boolean.FALSE, result.get(AUDIO));

        // A result code of 0, null data, missing extras or empty arrays all give an empty map.
        assertTrue(((Map<?, ?>) contract.parseResult(0, data)).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(-1, null)).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(-1, new Intent())).isEmpty());
        assertTrue(((Map<?, ?>) contract.parseResult(-1, new Intent().putExtra(EXTRA_PERMISSIONS, new String[0])
                .putExtra(EXTRA_RESULTS, new int[0]))).isEmpty());
    }

    @Test
    public void startActivityContractPassesTheIntentAndWrapsTheResult() {
        StartActivityForResultContract contract = new StartActivityForResultContract(0);
        Intent intent = new Intent("go");
        // createIntent must return the same Intent object it was given.
        assertSame(intent, contract.createIntent(Robolectric.buildActivity(MainActivity.class).get(), intent));
        ActivityResult result = (ActivityResult) contract.parseResult(0, intent);
        assertEquals(0, result.resultCode);
        // parseResult wraps the code and the same data object into an ActivityResult.
        assertSame(intent, result.data);
    }

    /**
     * Collects the progression's values through forEach.
     */
    private static List<Object> items(IntProgression progression) {
        List<Object> items = new ArrayList<>();
        progression.forEach(items::add);
        return items;
    }

    @Test
    public void progressionsEndOnTheirStep() {
        // last is pulled back to the last value the step can reach: 1, 5, 9, because 13 would pass
        // 10.
        assertEquals(9, new IntRange(1, 10, 4).last);
        assertEquals(Arrays.asList(1, 5, 9), items(new IntRange(1, 10, 4)));
        // With a negative step: 10, 7, 4. The next value, 1, would pass the end of 2.
        assertEquals(4, new IntRange(10, 2, -3).last);
        assertEquals(Arrays.asList(10, 7, 4), items(new IntRange(10, 2, -3)));
        // A start past the end with a positive step gives no values.
        assertTrue(items(new IntRange(3, 1, 1)).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, 0));
        // A step of zero is rejected, and so is Integer.MIN_VALUE.
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, Integer.MIN_VALUE));
    }

    @Test
    public void rangesCompareHashAndPrint() {
        assertEquals(new IntRange(2, 5, 1), new IntRange(2, 5, 1));
        assertNotEquals(new IntRange(2, 5, 1), new IntRange(2, 6, 1));
        // Any two empty ranges are equal, whatever their bounds.
        assertEquals(new IntRange(3, 1, 1), new IntRange(9, 0, 1));
        // 67 matches 31 × 2 + 5. An empty range hashes to -1.
        assertEquals(67, new IntRange(2, 5, 1).hashCode());
        assertEquals(-1, new IntRange(3, 1, 1).hashCode());
        assertEquals("2..5", new IntRange(2, 5, 1).toString());
    }

    @Test
    public void offsetBehaviorLaysOutThenAppliesAPendingOffsetOnce() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(10, 20, 0, 0);
        View child = new View(parent.getContext());
        parent.addView(child);
        // The child is measured to 100 × 50 before layout, since the behavior lays out the
        // measured size.
        child.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {
        };
        // Worked case: the child's top is padding 20 plus pending 30, which is 50. Its left comes
        // from the padding, 10.
        behavior.pendingOffset = 30;
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(10, child.getLeft());
        assertEquals(50, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        // A second layout keeps the top at 50, not 80, so the offset stays but the pending value
        // is not added again.
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        assertEquals(50, child.getTop());
    }

    @Test
    public void dragInterceptsOnlyMovesBeyondThePlatformSlop() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        DragBehavior behavior = new DragBehavior() {
        };
        // The tracking state is set directly, as if a gesture began at y = 100 with pointer 0.
        behavior.isTracking = true;
        behavior.activePointerId = 0;
        behavior.lastTouchY = 100;
        int slop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        // A move of exactly the slop is not intercepted. One pixel more is intercepted, and it
        // updates lastTouchY.
        assertFalse(behavior.onInterceptTouchEvent(parent, parent, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100 + slop, 0)));
        assertTrue(behavior.onInterceptTouchEvent(parent, parent, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 101 + slop, 0)));
        assertEquals(101 + slop, behavior.lastTouchY);
    }

    @Test
    public void savedStateComesBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        // Values are written in the order the creator reads them. Resetting the data position to 0
        // lets reading start at the beginning.
        parcel.writeParcelable(null, 0);
        parcel.writeByte((byte) 1);
        parcel.writeByte((byte) 0);
        parcel.writeInt(3);
        parcel.writeFloat(0.5f);
        parcel.writeByte((byte) 2);
        parcel.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(parcel);

        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        // The copy is written and read back so that writeToParcel is checked against the creator.
        SavedState back = SavedState.CREATOR.createFromParcel(copy);
        // The final byte 2 still reads back as true after the round trip.
        assertTrue(back.isHidden && !back.isAnimating && back.isOpen);
        assertEquals(3, back.mode);
        assertEquals(0.5f, back.ratio, 0);
    }

    @Test
    public void swipeDismissSlidesTheViewOutByItsWidth() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view is laid out 100 wide, which sets how far it must slide.
        view.layout(0, 0, 100, 40);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.d = 0;
        // With behavior.d at 0, perform must return true, move the view's left edge to 100 and set
        // alpha to 0.
        assertTrue(new PhotoSaveCallback(behavior).perform(view));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0);

        // With behavior.d at 1, the view's left edge stays at 0.
        behavior.d = 1;
        new PhotoSaveCallback(behavior).perform(view);
        assertEquals(0, view.getLeft());
    }

    @Test
    public void relayHandsItsValueOnWhenTheTaskSucceedsOrIsForced() {
        ResultRelay relay = new ResultRelay();
        // The relay passes its value to output only when the rule allows it.
        relay.output = new ResultRelay();
        relay.value = "done";
        Task failed = new Task(new Exception("no"));
        // then returns the task it was given. A failed task passes nothing on unless force is set.
        assertSame(failed, new PhotoSaveCallback(relay).then(failed));
        assertNull(relay.output.value);
        relay.force = true;
        new PhotoSaveCallback(relay).then(failed);
        assertEquals("done", relay.output.value);

        relay.force = false;
        relay.value = "again";
        // A task built with null counts as success, so the value is passed on without force.
        new PhotoSaveCallback(relay).then(new Task(null));
        assertEquals("again", relay.output.value);
    }

    @Test
    public void adsMessageRegistersItsDefaultInstance() {
        // A() must return the exact instance registered under ll1.class in hh1.defaultInstances.
        ll1 message = ll1.A();
        assertSame(message, hh1.defaultInstances.get(ll1.class));
        assertSame(message.x(7, null), message.x(7, null));
        assertNotSame(message, message.x(4, null));
        assertThrows(UnsupportedOperationException.class, () -> message.x(8, null));
    }
}
