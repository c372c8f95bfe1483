/*
 * Keeps a local database in step with a server whenever a Firebase Cloud Messaging message
 * arrives, and can post a status-bar notification that opens the news screen. Each incoming
 * message makes an asynchronous request for pending changes. The request carries the locally
 * stored database version and the saved auth token, and its reply goes to a callback that is
 * handed this service. The two static entry points let code holding only the service reference
 * reach dispatchChange and fetchDatabaseVersion. dispatchChange turns one table name and change
 * type into either a local delete or a fetch-by-id request with its own callback, and
 * fetchDatabaseVersion stores the server's current version. Both read the apiService and
 * localDatabase fields, which are set anew on every message.
 */
package uz.pdp.mobilset.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.database.DatabaseManager;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.service.callback.NotificationListCallback;
import app.service.callback.NotificationContactDataAltCallback;
import app.service.callback.NotificationContactDataCallback;
import app.service.callback.NotificationPagerDataAltCallback;
import app.service.callback.NotificationPagerDataCallback;
import app.service.callback.NotificationPagerDataSyncCallback;
import app.service.callback.NotificationPagerDataUpdateCallback;
import app.service.callback.NotificationServiceCategoryInsertCallback;
import app.service.callback.NotificationServiceCategoryUpdateCallback;
import app.service.callback.NotificationSmsCategoryUpdateCallback;
import app.service.callback.NotificationSmsCategoryInsertCallback;
import app.service.callback.NotificationMenuUpdateCallback;
import app.service.callback.NotificationNetworkInsertCallback;
import app.service.callback.NotificationNetworkUpdateCallback;
import app.service.callback.NotificationNewsInsertCallback;
import app.service.callback.NotificationNewsUpdateCallback;
import app.service.callback.NotificationOperatorUpdateCallback;
import app.service.callback.NotificationNetworkCategoryUpdateCallback;
import app.service.callback.NotificationDaqiqaCategoryInsertCallback;
import app.service.callback.NotificationDaqiqaCategoryUpdateCallback;
import app.service.callback.NotificationNetworkCategoryInsertCallback;
import app.service.callback.NotificationServiceInsertCallback;
import app.service.callback.NotificationServiceUpdateCallback;
import app.service.callback.NotificationTarifDataAltCallback;
import app.service.callback.NotificationTarifDataCallback;
import app.service.callback.NotificationUssdDataAltCallback;
import app.service.callback.NotificationUssdDataCallback;
import app.settings.PreferenceStore;

import java.util.List;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.DatabaseVersion;

public class NotificationService extends FirebaseMessagingService {

    /**
     * Assigned on every incoming message in onMessageReceived. dispatchChange and fetchDatabaseVersion
     * read it, so they must not run before that method has run at least once.
     */
    public ApiService apiService;
    /**
     * Copied from DatabaseManager.instance on each message. Every delete branch of dispatchChange
     * and the version write in fetchDatabaseVersion go through it, so like apiService it is null
     * until onMessageReceived has run.
     */
    public DatabaseManager localDatabase;

    /**
     * Firebase calls this when messages held for this device were dropped before delivery. Only a
     * log line is written, so no resync is started from here, and the next delivered message is
     * what catches the data up.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        System.out.println("ondeletemessage");
    }


    /**
     * Receives a new registration token. It is only printed: nothing in this class stores it or
     * sends it to the server.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        System.out.println(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // A fresh ApiService is built on every message and overwrites the shared field. Later
        // dispatchChange and fetchDatabaseVersion calls use whichever instance was set last.
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        localDatabase = DatabaseManager.instance;
        // The stored version tells the server which changes this device already has. The message
        // payload is never read, so every push just starts the same query for changes since that
        // version.
        Integer oldVersion = localDatabase.getDatabaseVersion().getVersion();
        String token = PreferenceStore.getInstance(this).getAuthToken();
        // enqueue returns at once and the reply is handled off this method by
        // NotificationListCallback. onMessageReceived therefore finishes before any local data has
        // changed.
        apiService.getNotification(oldVersion, token).enqueue(new NotificationListCallback(this));
    }

    // Entry points used by the response callbacks
    public static void checkVersion(NotificationService service) {
        service.fetchDatabaseVersion();
    }

    /**
     * The argument order (type, id, table) matches dispatchChange, so callers must pass the change
     * type first and the table name last.
     */
    public static void applyChange(NotificationService service, String type, String id, String table) {
        service.dispatchChange(type, id, table);
    }


    public final void showNotification(String title, String body, String company) {
        Intent intent = new Intent(this, MainActivity.class);
        // The keys "fragment" and "company" are the contract with MainActivity. Here the screen is
        // always "news", and company selects what it shows.
        intent.putExtra("fragment", "news");
          intent.putExtra("company", company);
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already on top of the task
        // instead of stacking a new one. In that case the extras arrive through onNewIntent rather
        // than onCreate.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent and
        // replaces its extras. Tapping any shown notification opens the company passed in the
        // latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Channel id "0" must exist as a notification channel on Android 8.0 and later, otherwise
        // the system does not display the notification. The default notification sound is set
        // explicitly, and auto-cancel removes the entry once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "0")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(body)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed id 1 means each new notification replaces the one before it rather than adding
        // a second entry.
        notificationManager.notify(1, builder.build());
    }


    // Applies a server-side change of one record to the local database
    public final void dispatchChange(String type, String id, String table) {
        System.out.println(type);
        System.out.println(id);
        System.out.println(table);
        // A switch on a String throws NullPointerException when table is null. An unknown table,
        // or a type its inner switch does not list, falls through with no effect and no error.
        switch (table) {
            // Insert and update fetch the same record by id but hand it to different callbacks, so
            // the two cases can be handled apart once the reply arrives. Delete needs no network
            // call and acts on the local row at once.
            case "sms":
                switch (type) {
                    case "insert": {
                        // The token is read from preferences in each branch rather than cached, so
                        // a token saved after the message arrived is still the one sent.
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        // Integer.valueOf throws NumberFormatException for a non-numeric id such
                        // as "abc" before anything is queued. For example, id "42" becomes
                        // getSmsById(token, 42).
                        apiService.getSmsById(currentToken, Integer.valueOf(id)).enqueue(new NotificationPagerDataCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getSmsById(currentToken, Integer.valueOf(id)).enqueue(new NotificationPagerDataSyncCallback(this));
                        break;
                    }
                    case "delete": {
                        // Runs synchronously on the thread that called dispatchChange, unlike
                        // insert and update, which finish later in their callbacks.
                        localDatabase.deleteSms(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "ussd":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getUssdById(currentToken, Integer.valueOf(id)).enqueue(new NotificationUssdDataCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getUssdById(currentToken, Integer.valueOf(id)).enqueue(new NotificationUssdDataAltCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteUssd(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "service":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getServiceById(currentToken, Integer.valueOf(id)).enqueue(new NotificationServiceInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getServiceById(currentToken, Integer.valueOf(id)).enqueue(new NotificationServiceUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteService(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "network":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNetworkById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNetworkInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNetworkById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNetworkUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteNetwork(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "news":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNewsById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNewsInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNewsById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNewsUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteNews(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            // Same three-way pattern as sms. For example, ("insert", "9", "contact") queues
            // getContactById(token, 9) with NotificationContactDataCallback, and ("delete", "9",
            // "contact") calls deleteContact(9).
            case "contact":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getContactById(currentToken, Integer.valueOf(id)).enqueue(new NotificationContactDataCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getContactById(currentToken, Integer.valueOf(id)).enqueue(new NotificationContactDataAltCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteContact(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            // Operators handle only updates. An insert or delete message for this table is ignored
            // without any log beyond the earlier prints.
            case "operator":
                switch (type) {
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getOperatorById(currentToken, Integer.valueOf(id)).enqueue(new NotificationOperatorUpdateCallback(this));
                        break;
                    }
                }
                break;
            // For example, dispatchChange("update", "7", "tarif") queues getTarifById(token, 7)
            // with NotificationTarifDataAltCallback, while "insert" would use
            // NotificationTarifDataCallback.
            case "tarif":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getTarifById(currentToken, Integer.valueOf(id)).enqueue(new NotificationTarifDataCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getTarifById(currentToken, Integer.valueOf(id)).enqueue(new NotificationTarifDataAltCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteTarif(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "smsCategory":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getSmsCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationSmsCategoryInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getSmsCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationSmsCategoryUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteSmsCategory(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "networkCategory":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNetworkCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNetworkCategoryInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getNetworkCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationNetworkCategoryUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteNetworkCategory(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "serviceCategory":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getServiceCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationServiceCategoryInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getServiceCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationServiceCategoryUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteServiceCategory(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            case "daqiqaCategory":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getDaqiqaCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationDaqiqaCategoryInsertCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getDaqiqaCategoryById(currentToken, Integer.valueOf(id)).enqueue(new NotificationDaqiqaCategoryUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteDaqiqaCategory(Integer.valueOf(id));
                        break;
                    }
                }
                break;
            // Menu items, like operators, handle only updates. Other change types for this table
            // do nothing.
            case "menu":
                switch (type) {
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getMenuItemById(currentToken, Integer.valueOf(id)).enqueue(new NotificationMenuUpdateCallback(this));
                        break;
                    }
                }
                break;
            // This branch reuses the pager-data callback family that the sms branch also uses, but
            // with the Alt and Update variants instead of the plain and Sync ones. Each table and
            // type pair therefore still reaches a different callback class.
            case "daqiqa":
                switch (type) {
                    case "insert": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getDaqiqaById(currentToken, Integer.valueOf(id)).enqueue(new NotificationPagerDataAltCallback(this));
                        break;
                    }
                    case "update": {
                        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
                        apiService.getDaqiqaById(currentToken, Integer.valueOf(id)).enqueue(new NotificationPagerDataUpdateCallback(this));
                        break;
                    }
                    case "delete": {
                        localDatabase.deleteDaqiqa(Integer.valueOf(id));
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Asks the server for its current database version and stores it locally. The next
     * onMessageReceived then reports that version as its starting point.
     */
    public final void fetchDatabaseVersion() {
        String currentToken = PreferenceStore.getInstance(this).getAuthToken();
        // On Android, Retrofit runs this callback on the main thread, so updateDatabaseVersion
        // runs there as well. It reads localDatabase as set at reply time, not at request time.
        apiService.getDatabaseVersion(currentToken).enqueue(new Callback<List<DatabaseVersion>>() {
            @Override
            public void onResponse(Call<List<DatabaseVersion>> call, Response<List<DatabaseVersion>> response) {
                // Retrofit leaves body null on a non-2xx reply, so an error status from the server
                // changes nothing locally.
                if (response.body() != null) {
                    if(response.body().size() > 0) {
                        // Only the first list element is kept. A reply holding two versions stores
                        // the first and ignores the second, and an empty list leaves the stored
                        // version as it was.
                        localDatabase.updateDatabaseVersion(response.body().get(0));
                    }
                }
            }

            // Network failures are dropped without logging. The local version stays at its old
            // value, so the next incoming message asks the server for the same range of changes
            // again.
            @Override
            public void onFailure(Call<List<DatabaseVersion>> call, Throwable t) {

            }
        });
    }


}
