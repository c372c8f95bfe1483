/*
 * Retrofit callback that passes a fetched TarifData to updateTarif on the CheckDbService's
 * database. CheckDbTarifDataCallback sends the same type to insertTarif.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.TarifData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbTarifDataAltCallback implements Callback<TarifData> {

    public final CheckDbService checkDbService;

    public CheckDbTarifDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<TarifData> call, Response<TarifData> response) {
        // Only successful replies with a body get written, since Retrofit leaves the body null on
        // error responses.
        if (response.body() != null) {
            checkDbService.database.updateTarif(response.body());
        }
    }

    @Override
    public void onFailure(Call<TarifData> call, Throwable t) {

    }
}
