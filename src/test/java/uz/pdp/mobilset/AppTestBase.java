package uz.pdp.mobilset;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.database.DatabaseManager;
import backend.BackendServer;
import app.network.RetrofitClient;
import app.fragments.MainFragment;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.activities.SplashActivity;

/**
 * Does the host's part for the app under Robolectric: fresh singletons for each test, as each
 * process starts with, and the content providers a device would start.
 */
public abstract class AppTestBase {

    public Context context;
    public BackendServer backend;

    @Before
    public void resetApp() {
        context = RuntimeEnvironment.getApplication();
        // Set up as a device would at process start, before any screen that loads images is built.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Enqueued work runs synchronously instead of on a background pool, so its start needs no
        // separate wait.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void stopBackend() {
        // Null in tests that never started a backend.
        if (backend != null)
            backend.stop();
        // Cleared along with the singletons so no later test sees this backend's address or
        // objects.
        System.clearProperty("api.url");
        DatabaseManager.instance = null;
        RetrofitClient.retrofit = null;
    }

    /** What a new process of the app has: its own start, with none of the earlier singletons. */
    public DatabaseManager newProcess() {
        // Cleared first, as in a fresh process; the return is whatever onCreate then stored in
        // instance.
        DatabaseManager.instance = null;
        RetrofitClient.retrofit = null;
        ((App) context).onCreate();
        return DatabaseManager.instance;
    }

    /** Starts the backend stand-in on its data file and points the app at it. */
    public BackendServer startBackend() throws Exception {
        backend = new BackendServer(Paths.get("stubs/backend/data.json")).start();
        System.setProperty("api.url", backend.url());
        return backend;
    }

    /** Runs the main looper until the condition holds; network callbacks arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 seconds; checks every 20 ms, running queued main-thread work between
        // checks.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
        // Runs what the last callbacks posted, so the caller sees their effects.
        idle();
    }

    public MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first start against the backend stand-in, which fills the database from its data file. */
    public void firstStart() throws Exception {
        startBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // The worker that the splash scheduled has started its first sync: it ends before the test changes anything
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitClient.retrofit.callFactory()).dispatcher();
        // Both counts and an idle looper together: a finished call may still have its callback
        // queued on the main thread.
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        // The main screen that the splash opened is started by the test itself
        while (started(splash) != null);
    }

    /** Taps an operator card on the home screen and returns the operator screen. */
    public static MainFragment openOperator(MainActivity activity, int card) {
        activity.findViewById(card).performClick();
        idle();
        return (MainFragment) top(activity);
    }

    public static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a view of the top screen and returns the screen it opened. */
    public static Fragment tap(MainActivity activity, View view) {
        view.performClick();
        idle();
        return top(activity);
    }

    public static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.list);
    }

    public static View row(RecyclerView list, int position) {
        // A fixed 480x1600 layout makes the list bind rows; a position outside it has no holder
        // and this throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static Dialog dialog() {
        // Only the most recent dialog; earlier ones cannot be reached here.
        return ShadowDialog.getLatestDialog();
    }

    public static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    public static boolean dialogShows(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matches any view whose text contains the string, ignoring case, so a longer text also
        // passes.
        return !found.isEmpty();
    }

    public void grantCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    public static Intent started(Activity activity) {
        // Removes the intent it returns; null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
