package app.service.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.service.CheckDbService;

/**
 * Retrofit callback inserting a non-null network pager response into the service database;
 * failures are ignored and nothing is retried.
 */
public class CheckDbServiceNetworkPagerLoader implements Callback<NetworkPagerData> {

    public final CheckDbService service;

    public CheckDbServiceNetworkPagerLoader(CheckDbService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<NetworkPagerData> call, Response<NetworkPagerData> response) {
        if(response.body()!=null)
            service.database.insert(response.body());
    }

    @Override
    public void onFailure(Call<NetworkPagerData> call, Throwable t) {

    }
}
