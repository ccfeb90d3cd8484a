package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.Presenter;

import yo.tv.TvSearchFragment;

/** A click on a row, by kind: 11 opens a TV location search result (in the search's fragment); 5 a help page's provider button. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Presenter.ViewHolder viewHolder;
    public final Object item;

    public ClickAction(int kind, Presenter.ViewHolder viewHolder, Object item) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    /** Kind 5: the button of a help page about the weather provider opens the provider's settings. */
    public ClickAction(int kind, WeatherProviderHelpPage page, HelpController controller) {
        this.kind = kind;
        this.viewHolder = null;
        this.item = controller;
        this.page = page;
    }

    public WeatherProviderHelpPage page;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // Page 2 is about the current weather (its settings screen); the others about the forecast.
                new HelpEventHandler((HelpController) item, page.id == 2 ? 2 : 4).onEvent(null);
                return;
            case 11:
                TvSearchFragment search = FragmentManager.findFragment(viewHolder.view);
                search.openResult((ValueHolder) item);
                return;
            default:
                throw new IllegalArgumentException("ClickAction kind " + kind);
        }
    }
}
