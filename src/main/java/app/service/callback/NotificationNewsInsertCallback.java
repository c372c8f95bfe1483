/*
 * Stores a news item from a Retrofit response in the service's local database, then shows a
 * notification with its name and description in the stored language.
 */
package app.service.callback;

import app.settings.PreferenceStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.service.NotificationService;

public class NotificationNewsInsertCallback implements Callback<NewsData> {

    public final NotificationService service;

    public NotificationNewsInsertCallback(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NewsData> call, Response<NewsData> response) {

        // Retrofit gives a null body for any non-2xx response, so an error reply neither stores
        // nor notifies.
        if(response.body()!=null){
            service.localDatabase.insertNews(response.body());
            String lang = PreferenceStore.getInstance(service).getLang();
            // The title reads as name, then " : ", then company; the company goes again as the
            // last argument.
            service.showNotification(
                    response.body().getNameByLang(lang) + " : " + response.body().getCompany(),
                    response.body().getDescByLang(lang),
                    response.body().getCompany());
        }
    }

    @Override
    public void onFailure(Call<NewsData> call, Throwable t) {

    }
}
