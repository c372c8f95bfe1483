/*
 * Retrofit callback that passes a fetched ContactData to updateContact on the
 * NotificationService's localDatabase. NotificationContactDataCallback calls insertContact for the
 * same type.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationContactDataAltCallback implements Callback<ContactData> {

    public final NotificationService notificationService;

    public NotificationContactDataAltCallback(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    @Override
    public void onResponse(Call<ContactData> call, Response<ContactData> response) {
        // Retrofit returns a null body for error responses, so only successful replies with
        // content are written.
        if (response.body() != null) {
            notificationService.localDatabase.updateContact(response.body());
        }
    }

    /**
     * A failed call leaves localDatabase unchanged.
     */
    @Override
    public void onFailure(Call<ContactData> call, Throwable t) {

    }
}
