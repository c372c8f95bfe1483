/*
 * First step of the splash download chain, queued right after login. Each news item in a
 * successful reply is inserted through the activity's database manager, and then the menu request
 * is sent with MenuLoader. A failed status or a network error goes to reportError, and no further
 * request is made.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.NewsData;
import uz.pdp.mobilset.models.api.NewsDataList;

public class NewsLoader implements Callback<NewsDataList> {

    public final SplashActivity activity;

    public NewsLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<NewsDataList> call, Response<NewsDataList> response) {
        if (response.isSuccessful()) {
            // Prints the number of received news items to standard output.
            if (response.body() != null) System.out.println(response.body().getList().size());
            NewsDataList newsDataList = response.body();
            if (newsDataList != null)
                for (NewsData newsData : newsDataList.getList())
                    activity.appManager.insertNews(newsData);
            activity.apiService.getMenu(activity.token).enqueue(new MenuLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<NewsDataList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
