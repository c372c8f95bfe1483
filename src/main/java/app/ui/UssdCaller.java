/*
 * Dials a code with ACTION_CALL once CALL_PHONE is granted; without that permission the method
 * only asks for it and returns, so the user must tap again. On API 23 or later with
 * READ_PHONE_STATE also granted, two or more call-capable accounts bring up a dialog of their
 * labels, and the tapped row's account is attached to the call intent.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SimSlotAdapter;
import uz.pdp.mobilset.R;

/**
 * Places a call to a USSD code or phone number. With more than one active SIM the user first picks
 * the slot to call from.
 */
public class UssdCaller {

    public static void call(Context context, String code) {
        // Both permissions are requested with request code 1; when no Activity is found in the
        // context chain, nothing is requested.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Activity activity = findActivity(context);
            if (activity != null)
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE}, 1);
            return;
        }
        // Uri.encode turns the # of a USSD code into %23, which the dialer would otherwise drop
        Uri uri = Uri.parse("tel:" + Uri.encode(code));

        // Stays empty when the account list cannot be read, which leads to the plain call below.
        List<PhoneAccountHandle> accounts = new ArrayList<>();
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && telecom != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            accounts = telecom.getCallCapablePhoneAccounts();

        // With zero or one account the system picks the line itself, so a single-SIM phone calls
        // at once.
        if (accounts.size() < 2) {
            context.startActivity(new Intent(Intent.ACTION_CALL, uri));
            return;
        }

        // Labels are added in the accounts' order, so row pos of the list maps to
        // finalAccounts.get(pos).
        ArrayList<String> slots = new ArrayList<>();
        for (PhoneAccountHandle account : accounts)
            slots.add(String.valueOf(telecom.getPhoneAccount(account).getLabel()));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        SimSlotAdapter adapter = new SimSlotAdapter(slots);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.sim_tanlang)
                .setView(list)
                .create();
        // A lambda needs an effectively final variable, and accounts is reassigned above.
        List<PhoneAccountHandle> finalAccounts = accounts;
        adapter.listener = pos -> {
            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, finalAccounts.get(pos));
            context.startActivity(intent);
            dialog.dismiss();
        };
        dialog.show();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears, as with a themed wrapper around an
     * activity; an application context ends the loop with null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
