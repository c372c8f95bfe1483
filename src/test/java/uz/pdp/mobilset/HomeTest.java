package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragments.MainFragment;
import uz.pdp.mobilset.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheFiveOperatorsOfTheShippedDatabaseAndOpensTheTappedOne() {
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

    @Test
    public void namesFollowTheChosenLanguage() {
        context.getSharedPreferences("settings", 0).edit().putString("lang", "ru").commit();
        MainActivity activity = startMain();
        assertEquals("Государственный мобильный оператор", text(activity, R.id.desc_uzmobile));
    }

    @Test
    public void anOperatorWithoutDataShowsEmptyScreens() {
        MainActivity activity = startMain();
        MainFragment operator = openOperator(activity, R.id.beeline);

        Fragment internet = tap(activity, operator.networkLayout);
        assertEquals(0, ((TabLayout) internet.getView().findViewById(R.id.tab)).getTabCount());
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(0, list(tap(activity, operator.ussdLayout)).getAdapter().getItemCount());
    }
}
