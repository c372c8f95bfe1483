/*
 * Retrofit callback that inserts a non-null NewsData body through the service's database and then
 * posts a notification. The notification is titled "<localized name> : <company>", uses the
 * localized description and passes the company as its third argument; failed calls do nothing.
 */
package app.service.callback;

import app.settings.PreferenceStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbNewsInsertCallback implements Callback<NewsData> {

    public final CheckDbService service;

    public CheckDbNewsInsertCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NewsData> call, Response<NewsData> response) {
        if(response.body()!=null){
            service.database.insertNews(response.body());
            // The language is read when the response arrives, so the notification follows the
            // current setting.
            String lang = PreferenceStore.getInstance(service.context).getLang();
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
