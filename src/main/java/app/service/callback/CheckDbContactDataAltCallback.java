/*
 * Retrofit callback that passes a fetched ContactData to updateContact on the database held by the
 * CheckDbService. CheckDbContactDataCallback takes the same type to insertContact instead.
 */
package app.service.callback;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.service.CheckDbService;

public class CheckDbContactDataAltCallback implements Callback<ContactData> {

    public final CheckDbService checkDbService;

    public CheckDbContactDataAltCallback(CheckDbService checkDbService) {
        this.checkDbService = checkDbService;
    }

    @Override
    public void onResponse(Call<ContactData> call, Response<ContactData> response) {
        // Retrofit gives a null body for non-2xx replies, so only successful replies with content
        // reach updateContact.
        if (response.body() != null) {
            checkDbService.database.updateContact(response.body());
        }
    }

    @Override
    public void onFailure(Call<ContactData> call, Throwable t) {

    }
}
