/*
 * Retrofit callback that hands a fetched UssdData to insertUssd on the CheckDbService's database.
 * The Alt variant uses updateUssd instead.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbUssdDataCallback implements Callback<UssdData> {

    public final CheckDbService checkDbService;

    public CheckDbUssdDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<UssdData> call, Response<UssdData> response) {
        // A null body, as on an error response, skips the insert.
        if (response.body() != null) {
            checkDbService.database.insertUssd(response.body());
        }
    }

    /**
     * A failed call leaves the database as it was.
     */
    @Override
    public void onFailure(Call<UssdData> call, Throwable t) {

    }
}
