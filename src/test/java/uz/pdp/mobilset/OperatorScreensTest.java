/*
 * Checks the operator screen and each screen its tiles open, on data downloaded by firstStart.
 * Before each test the setup method runs the first start, grants the call and phone-state
 * permissions, opens the main screen and taps the first operator card. Tests then tap tiles, rows
 * and dialog buttons through the AppTestBase helpers and read the intents that were started, the
 * texts shown and the adapter counts. Some tests detach and reattach a fragment to check its
 * rebuilt view, and two build adapters and parcels directly.
 */
package uz.pdp.mobilset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.ServiceAdapter;
import app.adapter.ServiceItem;
import app.adapter.ServicePagerAdapter;
import app.adapter.ServiceTabAdapter;
import app.fragments.HomeFragment;
import app.fragments.MainFragment;
import app.fragments.ServiceListFragment;
import app.fragments.NetworkListFragment;
import app.fragments.ServiceFragment;
import app.fragments.SimilarTarifFragment;
import app.fragments.TarifItemFragment;
import uz.pdp.mobilset.activities.MainActivity;
import uz.pdp.mobilset.models.NetworkPagerData;
import uz.pdp.mobilset.models.ServiceData;
import uz.pdp.mobilset.models.ServicePagerData;

/** The operator screen and the screens its tiles open, on the data the first start downloaded. */
@RunWith(RobolectricTestRunner.class)
public class OperatorScreensTest extends AppTestBase {

    /**
     * Set by the setup method before each test and read by background, currentPage and the tests.
     */
    public MainActivity activity;
    public MainFragment operator;

    @Before
    public void openUzmobile() throws Exception {
        // firstStart must come before startMain: it fills the database from the backend and
        // consumes the intent for the main screen that the splash started.
        firstStart();
        grantCalls();
        activity = startMain();
        operator = openOperator(activity, R.id.uzmobile);
    }

    public int background() {
        // The drawer layout's background is a plain colour drawable, which the slider recolours to
        // the colour of the operator shown.
        return ((ColorDrawable) activity.findViewById(R.id.drawer_layout).getBackground()).getColor();
    }

    @Test
    public void sliderWrapsBothWaysRecoloursAndTheHomeTileGoesBack() {
        // From page 0, previous wraps to the last page, index 4, and the background takes that
        // operator's colour; next from 4 then wraps back to 0.
        operator.prevButton.performClick();
        idle();
        assertEquals(4, operator.viewPager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.perfectum), background());

        operator.nextButton.performClick();
        idle();
        assertEquals(0, operator.viewPager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.uzmobile), background());

        // The same screen builds its view again with the same five pages
        activity.getSupportFragmentManager().beginTransaction().detach(operator).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(operator).commitNow();
        idle();
        assertEquals(5, operator.viewPager.getAdapter().getCount());

        // The home tile replaces the operator screen with HomeFragment.
        assertTrue(tap(activity, operator.homeLayout) instanceof HomeFragment);
    }

    @Test
    public void internetPackagesShowTabsPerCategoryAndCallTheBalanceCode() {
        tap(activity, operator.networkLayout);
        // Both views belong to the internet screen that the tap put on top of the container.
        TabLayout tabs = top(activity).getView().findViewById(R.id.tab);
        ViewPager pager = top(activity).getView().findViewById(R.id.pager);
        // Categories in their order: Daily (1) before Monthly (2)
        assertEquals(2, tabs.getTabCount());
        assertEquals("Kunlik", tabs.getTabAt(0).getText().toString());
        assertEquals("Oylik", tabs.getTabAt(1).getText().toString());

        // Moves to the second tab; idling lets the pager resume that page so currentPage can find
        // it.
        pager.setCurrentItem(1);
        idle();
        RecyclerView monthly = list(currentPage(NetworkListFragment.class));
        assertEquals(2, monthly.getAdapter().getItemCount());
        assertEquals("5 GB", rowText(monthly, 0, R.id.name));
        assertEquals("*147*1#", rowText(monthly, 0, R.id.ussd_value));

        // A row opens a dialog titled with the package name, and its button starts a call to the
        // package's code, with the hash sign encoded as %23 in the tel URI.
        row(monthly, 0).performClick();
        assertEquals("5 GB", dialogText(R.id.title));
        dialog().findViewById(R.id.btn).performClick();
        assertEquals("tel:*147*1%23", started(activity).getDataString());

        // The screen's own telInternet button places an ACTION_CALL to a code of its own, separate
        // from the package codes.
        top(activity).getView().findViewById(R.id.telInternet).performClick();
        Intent call = started(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*107%23", call.getDataString());

        // The same screen builds its view again: the same tabs, still on the monthly packages
        Fragment network = top(activity);
        activity.getSupportFragmentManager().beginTransaction().detach(network).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(network).commitNow();
        idle();
        // The tabs are looked up again because the reattached fragment has a new view.
        tabs = network.getView().findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("5 GB", rowText(list(currentPage(NetworkListFragment.class)), 0, R.id.name));
    }

    @Test
    public void tabsFollowTheOrderOfTheirCategoriesAndOneWithoutAnOrderKeepsItsPlace() {
        // The constructor reorders the passed lists in place: from orders 3, null, 2, 1 both the
        // categories and the items become 3, null, 1, 2, with the null entry left at index 1.
        List<ServiceData> categories = categories("3", null, "2", "1");
        List<ServiceItem> items = new ArrayList<>();
        for (ServiceData category : categories)
            items.add(new ServiceItem(category.getName(), new ArrayList<>(), 0));
        new ServiceTabAdapter(activity, activity.getSupportFragmentManager(), items, categories);
        assertEquals(Arrays.asList("3", null, "1", "2"), orders(categories));
        assertEquals(Arrays.asList("3", null, "1", "2"), items.stream().map(item -> item.title).collect(Collectors.toList()));

        // The pager adapter does the same for pages: null, 2, 1 becomes null, 1, 2, with the null
        // entry kept first, and the pages list follows the categories.
        categories = categories(null, "2", "1");
        List<ServiceAdapter> pages = new ArrayList<>();
        for (ServiceData category : categories)
            pages.add(new ServiceAdapter(category.getName(), new ArrayList<>(), 0, 0, "services"));
        new ServicePagerAdapter(activity, activity.getSupportFragmentManager(), pages, categories);
        assertEquals(Arrays.asList(null, "1", "2"), orders(categories));
        assertEquals(Arrays.asList(null, "1", "2"), pages.stream().map(page -> page.title).collect(Collectors.toList()));
    }

    /** Categories named after their orders. */
    public static List<ServiceData> categories(String... orders) {
        List<ServiceData> categories = new ArrayList<>();
        for (String order : orders)
            categories.add(new ServiceData(categories.size(), order, null, null, null, null, null, order, 1));
        return categories;
    }

    public static List<String> orders(List<ServiceData> categories) {
        return categories.stream().map(ServiceData::getOrder).collect(Collectors.toList());
    }

    @Test
    public void anEntryPassedInAParcelKeepsItsIdOperatorAndCategory() {
        Parcel parcel = Parcel.obtain();
        // Two entries are written into one parcel one after the other, so they must be read back
        // in the same order from the start.
        new ServicePagerData(7, "", "", "", "Musiqa", "", "", "*1#", "1", 2, 3).writeToParcel(parcel, 0);
        new NetworkPagerData(8, "5 GB", "", "", "", "", "", "", "", "", "", "", "", "*2#", "1", "", "", "", 4, 5).writeToParcel(parcel, 0);
        // Rewinds the parcel; reading would otherwise start after the written data.
        parcel.setDataPosition(0);
        ServicePagerData service = ServicePagerData.CREATOR.createFromParcel(parcel);
        NetworkPagerData network = NetworkPagerData.CREATOR.createFromParcel(parcel);
        // The last two constructor arguments come back as operator and category: 2 and 3 for the
        // service entry, 4 and 5 for the network entry.
        assertEquals(Arrays.asList(7, 2, 3, "Musiqa", "1"), Arrays.asList(service.id, service.operator, service.category, service.name, service.order));
        assertEquals(Arrays.asList(8, 4, 5, "5 GB", "*2#"), Arrays.asList(network.id, network.operator, network.category, network.nomi, network.ussd));
        // Returns the parcel to the platform's pool once both entries have been read.
        parcel.recycle();
    }

    @Test
    public void ussdCodesAreListedAndOpenTheirDialog() {
        RecyclerView codes = list(tap(activity, operator.ussdLayout));
        // The first operator has two USSD codes in the downloaded data; row lays the list out
        // before each text is read.
        assertEquals(2, codes.getAdapter().getItemCount());
        assertEquals("Balans", rowText(codes, 0, R.id.name));
        assertEquals("*150#", rowText(codes, 1, R.id.ussd_value));

        row(codes, 1).performClick();
        assertEquals("Mening raqamim", dialogText(R.id.title));
        // Sharing starts a chooser, so the text intent is the chooser's EXTRA_INTENT; its text
        // begins with the operator name, a dash, the code's name and the code on the next line.
        dialog().findViewById(R.id.share).performClick();
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Uzmobile - Mening raqamim\n*150#"));
    }

    @Test
    public void tariffOpensItsDetailsAndSimilarTariffsShowTheChipsOperator() {
        RecyclerView tarifs = list(tap(activity, operator.tarifLayout));
        assertEquals(2, tarifs.getAdapter().getItemCount());
        assertEquals("Ko'cha", rowText(tarifs, 0, R.id.name));

        // Tapping a row replaces the list with the TarifItemFragment of that tariff.
        TarifItemFragment details = (TarifItemFragment) tap(activity, row(tarifs, 0));
        assertEquals("Ko'cha", details.titleText.getText().toString());
        assertEquals("Ko'cha: 10 GB, 500 daqiqa", details.descText.getText().toString());
        details.callButton.performClick();
        assertEquals("tel:*111*1%23", started(activity).getDataString());
        // The info button opens a dialog with the tariff's full terms, found by its text anywhere
        // in the dialog's window.
        details.infoButton.performClick();
        assertTrue(dialogShows("Ko'cha to'liq shartlar"));
        // Sharing a tariff also goes through a chooser, and the text begins with the operator and
        // the tariff name.
        activity.findViewById(R.id.shareTarif).performClick();
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Uzmobile - Ko'cha\n"));

        SimilarTarifFragment similar = (SimilarTarifFragment) tap(activity, details.similarTarifsButton);
        // The Uzmobile chip: no similar tariff of its own operator
        assertEquals(View.VISIBLE, similar.nodata.getVisibility());
        RecyclerView chips = similar.tarifList;
        // Chip 1 is the second operator; tapping its container shows that operator's similar
        // tariff and hides the no-data view.
        assertEquals("Ums", rowText(chips, 1, R.id.text));
        row(chips, 1).findViewById(R.id.cont).performClick();
        assertEquals(View.GONE, similar.nodata.getVisibility());
        assertEquals("Chaqmoq", similar.nameView.getText().toString());
        // Chip 2 switches the tariff shown to the third operator's.
        row(chips, 2).findViewById(R.id.cont).performClick();
        assertEquals("Erkin", similar.nameView.getText().toString());
        // The checked chip takes its operator's colour, the others stay white
        assertEquals(ContextCompat.getColor(activity, R.color.ucell), chipColor(chips, 2));
        assertEquals(ContextCompat.getColor(activity, R.color.colorWhite), chipColor(chips, 1));
        // The connect button calls the code of the tariff now shown, the one of chip 2.
        similar.connectButton.performClick();
        assertEquals("tel:*333*1%23", started(activity).getDataString());

        // The same screen builds its view again with the same four chips
        activity.getSupportFragmentManager().beginTransaction().detach(similar).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(similar).commitNow();
        assertEquals(4, similar.tarifList.getAdapter().getItemCount());
    }

    public static int chipColor(RecyclerView chips, int position) {
        // Each chip row is a CardView; the default colour of its background colour list is the one
        // compared.
        return ((CardView) row(chips, position)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void servicesSmsAndMinutesShowTheirCategoriesItemsAndBalanceButtons() {
        ServiceFragment services = (ServiceFragment) tap(activity, operator.servicesLayout);
        // The first operator has one services category, so the pager has one page, and the balance
        // button is hidden here, unlike on the SMS and minutes screens below.
        assertEquals(1, services.pagerAdapter.getCount());
        assertEquals("Ko'ngilochar", services.pagerAdapter.getPageTitle(0));
        assertEquals(View.GONE, services.telButton.getVisibility());
        RecyclerView items = list(currentPage(ServiceListFragment.class));
        assertEquals("Musiqa", rowText(items, 0, R.id.name));
        row(items, 1).performClick();
        assertEquals("Munajjimlar bashorati", dialogText(R.id.title));
        dialog().findViewById(R.id.btn).performClick();
        assertEquals("tel:*100*6%23", started(activity).getDataString());
        // Pops back to the operator screen so the next tile can be tapped.
        activity.getSupportFragmentManager().popBackStackImmediate();

        ServiceFragment sms = (ServiceFragment) tap(activity, operator.smsLayout);
        // The SMS screen is the same ServiceFragment class; the toolbar title set on the activity
        // tells it apart.
        assertEquals("SMS", ((Toolbar) activity.findViewById(R.id.home_bg_top)).getTitle().toString());
        assertEquals("100 SMS", rowText(list(currentPage(ServiceListFragment.class)), 0, R.id.name));
        // On the SMS and minutes screens the balance button is shown and calls that section's own
        // code.
        sms.telButton.performClick();
        assertEquals("tel:*106%23", started(activity).getDataString());
        activity.getSupportFragmentManager().popBackStackImmediate();

        ServiceFragment minutes = (ServiceFragment) tap(activity, operator.daqiqaLayout);
        assertEquals("100 daqiqa", rowText(list(currentPage(ServiceListFragment.class)), 0, R.id.name));
        minutes.telButton.performClick();
        assertEquals("tel:*105%23", started(activity).getDataString());
    }

    /** The resumed page of the top screen's pager. */
    public Fragment currentPage(Class<? extends Fragment> type) {
        // Of the child fragments of the given type, reduce keeps the last one that is resumed, and
        // get throws if none is.
        return top(activity).getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed()).reduce((a, b) -> b).get();
    }

    @Test
    public void contactsAreListedAndATapCallsThem() {
        RecyclerView contacts = list(tap(activity, operator.operatorLayout));
        assertEquals(2, contacts.getAdapter().getItemCount());
        assertEquals("Aloqa markazi", rowText(contacts, 0, R.id.name));
        row(contacts, 1).performClick();
        // The plus sign of the contact's international number is encoded as %2B in the tel URI.
        assertEquals("tel:%2B998712000000", started(activity).getDataString());
    }

    @Test
    public void newsOfTheOperatorShowNewestFirstAndOpenTheirLink() {
        RecyclerView news = list(tap(activity, operator.newsLayout));
        assertEquals(2, news.getAdapter().getItemCount());
        assertEquals("Bayram bonusi", rowText(news, 0, R.id.name));
        assertEquals("Yangi tariflar", rowText(news, 1, R.id.name));

        row(news, 0).performClick();
        assertTrue(dialogShows("Bayram bonusi batafsil"));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent link = started(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example/2", link.getDataString());
    }

    @Test
    public void balanceTileCallsTheOperatorsBalanceCode() {
        // One step of next moves to the second page, so the balance tile calls that operator's
        // balance code.
        operator.nextButton.performClick();
        idle();
        operator.balansLayout.performClick();
        assertEquals("tel:*100%23", started(activity).getDataString());
    }
}
