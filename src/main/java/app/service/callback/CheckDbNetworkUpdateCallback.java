package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback passing a non-null response to the database's updateNetwork; failed calls are
 * silently ignored here.
 */
public class CheckDbNetworkUpdateCallback implements Callback<NetworkPagerData> {

    public final CheckDbService service;

    public CheckDbNetworkUpdateCallback(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NetworkPagerData> call, Response<NetworkPagerData> response) {
        // Retrofit gives a null body for non-2xx replies, so error responses leave the row
        // unchanged.
        if(response.body()!=null)
            service.database.updateNetwork(response.body());
    }

    /**
     * Nothing is retried or logged, so the stored package stays as it was.
     */
    @Override
    public void onFailure(Call<NetworkPagerData> call, Throwable t) {

    }
}
