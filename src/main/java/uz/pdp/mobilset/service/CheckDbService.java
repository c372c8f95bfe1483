/*
 * Runs as a WorkManager job that asks the server for changes after the local database version and
 * applies them to local rows one at a time. doWork reads the stored version and auth token,
 * enqueues the notification request and returns at once, handing this worker to
 * CheckDbNotificationListCallback. syncEntity turns one method, id and table triple either into a
 * direct local delete or into a fetch by id whose callback also receives this worker, and
 * showNotification posts a notification that opens MainActivity when tapped. The api and database
 * fields are set only inside doWork, so syncEntity must not run before it.
 */
package uz.pdp.mobilset.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.database.DatabaseManager;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.service.callback.CheckDbContactDataAltCallback;
import app.service.callback.CheckDbContactDataCallback;
import app.service.callback.CheckDbPagerDataAltCallback;
import app.service.callback.CheckDbPagerDataCallback;
import app.service.callback.CheckDbPagerDataRefreshCallback;
import app.service.callback.CheckDbPagerDataSyncCallback;
import app.service.callback.CheckDbDaqiqaCategoryInsertCallback;
import app.service.callback.CheckDbSmsCategoryInsertCallback;
import app.service.callback.CheckDbSmsCategoryUpdateCallback;
import app.service.callback.CheckDbMenuUpdateCallback;
import app.service.callback.CheckDbNetworkUpdateCallback;
import app.service.callback.CheckDbNetworkInsertCallback;
import app.service.callback.CheckDbNewsInsertCallback;
import app.service.callback.CheckDbNewsUpdateCallback;
import app.service.callback.CheckDbNotificationListCallback;
import app.service.callback.CheckDbOperatorUpdateCallback;
import app.service.callback.CheckDbServiceCategoryUpdateCallback;
import app.service.callback.CheckDbDaqiqaCategoryUpdateCallback;
import app.service.callback.CheckDbServiceCategoryInsertCallback;
import app.service.callback.CheckDbNetworkCategoryInsertCallback;
import app.service.callback.CheckDbNetworkCategoryUpdateCallback;
import app.service.callback.CheckDbServiceUpdateCallback;
import app.service.callback.CheckDbServiceInsertCallback;
import app.service.callback.CheckDbTarifDataAltCallback;
import app.service.callback.CheckDbTarifDataCallback;
import app.service.callback.CheckDbUssdDataAltCallback;
import app.service.callback.CheckDbUssdDataCallback;
import app.settings.PreferenceStore;

import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;

public class CheckDbService extends Worker {

    /**
     * Kept from the constructor so showNotification and the preference reads in syncEntity can
     * still reach the app after doWork has returned.
     */
    public Context context;
    /**
     * Null until doWork creates it; every insert and update branch of syncEntity dereferences it,
     * so calling syncEntity first throws NullPointerException.
     */
    public ApiService api;
    /**
     * Taken from DatabaseManager.instance in doWork; the delete branches of syncEntity act on it
     * directly with no network round trip.
     */
    public DatabaseManager database;

    public CheckDbService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Prints a marker to standard output each time the job starts.
        System.out.println("Service ga kirdi");

        // A new ApiService proxy is built on every run from the Retrofit object RetrofitClient
        // returns, and it is stored in the field so syncEntity reuses it.
        api = RetrofitClient.getRetrofit().create(ApiService.class);
        // If DatabaseManager.instance is still null here, the next line throws
        // NullPointerException and WorkManager records the job as failed instead of successful.
        database = DatabaseManager.instance;
        // The local version goes in as the first argument of getNotification with the token
        // second, the reverse of the by-id calls in syncEntity, where the token comes first.
        Integer currentDatabaseVersion = database.getDatabaseVersion().getVersion();
        String bearer = PreferenceStore.getInstance(context).getAuthToken();

        // enqueue is asynchronous, so the response arrives later through the callback, after
        // doWork has already returned; the callback holds this worker and can call syncEntity and
        // showNotification through it.
        api.getNotification(currentDatabaseVersion, bearer).enqueue(new CheckDbNotificationListCallback(this));

        // Success is reported as soon as the request is queued, so WorkManager does not retry the
        // job when the request or the later sync fails.
        return Result.success();
    }

    // Applies one server-side change (insert, update or delete of a row in the given table) to the local database.
    public final void syncEntity(String method, String id, String table) {

        // Writes the three raw arguments to standard output before dispatching on them.
        System.out.println(method);
        System.out.println(id);
        System.out.println(table);

        // Read from PreferenceStore again in each fetch branch, so a token changed between calls
        // is picked up; the delete branches never read it.
        String bearer;

        // Switching on a String throws NullPointerException when table is null, and a table name
        // matching no case leaves the method without doing anything; likewise a null method throws
        // at method.equals, while an unknown method does nothing.
        switch (table) {
            // Every table follows one pattern: insert and update fetch the row by id and pass this
            // worker to a callback class chosen by table and method, while delete removes the row
            // locally. Integer.valueOf(id) throws NumberFormatException for a non-numeric id such
            // as "abc", and that exception leaves this method.
            case "smsCategory":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    // Example: syncEntity("insert", "12", "smsCategory") calls
                    // getSmsCategoryById(bearer, 12) and hands the response to
                    // CheckDbSmsCategoryInsertCallback.
                    api.getSmsCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbSmsCategoryInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getSmsCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbSmsCategoryUpdateCallback(this));
                } else if (method.equals("delete")) {
                    // Example: syncEntity("delete", "7", "smsCategory") calls deleteSmsCategory(7)
                    // at once, with no server call.
                    database.deleteSmsCategory(Integer.valueOf(id));
                }
                break;
            case "serviceCategory":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getServiceCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbServiceCategoryInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getServiceCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbServiceCategoryUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteServiceCategory(Integer.valueOf(id));
                }
                break;
            case "daqiqaCategory":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getDaqiqaCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbDaqiqaCategoryInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getDaqiqaCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbDaqiqaCategoryUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteDaqiqaCategory(Integer.valueOf(id));
                }
                break;
            case "networkCategory":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNetworkCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNetworkCategoryInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNetworkCategoryById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNetworkCategoryUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteNetworkCategory(Integer.valueOf(id));
                }
                break;
            // Operators accept only update; an insert or delete for this table is ignored.
            case "operator":
                if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getOperatorById(bearer, Integer.valueOf(id)).enqueue(new CheckDbOperatorUpdateCallback(this));
                }
                break;
            // Menu rows likewise accept only update, fetched through getMenuItemById.
            case "menu":
                if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getMenuItemById(bearer, Integer.valueOf(id)).enqueue(new CheckDbMenuUpdateCallback(this));
                }
                break;
            // sms uses the pager-data callbacks: CheckDbPagerDataCallback for insert and
            // CheckDbPagerDataRefreshCallback for update.
            case "sms":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getSmsById(bearer, Integer.valueOf(id)).enqueue(new CheckDbPagerDataCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    // Example: syncEntity("update", "42", "sms") fetches getSmsById(bearer, 42)
                    // and passes the result to CheckDbPagerDataRefreshCallback.
                    api.getSmsById(bearer, Integer.valueOf(id)).enqueue(new CheckDbPagerDataRefreshCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteSms(Integer.valueOf(id));
                }
                break;
            // daqiqa also goes through pager-data callbacks, but separate ones: the Alt class for
            // insert and the Sync class for update.
            case "daqiqa":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getDaqiqaById(bearer, Integer.valueOf(id)).enqueue(new CheckDbPagerDataAltCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getDaqiqaById(bearer, Integer.valueOf(id)).enqueue(new CheckDbPagerDataSyncCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteDaqiqa(Integer.valueOf(id));
                }
                break;
            // network and service each have their own Insert and Update callback classes, as the
            // category tables do.
            case "network":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNetworkById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNetworkInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNetworkById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNetworkUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteNetwork(Integer.valueOf(id));
                }
                break;
            case "service":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getServiceById(bearer, Integer.valueOf(id)).enqueue(new CheckDbServiceInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getServiceById(bearer, Integer.valueOf(id)).enqueue(new CheckDbServiceUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteService(Integer.valueOf(id));
                }
                break;
            case "news":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNewsById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNewsInsertCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getNewsById(bearer, Integer.valueOf(id)).enqueue(new CheckDbNewsUpdateCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteNews(Integer.valueOf(id));
                }
                break;
            // contact, tarif and ussd share one naming scheme: the plain callback class handles
            // insert and the Alt class handles update.
            case "contact":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getContactById(bearer, Integer.valueOf(id)).enqueue(new CheckDbContactDataCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getContactById(bearer, Integer.valueOf(id)).enqueue(new CheckDbContactDataAltCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteContact(Integer.valueOf(id));
                }
                break;
            case "tarif":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getTarifById(bearer, Integer.valueOf(id)).enqueue(new CheckDbTarifDataCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getTarifById(bearer, Integer.valueOf(id)).enqueue(new CheckDbTarifDataAltCallback(this));
                } else if (method.equals("delete")) {
                    database.deleteTarif(Integer.valueOf(id));
                }
                break;
            case "ussd":
                if (method.equals("insert")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getUssdById(bearer, Integer.valueOf(id)).enqueue(new CheckDbUssdDataCallback(this));
                } else if (method.equals("update")) {
                    bearer = PreferenceStore.getInstance(context).getAuthToken();

                    api.getUssdById(bearer, Integer.valueOf(id)).enqueue(new CheckDbUssdDataAltCallback(this));
                } else if (method.equals("delete")) {
                    // Example: syncEntity("delete", "3", "ussd") calls deleteUssd(3) directly,
                    // like every other delete branch.
                    database.deleteUssd(Integer.valueOf(id));
                }
                break;
        }
    }


    /**
     * Builds a notification showing title and body as given; tapping it opens MainActivity with
     * the extra fragment set to "news" and company set to the table argument.
     */
    public final void showNotification(String title, String body, String table) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragment", "news");
        intent.putExtra("company", table);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing the
        // activities above it and delivering the intent to that instance instead of stacking a new
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call update the same PendingIntent,
        // so tapping an older notification carries the extras of the latest call.
        PendingIntent notifyIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Posts on channel id "0"; on Android 8 and later the notification appears only if a
        // channel with that id exists. setAutoCancel dismisses it when tapped.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "0")
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(notifyIntent)
                        .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed id 1 makes each call replace the previous notification, so after several
        // changes only the last title and body stay visible.
        notificationManager.notify(1, builder.build());
    }
}
