package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's updateNews; failed calls are
 * silently ignored here.
 */
public class CheckDbNewsUpdateCallback implements Callback<NewsData> {

    public final CheckDbService service;

    public CheckDbNewsUpdateCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NewsData> call, Response<NewsData> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses leave the news row
        // unchanged.
        if(response.body()!=null)
            service.database.updateNews(response.body());
    }

    /**
     * Nothing is retried or logged, so the stored news stays as it was.
     */
    @Override
    public void onFailure(Call<NewsData> call, Throwable t) {

    }
}
