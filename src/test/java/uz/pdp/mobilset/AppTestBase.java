package uz.pdp.mobilset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.database.DatabaseManager;
import app.network.RetrofitClient;
import uz.pdp.mobilset.activities.MainActivity;

/**
 * Does the host's part for the app under Robolectric: fresh singletons for each test, the content
 * providers a device would start, and the shipped database opened as the splash screen opens it.
 */
public abstract class AppTestBase {

    public Context context;

    @Before
    public void resetApp() {
        context = RuntimeEnvironment.getApplication();
        DatabaseManager.instance = null;
        RetrofitClient.retrofit = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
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
