/*
 * Runs a location search on every edit of the query field and fills a leanback ArrayObjectAdapter
 * shown through an ItemBridgeAdapter in a RecyclerView. Each search disposes the previous
 * HttpTextDownloadTask, and only the task still held in searchTask may publish results; a failed
 * request or an empty query clears the list. resultIds runs parallel to the adapter, so openResult
 * maps a clicked item back to its id, pops the search off the parent back stack and posts a
 * TvFragmentTask built with 0 to the main fragment.
 */
package yo.tv;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;
import rs.core.MpLoggerKt;
import unnamed.HttpTextDownloadTask;
import unnamed.JsonUtils;
import unnamed.LocationSearchResultAdapter;
import unnamed.ServerConfig;
import unnamed.ThreadControllerHolder;
import unnamed.TouchEvent;
import unnamed.TvFragmentTask;
import unnamed.ValueHolder;
import yo.app.R;

/**
 * The TV's location search (from the main screen's Search): the typed text is looked up on the
 * weather server (request=search) and the found locations listed (LocationSearchResultAdapter, a
 * leanback presenter); a result clicked goes back to the main screen, which opens it.
 */
public class TvSearchFragment extends TvFragment {
    /**
     * Each entry is a ValueHolder wrapping a TouchEvent made from the location's name; its
     * position matches the id's position in resultIds.
     */
    public final ArrayObjectAdapter results = new ArrayObjectAdapter(new LocationSearchResultAdapter());
    /** The results' location ids, in the results' order. */
    public final ArrayList<String> resultIds = new ArrayList<>();
    /**
     * The latest request only; null when idle, after an empty query and after the view is
     * destroyed.
     */
    public HttpTextDownloadTask searchTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tv_search_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.tv_search_results);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new ItemBridgeAdapter(results));
        ((EditText) view.findViewById(R.id.tv_search_query)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so whitespace-only text counts as empty and clears results without a
                // request; every edit starts a new search.
                search(s.toString().trim());
            }
        });
        return view;
    }

    /** Looks the text up; a newer search replaces a running one. */
    public void search(String text) {
        if (searchTask != null) {
            // Dropped before anything else so an empty query also stops a running request.
            searchTask.dispose();
            searchTask = null;
        }
        // An empty query clears the list and leaves searchTask null.
        if (text.isEmpty()) {
            showResults(null);
            return;
        }
        HttpTextDownloadTask task = new HttpTextDownloadTask(ServerConfig.getWeatherServerUrl()
            + "?request=search&query=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
        task.onFinishSignal.add((unnamed.EventListener) event -> {
            // Results show only while this task is still the current one, so a finish from a
            // replaced task never overwrites newer results.
            if (task == searchTask) {
                showResults(task.isSuccess() ? task.resultText : null);
            }
        });
        searchTask = task;
        task.start();
    }

    void showResults(String json) {
        // Both lists are cleared together so their indices stay aligned.
        results.clear();
        resultIds.clear();
        ArrayList<ValueHolder> found = new ArrayList<>();
        if (json != null) {
            // Expects a top-level "locations" array whose elements each have "id" and "name"; id
            // and name are appended at the same index in the two lists.
            for (JsonElement location : JsonUtils.getArray(JsonUtils.parseJson(json), "locations")) {
                resultIds.add(JsonUtils.getString(location, "id"));
                found.add(new ValueHolder(new TouchEvent(JsonUtils.getString(location, "name"))));
            }
        }
        // Added in one call so the adapter gets a single range insert instead of one per location.
        results.addAll(0, found);
        MpLoggerKt.log("TvSearchFragment", "found " + resultIds);
    }

    /** Back to the main screen, which opens the result's location. */
    public void openResult(ValueHolder result) {
        // The item's position in the adapter is its id's position in resultIds.
        String id = resultIds.get(results.indexOf(result));
        FragmentManager manager = getParentFragmentManager();
        // Popping at once undoes showSearch's hide-and-add, so the main fragment is shown again
        // and is in getFragments before the task is posted.
        manager.popBackStackImmediate();
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof TvMainFragment) {
                // Every TvMainFragment in the manager gets the task.
                ThreadControllerHolder.getMain().post(new TvFragmentTask((TvFragment) fragment, id, 0));
            }
        }
    }

    @Override
    public FragmentManager getBackStackController() {
        // The search was added to the activity's back stack under "search", so back pops it there.
        return getParentFragmentManager();
    }

    @Override
    public boolean isBackBlocked() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Disposed with the view so no request keeps running for a view that is gone.
        if (searchTask != null) {
            searchTask.dispose();
            searchTask = null;
        }
        super.onDestroyView();
    }
}
