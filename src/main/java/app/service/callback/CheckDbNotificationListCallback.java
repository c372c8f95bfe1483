/*
 * Retrofit callback for the notification list. It hands each entry's type, table id (as a string)
 * and table name to service.syncEntity in list order. It then requests the database version with
 * the stored auth token and lets CheckDbVersionListCallback handle the reply.
 */
package app.service.callback;

import app.settings.PreferenceStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.Notification;
import uz.pdp.mobilset.models.api.NotificationList;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbNotificationListCallback implements Callback<NotificationList> {

    public final CheckDbService service;

    public CheckDbNotificationListCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NotificationList> call, Response<NotificationList> response) {
        if(response.body()!=null){
            for (Notification notification : response.body().getList()){
                service.syncEntity(notification.getType(), String.valueOf(notification.getTableId()), notification.getTableName());
            }
            // The version request is sent only after a non-null list body, so a failed or empty
            // response ends the chain here.
            service.api.getDatabaseVersion(
                            PreferenceStore.getInstance(service.context).getAuthToken())
                    .enqueue(new CheckDbVersionListCallback(service));
        }
    }

    @Override
    public void onFailure(Call<NotificationList> call, Throwable t) {

    }
}
