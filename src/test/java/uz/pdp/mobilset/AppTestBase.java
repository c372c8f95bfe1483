package uz.pdp.mobilset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.database.DatabaseManager;
import backend.BackendServer;
import app.network.RetrofitClient;
import uz.pdp.mobilset.activities.MainActivity;

/**
 * Does the host's part for the app under Robolectric: fresh singletons for each test, the content
 * providers a device would start, and the shipped database opened as the splash screen opens it.
 */
public abstract class AppTestBase {

    public Context context;
    public BackendServer backend;

    @Before
    public void resetApp() {
        context = RuntimeEnvironment.getApplication();
        DatabaseManager.instance = null;
        RetrofitClient.retrofit = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @After
    public void stopBackend() {
        if (backend != null)
            backend.stop();
        System.clearProperty("api.url");
    }

    /** Starts the backend stand-in on its data file and points the app at it. */
    public BackendServer startBackend() throws Exception {
        backend = new BackendServer(Paths.get("stubs/backend/data.json")).start();
        System.setProperty("api.url", backend.url());
        return backend;
    }

    /** Runs the main looper until the condition holds; network callbacks arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public DatabaseManager openDatabase() {
        return DatabaseManager.getInstance(context).createDatabase().openDatabase();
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
}
