package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.api.MenuItem;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's updateMenu; failed calls are
 * silently ignored here.
 */
public class NotificationMenuUpdateCallback implements Callback<MenuItem> {

    public final NotificationService service;

    public NotificationMenuUpdateCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<MenuItem> call, Response<MenuItem> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses leave the menu
        // unchanged.
        if(response.body()!=null)
            service.localDatabase.updateMenu(response.body());
    }

    /**
     * Nothing is retried or logged, so the stored menu stays as it was.
     */
    @Override
    public void onFailure(Call<MenuItem> call, Throwable t) {

    }
}
