package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.service.NotificationService;

/**
 * Retrofit callback passing a non-null response to the database's updateNews; failed calls are
 * silently ignored here.
 */
public class NotificationNewsUpdateCallback implements Callback<NewsData> {

    public final NotificationService service;

    public NotificationNewsUpdateCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NewsData> call, Response<NewsData> response) {
        // Retrofit leaves body() null for a non-2xx reply too, so error replies are dropped like
        // failures.
        if(response.body()!=null)
            service.localDatabase.updateNews(response.body());
    }

    /**
     * No retry: the stored news keeps its old data.
     */
    @Override
    public void onFailure(Call<NewsData> call, Throwable t) {

    }
}
