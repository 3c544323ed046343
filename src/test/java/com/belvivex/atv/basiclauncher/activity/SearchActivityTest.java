package com.belvivex.atv.basiclauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvivex.atv.basiclauncher.MainLooper;
import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.stubs.SearchServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity search(String keyword, int action) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_view);
        field.setText(keyword);
        // onEditorAction runs the field's editor action listener with the given action id, as the
        // keyboard's action key would.
        field.onEditorAction(action);
        return activity;
    }

    @Test
    public void keywordListsTheMatchingItemsFromTheService() throws Exception {
        HttpServer server = SearchServer.start();
        try {
            SearchActivity activity = search("OCEAN", EditorInfo.IME_ACTION_SEARCH);
            RecyclerView results = activity.findViewById(R.id.search_recycle);
            // The list is read only after idleUntil's condition, at least one child, holds.
            MainLooper.idleUntil(() -> results.getChildCount() > 0);

            // Titles go into a set because SearchServer reads the catalog files through a
            // DirectoryStream, whose order is not specified, so results can arrive in any order.
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < results.getChildCount(); i++) {
                titles.add(((TextView) results.getChildAt(i).findViewById(R.id.content_title)).getText().toString());
            }
            // OCEAN matches these two titles because SearchServer lower-cases both the title and
            // the query before comparing.
            assertEquals(Set.of("Ocean Diaries", "Ocean Rescue"), titles);
            assertEquals(View.GONE, activity.findViewById(R.id.search_progress).getVisibility());
            results.getChildAt(0).performClick();
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://video.example/"));

            // A fresh activity searching for a keyword that no title contains gets an empty items
            // array, which is expected to toast No Content Found.
            search("no such title", EditorInfo.IME_ACTION_SEARCH);
            MainLooper.idleUntil(() -> "No Content Found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void emptyKeywordOrAnotherActionSendsNothing() {
        for (SearchActivity activity : new SearchActivity[] {search("", EditorInfo.IME_ACTION_SEARCH),
                search("ocean", EditorInfo.IME_ACTION_DONE)}) {
            assertEquals("Enter Keyword & try again...", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.search_progress).getVisibility());
        }
    }

    @Test
    public void serviceDownToastsTheFailure() {
        SearchActivity activity = search("ocean", EditorInfo.IME_ACTION_SEARCH);
        // No server is started in this test, so the connection to search.example is expected to
        // fail, and the toast begins with that failure message.
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect to search.example"));
        assertEquals(View.GONE, activity.findViewById(R.id.search_progress).getVisibility());
    }

    @Test
    public void serviceErrorStatusToastsItsMessage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 80), 0);
        server.createContext("/api/search", exchange -> {
            // Status 500 with a response length of -1 sends no body; the toast is expected to
            // carry the status's reason phrase.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            SearchActivity activity = search("ocean", EditorInfo.IME_ACTION_SEARCH);
            MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.search_progress).getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void homeSearchButtonOpensSearch() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search button is the parent of search_container. Only a DPAD_CENTER key-down is
        // dispatched, and that alone is expected to start SearchActivity.
        View button = (View) home.findViewById(R.id.search_container).getParent();
        button.requestFocus();
        button.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
