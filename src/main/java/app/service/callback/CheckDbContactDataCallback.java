/*
 * Retrofit callback that passes a fetched ContactData to insertContact on the CheckDbService's
 * database. The Alt variant sends the same type to updateContact, so the callback attached to a
 * request decides insert or update.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbContactDataCallback implements Callback<ContactData> {

    public final CheckDbService checkDbService;

    public CheckDbContactDataCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ContactData> call, Response<ContactData> response) {
        // A null body, which Retrofit returns for error responses, skips the insert.
        if (response.body() != null) {
            checkDbService.database.insertContact(response.body());
        }
    }

    @Override
    public void onFailure(Call<ContactData> call, Throwable t) {

    }
}
