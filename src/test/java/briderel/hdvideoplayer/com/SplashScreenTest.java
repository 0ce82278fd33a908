/*
 * Drives SplashScreen under Robolectric to check the app grid and its links, the swipe to
 * MainActivity, the storage permission request and its result, and the exit dialog. Each test
 * builds a fresh activity, and because launching already queues the permission request, tests that
 * look at later intents first drain it with nextStarted.
 */
package briderel.hdvideoplayer.com;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * setup runs the activity through create, start and resume, so the grid has children and the
     * permission request is already issued when it returns.
     */
    private SplashScreen launch() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    private static Intent nextStarted(SplashScreen activity) {
        // Removes and returns the next queued started intent, or null when none is left, so each
        // call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void swipe(View button, float fromX, float toX) {
        // Sends a down at fromX and an up at toX on the same row; SwipeButton only compares the
        // two x positions against its width.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    private boolean finishesAfter(String[] permissions, int... results) {
        SplashScreen activity = launch();
        // Feeds a result straight to the callback with request code 100, with no real permission
        // prompt.
        activity.onRequestPermissionsResult(100, permissions, results);
        return activity.isFinishing();
    }

    @Test
    public void launchShowsTheAppGridAndAsksForStorage() {
        SplashScreen activity = launch();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(13, grid.getAdapter().getCount());
        View tile = grid.getChildAt(0);
        assertEquals("Crop Video Latest", ((TextView) tile.findViewById(R.id.item_text)).getText());
        ImageView image = tile.findViewById(R.id.item_image);
        assertEquals(R.drawable.cropvideolatest, shadowOf(image.getDrawable()).getCreatedFromResId());
        Intent request = nextStarted(activity);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertEquals(STORAGE[0], request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }

    @Test
    public void tappingATileOpensItsLinkAlsoWhenItsViewIsRecycled() {
        SplashScreen activity = launch();
        nextStarted(activity);
        GridView grid = activity.findViewById(R.id.gridview);
        grid.getChildAt(2).performClick();
        Intent open = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The third tile, position 2, opens LINK followed by 3, so the links are numbered from
        // one.
        assertEquals(LINK + 3, open.getDataString());
        // Passing child 0 as convertView makes the adapter rebind a recycled view; the click must
        // then open position 5's link, LINK plus 6, not the link of the view's first position.
        View tile = grid.getAdapter().getView(5, grid.getChildAt(0), grid);
        assertEquals("QR & Barcode Scanner and Generator", ((TextView) tile.findViewById(R.id.item_text)).getText());
        tile.performClick();
        assertEquals(LINK + 6, nextStarted(activity).getDataString());
    }

    @Test
    public void onlyAFullSwipeOpensTheMainScreen() {
        SplashScreen activity = launch();
        nextStarted(activity);
        View button = activity.findViewById(R.id.swipe_btn);
        float width = button.getWidth();
        // Half the width is under the more-than-80% drag SwipeButton needs, so nothing starts.
        swipe(button, 0, width / 2);
        assertNull(nextStarted(activity));
        swipe(button, 0, width);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Dragging back turns the button inactive again, which must not start anything.
        swipe(button, width, 0);
        assertNull(nextStarted(activity));
    }

    @Test
    public void onlyAGrantedPermissionKeepsTheSplashScreen() {
        assertFalse(finishesAfter(STORAGE, PERMISSION_GRANTED));
        assertTrue(finishesAfter(STORAGE, PERMISSION_DENIED));
        // An empty result array also counts as a denial.
        assertTrue(finishesAfter(new String[0]));
    }

    @Test
    public void backAsksBeforeExiting() {
        SplashScreen activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        // A second back press shows a new dialog, so the latest one is fetched again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
