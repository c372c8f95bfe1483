/*
 * Checks the home screen and the side menu of MainActivity. The first test reads the five operator
 * cards from the database shipped with the app, with no backend, and opens the tapped one. The
 * second downloads data through firstStart, opens the drawer, follows a menu link and switches the
 * language. The last opens an operator that has no data in the shipped database and expects empty
 * tab and list screens.
 */
package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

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
            // Title ids follow the pattern title_ plus the operator id, so they are looked up by
            // name at run time instead of through R.
            int title = activity.getResources().getIdentifier("title_" + ids[i], "id", activity.getPackageName());
            assertEquals(names[i], ((TextView) activity.findViewById(title)).getText().toString());
        }
        assertEquals("Davlat mobil operatori", text(activity, R.id.desc_uzmobile));

        // The fifth card is tapped; idling the main looper lets the fragment transaction that
        // opens the operator screen run.
        activity.findViewById(R.id.perfectum).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MainFragment operatorScreen = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The operator screen opens with its pager on index 4, the same position the tapped card
        // has among the five.
        assertEquals(4, operatorScreen.viewPager.getCurrentItem());
    }

    @Test
    public void theSideMenuShowsTheDownloadedInfoOpensItsLinksAndChoosesTheLanguage() throws Exception {
        firstStart();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ArrayList<View> menuButton = new ArrayList<>();
        // The toolbar's navigation button has no id of its own here; it is found by its content
        // description.
        activity.toolbar.findViewsWithText(menuButton, "Menyu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menuButton.get(0).performClick();
        // The drawer slides in as frames are drawn
        for (int frame = 0; frame < 60; frame++) {
            // computeScroll advances the drawer's scroller, and each 16 ms idle runs one frame's
            // callbacks; the 60 steps give the slide time to finish before the check.
            activity.drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
        // The menu texts come from the data that firstStart downloaded into the database.
        assertEquals("Ilova haqida", text(activity, R.id.menu_info));

        activity.findViewById(R.id.menu_instagram).performClick();
        Intent link = started(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link comes from the downloaded menu data and is opened as a plain view intent.
        assertEquals("https://instagram.example/operators", link.getDataString());

        activity.findViewById(R.id.lang_ru).performClick();
        idle();
        // The text is read through the controller's current activity after the tap, and the
        // description now shows in Russian.
        assertEquals("Государственный мобильный оператор", text(controller.get(), R.id.desc_uzmobile));
    }

    @Test
    public void anOperatorWithoutDataShowsEmptyScreens() {
        MainActivity activity = startMain();
        // No firstStart here, so only the shipped database is used; for this operator it holds no
        // internet categories and no USSD codes.
        MainFragment operator = openOperator(activity, R.id.beeline);

        Fragment internet = tap(activity, operator.networkLayout);
        assertEquals(0, ((TabLayout) internet.getView().findViewById(R.id.tab)).getTabCount());
        // Pops back to the operator screen so its USSD tile can be tapped next; the empty adapter
        // still exists and reports zero rows.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(0, list(tap(activity, operator.ussdLayout)).getAdapter().getItemCount());
    }
}
