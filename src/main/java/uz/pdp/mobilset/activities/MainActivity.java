package uz.pdp.mobilset.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import app.database.DatabaseManager;
import app.fragments.HomeFragment;
import app.fragments.NewsFragment;
import app.settings.PreferenceStore;
import uz.pdp.mobilset.R;
import uz.pdp.mobilset.models.api.MenuItem;

/**
 * Hosts every screen in its container, under a shared toolbar with the search buttons, beside the
 * side menu.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * News companies in slider order, as NewsFragment's titles list them.
     */
    public static final List<String> NEWS_COMPANIES = Arrays.asList("UZMOBILE", "MOBIUZ", "UCELL", "BEELINE", "PERFECTUM");

    public Toolbar toolbar;
    public DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.home_bg_top);
        drawer = findViewById(R.id.drawer_layout);
        setupToolbar();
        setupMenu();

        // Only on a fresh start; after recreation, such as a language change, the fragment manager
        // restores the screens it showed.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        // Runs on every create, recreation included, with the intent that started the activity.
        openNews(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the latest notification rather than the first launch.
        setIntent(intent);
        openNews(intent);
    }

    /**
     * A notification starts this activity with fragment=news and the news item's company.
     */
    public void openNews(Intent intent) {
        if (!"news".equals(intent.getStringExtra("fragment")) || intent.getStringExtra("company") == null)
            return;
        // Upper-cased so "ucell" matches "UCELL". The index is NewsFragment's operator argument;
        // for example "Ucell" gives 2.
        int index = NEWS_COMPANIES.indexOf(intent.getStringExtra("company").toUpperCase());
        // A company missing from the list opens nothing.
        if (index < 0)
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("operator", index);
        Fragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        // Added over the current screen and put on the back stack, so back returns to it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    /**
     * Gives the toolbar back its home look after a screen changed its title and back arrow: its
     * navigation button opens the side menu.
     */
    public void setupToolbar() {
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationIcon(R.drawable.menu_button);
        toolbar.setNavigationContentDescription(R.string.menyu);
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
    }

    /**
     * Fills the side menu from the menu table's first row: its info in the chosen language and its
     * links. A language button stores the choice and shows the screens again in it.
     */
    public void setupMenu() {
        String lang = PreferenceStore.getInstance(this).getLang();
        List<MenuItem> items = DatabaseManager.instance.getMenuItems();
        // With an empty table, the info and links keep their layout defaults and do nothing on
        // tap.
        if (!items.isEmpty()) {
            MenuItem menu = items.get(0);
            ((TextView) findViewById(R.id.menu_info)).setText(lang.equals("ru") ? menu.getInfoRu()
                    : lang.equals("en") ? menu.getInfo() : menu.getInfoKr());
            openOnClick(R.id.menu_bot, new Intent(Intent.ACTION_VIEW, Uri.parse(menu.getBotUrl())));
            openOnClick(R.id.menu_facebook, new Intent(Intent.ACTION_VIEW, Uri.parse(menu.getFacebook())));
            openOnClick(R.id.menu_instagram, new Intent(Intent.ACTION_VIEW, Uri.parse(menu.getInstagram())));
            // ACTION_SENDTO with mailto: is answered only by mail apps.
            openOnClick(R.id.menu_email, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + menu.getEmail())));
        }
        String[] langs = {"uz", "ru", "en"};
        int[] buttons = {R.id.lang_uz, R.id.lang_ru, R.id.lang_en};
        // langs and buttons are paired by index, so both arrays must stay in the same order.
        for (int i = 0; i < langs.length; i++) {
            String chosen = langs[i];
            findViewById(buttons[i]).setOnClickListener(v -> {
                PreferenceStore.getInstance(this).setLang(chosen);
                // Rebuilds the activity so the menu and every screen read the new language.
                recreate();
            });
        }
    }

    public void openOnClick(int id, Intent intent) {
        findViewById(id).setOnClickListener(v -> startActivity(intent));
    }

    /**
     * Recolours the screen for the operator chosen in the slider.
     */
    public void setOperatorColor(String company) {
        int color;
        // company must not be null. Keys are lower case; anything unlisted falls to the uzmobile
        // colour.
        switch (company) {
            case "ums": color = R.color.ums; break;
            case "ucell": color = R.color.ucell; break;
            case "beeline": color = R.color.beeline; break;
            case "perfectum": color = R.color.perfectum; break;
            default: color = R.color.uzmobile;
        }
        findViewById(R.id.drawer_layout).setBackgroundColor(ContextCompat.getColor(this, color));
    }
}
