package uz.pdp.mobilset;

import android.app.Application;

import app.database.DatabaseManager;

/**
 * Opens the local database once per process, before any entry point runs: the splash screen, a
 * notification's tap, the background worker or the push service.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity, worker or service starts, so each of them finds the database
        // open.
        DatabaseManager.getInstance(this).createDatabase().openDatabase();
    }
}
