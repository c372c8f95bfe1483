package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.DatabaseManager;
import backend.BackendServer;
import app.fragments.NewsFragment;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.service.NotificationService;

/** Changes made on the backend reach the local copy through the worker and through a push message. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTestBase {

    /**
     * Tables that get an insert; operator and menu appear only in UPDATED, so they never get one.
     */
    public static final String[] INSERTED = {"smsCategory", "serviceCategory", "daqiqaCategory", "networkCategory",
            "sms", "daqiqa", "network", "service", "news", "contact", "tarif", "ussd"};
    public static final String[] UPDATED = {"smsCategory", "serviceCategory", "daqiqaCategory", "networkCategory",
            "operator", "menu", "sms", "daqiqa", "network", "service", "news", "contact", "tarif", "ussd"};

    public DatabaseManager db;

    @Before
    public void downloaded() throws Exception {
        firstStart();
        db = DatabaseManager.instance;
    }

    /** The column changed by an update, under the same name in the JSON and the table. */
    public static String column(String table) {
        return table.equals("menu") ? "infoKr" : table.equals("operator") || table.equals("contact") ? "descriptionKr" : "nameKr";
    }

    /** An insert of a copy of row 1 as row 100 in every table that takes inserts, an update of row 1 in
     * every table, and deletes of a USSD code and of an SMS category with its packages. */
    public void changeEverything() {
        for (String table : INSERTED) {
            // deepCopy keeps the backend's stored row unchanged; setting the id on the stored
            // object itself would turn row 1 into row 100.
            JsonObject copy = backend.rows(table).get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 100);
            backend.change("insert", table, copy);
        }
        // Updates run after the inserts, so each row 100 still holds row 1's value from before it
        // was changed.
        for (String table : UPDATED) {
            JsonObject row = backend.rows(table).get(0).getAsJsonObject().deepCopy();
            row.addProperty(column(table), "changed");
            backend.change("update", table, row);
        }
        // Only the category is deleted on the backend; the check that sms row 2 is gone as well
        // relies on the app removing the category's packages with it.
        backend.change("delete", "ussd", BackendServer.find(backend.rows("ussd"), 2));
        backend.change("delete", "smsCategory", BackendServer.find(backend.rows("smsCategory"), 2));
    }

    public String value(String table, String column, int id) {
        // Table and column are joined into the SQL text and only the id is bound; a missing row
        // gives null.
        try (Cursor c = db.database.rawQuery("SELECT " + column + " FROM " + table + " WHERE id=?", new String[]{id + ""})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public long count(String table) {
        return DatabaseUtils.queryNumEntries(db.database, table);
    }

    public void checkEverythingApplied() {
        for (String table : INSERTED)
            assertEquals(table, BackendServer.find(backend.rows(table), 100).get(column(table)).getAsString(), value(table, column(table), 100));
        for (String table : UPDATED)
            assertEquals(table, "changed", value(table, column(table), 1));
        assertEquals(null, value("ussd", "id", 2));
        assertEquals(null, value("smsCategory", "id", 2));
        assertEquals(null, value("sms", "id", 2));
        assertEquals(Integer.valueOf(backend.version()), db.getDatabaseVersion().getVersion());
    }

    /** Waits for the asynchronous writes, then names what is still missing. */
    public void waitUntilApplied() throws InterruptedException {
        try {
            // A failing check counts as not done yet; waitFor is expected to throw an
            // AssertionError when it gives up.
            waitFor(() -> {
                try {
                    checkEverythingApplied();
                    return true;
                } catch (AssertionError e) {
                    return false;
                }
            });
        } catch (AssertionError timedOut) {
            // Checking once more after the timeout makes the failure name the first table still
            // wrong instead of reporting only a timeout.
            checkEverythingApplied();
        }
    }

    /** Runs the periodic worker once more, as WorkManager does when its period comes round. */
    public void runWorker() throws Exception {
        // The test driver treats the period as elapsed for the first work under that unique name;
        // get(0) throws if no such work was enqueued.
        WorkManagerTestInitHelper.getTestDriver(context).setPeriodDelayMet(
                WorkManager.getInstance(context).getWorkInfosForUniqueWork("CheckDbService").get().get(0).getId());
    }

    public Notification posted() {
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // Exactly one notification must be posted, so both a missing and a duplicate one fail
        // here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void theWorkerAppliesEveryChangeStoresTheVersionAndPostsTheNews() throws Exception {
        changeEverything();
        runWorker();
        waitUntilApplied();

        Notification news = posted();
        assertEquals("Yangi tariflar : UZMOBILE", shadowOf(news).getContentTitle().toString());
        // The intent saved in the notification's PendingIntent relaunches MainActivity, which must
        // open NewsFragment at operator index 0.
        Intent tap = shadowOf(news.contentIntent).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        idle();
        NewsFragment opened = (NewsFragment) top(activity);
        assertEquals(0, opened.operatorIndex);
        assertEquals(3, opened.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aPushMessageAppliesEveryChangeAndPostsTheNews() throws Exception {
        changeEverything();
        // The stub base class passes this action on to onMessageReceived; the intent has no
        // extras, so the message carries no data.
        Robolectric.buildService(NotificationService.class, new Intent("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
        waitUntilApplied();
        assertEquals("UZMOBILE", shadowOf(posted().contentIntent).getSavedIntent().getStringExtra("company"));
    }

    @Test
    public void inANewProcessTheWorkerAndThePushServiceApplyTheChanges() throws Exception {
        changeEverything();
        // db is reassigned from newProcess(), so later reads of rows and of the version go through
        // what it returns.
        db = newProcess();
        runWorker();
        waitUntilApplied();

        JsonObject tarif = BackendServer.find(backend.rows("tarif"), 1).deepCopy();
        tarif.addProperty("nameKr", "pushed");
        backend.change("update", "tarif", tarif);
        db = newProcess();
        Robolectric.buildService(NotificationService.class, new Intent("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
        // A timeout here is not caught, so it fails with waitFor's own error.
        waitFor(() -> "pushed".equals(value("tarif", "nameKr", 1))
                && Integer.valueOf(backend.version()).equals(db.getDatabaseVersion().getVersion()));
    }

    @Test
    public void unknownTablesAndTypesLeaveTheDatabaseAsItWas() throws Exception {
        String tarif = value("tarif", "nameKr", 1);
        long tarifs = count("tarif");
        // Both entries go straight into backend.data, not through change(), so no backend table
        // changes: a "rename" of tarif row 1 at version 2 and an insert into a "tariff" table at
        // version 3.
        JsonObject rename = new JsonObject();
        rename.addProperty("version", 2);
        rename.addProperty("type", "rename");
        rename.addProperty("tableId", 1);
        rename.addProperty("tableName", "tarif");
        JsonObject unknown = rename.deepCopy();
        unknown.addProperty("version", 3);
        unknown.addProperty("type", "insert");
        unknown.addProperty("tableName", "tariff");
        backend.data.getAsJsonArray("changes").add(rename);
        backend.data.getAsJsonArray("changes").add(unknown);
        backend.data.addProperty("version", 3);

        runWorker();
        // The stored version reaching 3 shows both entries were read; the unchanged row, row count
        // and notification list then show neither was applied.
        waitFor(() -> Integer.valueOf(3).equals(db.getDatabaseVersion().getVersion()));
        assertEquals(tarif, value("tarif", "nameKr", 1));
        assertEquals(tarifs, count("tarif"));
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
