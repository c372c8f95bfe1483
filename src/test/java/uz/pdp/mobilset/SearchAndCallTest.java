/*
 * Robolectric tests of the search screen and of USSD calling through UssdCaller, each on a
 * MainActivity built by start(). search() submits a query in the SearchView and returns the result
 * list of the fragment that was on top before the query went in. The calling tests check the
 * intent handed out: '#' is percent-encoded, a second SIM is picked from a list in a dialog and
 * travels as the phone-account extra, and without the call permission only a permission request is
 * started.
 */
package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragments.SearchFragment;
import app.ui.UssdCaller;
import uz.pdp.mobilset.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchAndCallTest extends AppTestBase {

    public MainActivity activity;

    @Before
    public void start() throws Exception {
        firstStart();
        activity = startMain();
    }

    public RecyclerView search(String query) {
        // The fragment is taken before the query is submitted, so a search screen must already be
        // on top; each test opens one by a tap first.
        SearchFragment fragment = (SearchFragment) top(activity);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, true);
        idle();
        return fragment.resultList;
    }

    @Test
    public void searchFromAnOperatorFindsOnlyItsRowsAndCallsTheResult() {
        grantCalls();
        openOperator(activity, R.id.uzmobile);
        tap(activity, activity.findViewById(R.id.search));
        RecyclerView results = search("150");

        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Mening raqamim", rowText(results, 0, R.id.name));
        row(results, 0).findViewById(R.id.cont).performClick();
        assertEquals("Uzmobile - Mening raqamim", dialogText(R.id.title));
        dialog().findViewById(R.id.btn).performClick();
        // The dialled code *150# appears with its '#' percent-encoded as %23 in the tel: URI.
        assertEquals("tel:*150%23", started(activity).getDataString());
    }

    @Test
    public void searchFromHomeCoversEveryOperatorAndTable() {
        tap(activity, activity.findViewById(R.id.searchHome));
        // The code of two operators' USSD rows; "sms" in SMS names and descriptions of both
        assertEquals(2, search("*150").getAdapter().getItemCount());
        assertEquals(2, search("sms").getAdapter().getItemCount());
    }

    @Test
    public void withTwoSimsTheUserPicksTheSlotTheCallGoesOutOn() {
        grantCalls();
        TelecomManager telecom = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
        PhoneAccountHandle[] sims = new PhoneAccountHandle[2];
        for (int i = 0; i < 2; i++) {
            sims[i] = new PhoneAccountHandle(new ComponentName(activity, MainActivity.class), "sim" + i);
            telecom.registerPhoneAccount(PhoneAccount.builder(sims[i], "SIM " + (i + 1))
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
            shadowOf(telecom).enablePhoneAccount(sims[i], true);
        }

        UssdCaller.call(activity, "*100#");
        idle();
        // The slot list is reached by going up two levels from the first row's text view; the cast
        // fails if the row layout nests that view differently.
        RecyclerView slots = (RecyclerView) dialog().findViewById(R.id.text).getParent().getParent();
        assertEquals("SIM 2", rowText(slots, 1, R.id.text));
        row(slots, 1).performClick();

        Intent call = started(activity);
        assertEquals("tel:*100%23", call.getDataString());
        // Picking row 1, the second SIM, puts sims[1], whose id is "sim1", into the call intent as
        // its phone-account extra.
        assertEquals(sims[1], call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }

    @Test
    public void withoutThePhonePermissionItIsAskedForAndNothingIsCalled() {
        UssdCaller.call(activity, "*100#");
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(activity).getAction());
        // The first started() gave the permission request and this one gives null, so no call
        // intent followed it; grantCalls() is not called in this test.
        assertNull(started(activity));
    }
}
