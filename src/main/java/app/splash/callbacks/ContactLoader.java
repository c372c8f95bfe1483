/*
 * Retrofit callback in the splash loading chain: a successful contact response is stored row by
 * row through the activity's appManager, then the Daqiqa category request is queued with the same
 * token.
 */
package app.splash.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import uz.pdp.mobilset.activities.SplashActivity;
import uz.pdp.mobilset.models.ContactData;
import uz.pdp.mobilset.models.api.ContactList;

public class ContactLoader implements Callback<ContactList> {

    public final SplashActivity activity;

    public ContactLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContactList> call, Response<ContactList> response) {
        if (response.isSuccessful()) {
            ContactList contactList = response.body();
            if (contactList != null)
                for (ContactData contact : contactList.getList()) activity.appManager.insertContact(contact);
            // Queued only after every contact is inserted, so the next step starts once this one's
            // rows are written; an HTTP error skips it and ends the chain.
            activity.apiService.getDaqiqaCategory(activity.token).enqueue(new DaqiqaCategoryLoader(activity));
        } else
            SplashActivity.reportError(activity, new IOException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<ContactList> call, Throwable t) {
        SplashActivity.reportError(activity, t);
    }

}
