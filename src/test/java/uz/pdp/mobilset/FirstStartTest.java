/*
 * Checks the app's first and later starts through the splash screen under Robolectric, against the
 * test backend. Each test builds a SplashActivity, runs the main looper through waitFor, then
 * checks which activity was started, the stored token and the row counts that count reads from the
 * activity's DatabaseManager. The cases are a full download, a backend that was stopped before the
 * start, a missing table answered with an error status, and a data folder where the shipped
 * database can't be copied.
 */
package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

import app.database.DatabaseManager;
import app.db.DatabaseHelper;
import app.splash.callbacks.DatabaseVersionSaver;
import app.splash.callbacks.NewsLoader;
import app.settings.PreferenceStore;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest extends AppTestBase {

    /**
     * Reads the row count straight from the SQLite database the manager holds, so the check does
     * not go through the manager's own query methods.
     */
    public static int count(DatabaseManager db, String table) {
        return (int) android.database.DatabaseUtils.queryNumEntries(db.database, table);
    }

    @Test
    public void firstStartLogsInStoresEveryTableAndOpensTheMainScreen() throws Exception {
        startBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the prefix is checked, because the token itself comes from the backend; the stored
        // form carries the Bearer scheme in front of it.
        assertTrue(PreferenceStore.getInstance(context).getAuthToken().startsWith("Bearer "));

        DatabaseManager db = splash.appManager;
        String[] tables = {"news", "menu", "ussd", "tarif", "networkCategory", "network", "serviceCategory",
                "service", "contact", "daqiqaCategory", "daqiqa", "smsCategory", "sms"};
        // Each table must hold as many rows as the backend's data lists for it, and the table name
        // is the assertion message, so a failure names the table.
        for (String table : tables)
            assertEquals(table, backend.rows(table).size(), count(db, table));
        // The version row is saved too, and the lookup of category 1 shows that the stored
        // internet packages are read back with their USSD codes.
        assertEquals(Integer.valueOf(1), db.getDatabaseVersion().getVersion());
        assertEquals("*147*1#", db.getNetworkByCategory(1).get(0).getUssd());

        // A later start goes straight on without the backend
        backend.stop();
        // newProcess drops the database and network singletons and reruns App.onCreate, so the
        // second splash starts as a new process would, with the backend already stopped.
        newProcess();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(again.isFinishing());
        // A null apiService shows that this start built no network client and finished from the
        // stored data alone.
        assertNull(again.apiService);
    }

    @Test
    public void aBackendThatIsDownIsReportedAndTheSplashStays() throws Exception {
        // The backend is started and stopped at once, so api.url is set but nothing answers at it.
        startBackend().stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.progress).getVisibility() == View.GONE);

        assertTrue(text(splash, R.id.message).startsWith("Ma'lumotlarni yuklab bo'lmadi"));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The failed call stored nothing: the news table is still empty.
        assertEquals(0, count(splash.appManager, "news"));
    }

    @Test
    public void anErrorStatusIsReportedAndAnEmptyAnswerGoesOnToTheNextStep() throws Exception {
        // Removing news from the backend's tables makes the news request answer 404, the status
        // that the message below shows.
        startBackend().data.getAsJsonObject("tables").remove("news");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("Ma'lumotlarni yuklab bo'lmadi: HTTP 404", text(splash, R.id.message));
        assertFalse(splash.isFinishing());

        // The callbacks are called directly with a success that has an empty body: the version
        // saver does not report it as an error and the splash finishes.
        new DatabaseVersionSaver(splash).onResponse(null, Response.success(null));
        idle();
        assertTrue(splash.isFinishing());
        // The news loader with an empty body also goes on; waitFor lets the following steps run
        // until the version row is written, and the menu rows then match the backend.
        new NewsLoader(splash).onResponse(null, Response.success(null));
        waitFor(() -> count(splash.appManager, "databaseVersion") == 1);
        assertEquals(backend.rows("menu").size(), count(splash.appManager, "menu"));
    }

    @Test
    public void aDatabaseThatCannotBeCopiedStopsTheStart() {
        // A context whose data folder points at a path that doesn't exist, so the shipped database
        // has nowhere to be copied to.
        Context noFolder = new ContextWrapper(context) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo(super.getApplicationInfo());
                info.dataDir = "/nonexistent";
                return info;
            }
        };
        // assertThrows with Error also accepts any subclass, so the helper signals the failed copy
        // with an Error rather than an exception.
        assertThrows(Error.class, () -> new DatabaseHelper(noFolder).createDatabaseIfMissing());
    }
}
