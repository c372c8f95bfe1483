/*
 * Retrofit callback that reads a list of DatabaseVersion entries and records only its first entry
 * through updateDatabaseVersion on the CheckDbService's database.
 */
package app.service.callback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.DatabaseVersion;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbVersionListCallback implements Callback<List<DatabaseVersion>> {

    public final CheckDbService checkDbService;

    public CheckDbVersionListCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<List<DatabaseVersion>> call, Response<List<DatabaseVersion>> response) {
        // A null body and an empty list both skip the update. With three entries, only the one at
        // index 0 is saved and the other two are dropped.
        if (response.body() != null && response.body().size() > 0) {
            checkDbService.database.updateDatabaseVersion(response.body().get(0));
        }
    }

    @Override
    public void onFailure(Call<List<DatabaseVersion>> call, Throwable t) {

    }
}
