/*
 * Static helpers that every test uses to drive a screen the way a user would, all through
 * Robolectric's shadows and its main looper. `start` returns an activity that has already been run
 * up to resumed, so the checks made during startup have already happened. `click` runs the looper
 * until idle so that dialogs and launches are ready to read. `networks` replaces what the
 * connectivity service reports for both mobile and Wi-Fi.
 */
package torvovo.com.clculosdefresamento;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the tests do on a screen as a user does: start it, type, click, read.
 */
final class Screens {

    /**
     * Holds only static helpers and is never created.
     */
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> type) {
        // `setup` takes the activity through create, start and resume, so any launch made during
        // startup is already in its queue.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The view must be a TextView or a subclass such as EditText; any other view type throws a
     * ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view; the window reports its focused view as current focus, as a real one does. */
    static void click(Activity activity, int id) {
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread, so its dialogs and launches exist
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The screen that the activity started last, or null. */
    static Class<?> started(Activity activity) {
        // `getNextStartedActivity` removes the intent it returns, so each call reads the next
        // launch in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null stands both for no launch and for an implicit intent with no component.
        return intent == null || intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A launched class missing from the test classpath fails the test instead of returning
            // null.
            throw new AssertionError(e);
        }
    }

    /** Mobile and Wi-Fi both report the state, as the connectivity checks read them. */
    static void networks(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Only CONNECTED maps to a connected detail; every other state, CONNECTING for example, is
        // given the DISCONNECTED detail.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both entries are marked available, with subtype 0, whatever their state.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
    }
}
