/*
 * Shows a dialog from the alert_view layout with the given title and text. Its share button sends
 * the share text plus a store link, and its call button dials the code through UssdCaller.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import uz.pdp.mobilset.R;

/**
 * The alert_view dialog of a list row: its title and text, a call button for its code (hidden for
 * "-") and a share button.
 */
public class CodeDialog {

    public static void show(Context context, String title, String text, String code, String shareText) {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_view, null, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.text)).setText(text);

        view.findViewById(R.id.share).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // The store link is built from the running app's package name, so it points to this
            // app's own listing.
            intent.putExtra(Intent.EXTRA_TEXT, shareText
                    + "\nhttp://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(intent, title));
        });

        Button callBtn = view.findViewById(R.id.btn);
        // A null code hides the button just as "-" does, so no dial attempt is made without a
        // code.
        if (code == null || code.equals("-"))
            callBtn.setVisibility(View.GONE);
        else
            callBtn.setOnClickListener(v -> UssdCaller.call(context, code));

        // The negative button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton(R.string.orqaga, null)
                .show();
    }
}
