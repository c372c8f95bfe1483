/*
 * Retrofit callback that hands a fetched UssdData to updateUssd on the CheckDbService's database.
 * CheckDbUssdDataCallback uses insertUssd for the same type.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.UssdData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbUssdDataAltCallback implements Callback<UssdData> {

    public final CheckDbService checkDbService;

    public CheckDbUssdDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<UssdData> call, Response<UssdData> response) {
        // Retrofit gives a null body on non-2xx replies, so those make no update.
        if (response.body() != null) {
            checkDbService.database.updateUssd(response.body());
        }
    }

    /**
     * A failure writes nothing.
     */
    @Override
    public void onFailure(Call<UssdData> call, Throwable t) {

    }
}
