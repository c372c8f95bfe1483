package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragments.MainFragment;
import uz.pdp.mobilset.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheFiveOperatorsOfTheShippedDatabaseAndOpensTheTappedOne() {
        openDatabase();
        MainActivity activity = startMain();

        String[] ids = {"uzmobile", "ums", "ucell", "beeline", "perfectum"};
        String[] names = {"Uzmobile", "Mobiuz", "Ucell", "Beeline", "Perfectum"};
        for (int i = 0; i < ids.length; i++) {
            int title = activity.getResources().getIdentifier("title_" + ids[i], "id", activity.getPackageName());
            assertEquals(names[i], ((TextView) activity.findViewById(title)).getText().toString());
        }
        assertEquals("Davlat mobil operatori", text(activity, R.id.desc_uzmobile));

        activity.findViewById(R.id.perfectum).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MainFragment operatorScreen = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(4, operatorScreen.viewPager.getCurrentItem());
    }
}
