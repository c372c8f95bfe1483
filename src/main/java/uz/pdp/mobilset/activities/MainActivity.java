package uz.pdp.mobilset.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import app.fragments.HomeFragment;
import app.fragments.NewsFragment;
import uz.pdp.mobilset.R;

/**
 * Hosts every screen in its container, under a shared toolbar with the search buttons.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * News companies in slider order, as NewsFragment's titles list them.
     */
    public static final List<String> NEWS_COMPANIES = Arrays.asList("UZMOBILE", "MOBIUZ", "UCELL", "BEELINE", "PERFECTUM");

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.home_bg_top);
        setupToolbar();

        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        openNews(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openNews(intent);
    }

    /**
     * A notification starts this activity with fragment=news and the news item's company.
     */
    public void openNews(Intent intent) {
        if (!"news".equals(intent.getStringExtra("fragment")) || intent.getStringExtra("company") == null)
            return;
        int index = NEWS_COMPANIES.indexOf(intent.getStringExtra("company").toUpperCase());
        if (index < 0)
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("operator", index);
        Fragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(fragment.toString())
                .commit();
    }

    /**
     * Gives the toolbar back its home look after a screen changed its title and back arrow.
     */
    public void setupToolbar() {
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationIcon(null);
    }

    /**
     * Recolours the screen for the operator chosen in the slider.
     */
    public void setOperatorColor(String company) {
        int color;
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
