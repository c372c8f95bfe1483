/*
 * The host's part of a run, for the README's start command: Robolectric stands in for the device.
 * It starts the backend stand-in on its data file, launches SplashActivity, lets the looper and
 * the network run until the splash hands on to MainActivity, starts that, and prints what the
 * home screen shows. WorkManager and Picasso get started as a device's startup providers would.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.BackendServer;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures())
            System.out.println("Run failed: " + failure.getMessage());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/data.json")).start();
        System.setProperty("api.url", backend.url());
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 30_000;
        while (!splash.isFinishing() && splash.findViewById(R.id.progress).getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        backend.stop();
        if (!splash.isFinishing())
            throw new AssertionError("The splash screen stayed: " + ((TextView) splash.findViewById(R.id.message)).getText());

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Home screen:");
        int[][] cards = {{R.id.title_uzmobile, R.id.desc_uzmobile}, {R.id.title_ums, R.id.desc_ums},
                {R.id.title_ucell, R.id.desc_ucell}, {R.id.title_beeline, R.id.desc_beeline},
                {R.id.title_perfectum, R.id.desc_perfectum}};
        for (int[] card : cards)
            System.out.println("  " + ((TextView) main.findViewById(card[0])).getText()
                    + " - " + ((TextView) main.findViewById(card[1])).getText());
    }
}
