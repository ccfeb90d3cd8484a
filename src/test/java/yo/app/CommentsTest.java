/*
 * Tests the comments screen from end to end against CommentServer. Each test opens MainActivity
 * with the "comments" extra and waits until the comments fragment's view model reports loaded. It
 * then types and clicks through views found by key with AppStart.find, and checks both the rows on
 * screen and the server's own comment list. Rows come from a walk of the list's view tree that
 * takes every visible, non-empty TextView in order, so names, bodies and links such as "Reply" or
 * "Like (2)" each count as a separate row. The server, the "comments.account" property, sign-in,
 * DebugFlags and the home location are all global, so @Before and @After reset them.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommentsFragment;
import unnamed.CommentsRepository;
import yo.activity.MainActivity;
import yo.lib.mp.model.YoModel;
import yo.server.CommentServer;

/**
 * The comments on the landscape shown, opened by MainActivity's "comments" extra, against the
 * comments server's replacement (a tall screen, so that the list shows every row).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class CommentsTest {

    /**
     * reset puts the server's comments back to their seeded set, so "before" counts and
     * comments.get(0) mean the same thing in every test. signOut makes each test begin signed out,
     * which refusesAnEmptyCommentAndShowsAFailedPost asserts.
     */
    @Before
    public void freshServer() throws Exception {
        CommentServer.start();
        CommentServer.reset();
        System.clearProperty("comments.account");
        new CommentsRepository().signOut();
    }

    @After
    public void forgetHome() {
        YoModel.INSTANCE.getLocationManager().homeId = null;
        System.clearProperty("comments.account");
        // The flag is static: moderatorUnbansInDebugMode sets it, and without this line it would
        // carry over into later tests.
        unnamed.DebugFlags.enabled = false;
    }

    static MainActivity open(String landscapeId) throws Exception {
        return open(new Intent(Intent.ACTION_MAIN).putExtra("landscapeId", landscapeId));
    }

    static MainActivity open(Intent intent) throws Exception {
        yo.server.WeatherServer.start();
        // The caller's intent is changed in place. Every open gets the same location and the
        // comments extra on top of whatever landscape or thread extras the caller set.
        intent.putExtra("locationId", "2643743").putExtra("comments", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The three conditions are checked in order (the fragment, then its view model, then
        // isLoaded), so none is read while the one before it is still null. Boolean.TRUE.equals
        // treats a value not yet set as not loaded.
        MainScreenTest.runUntil(() -> comments(activity) != null && comments(activity).viewModel != null
            && Boolean.TRUE.equals(comments(activity).viewModel.isLoaded.getValue()));
        return activity;
    }

    static CommentsFragment comments(MainActivity activity) {
        // Returns null until a fragment tagged "comments" is added, and open's wait relies on
        // that.
        return (CommentsFragment) activity.getSupportFragmentManager().findFragmentByTag("comments");
    }

    /** The texts of the list's rows, in order. */
    static List<String> rows(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        // Only views under commentList are collected, so views outside the list are not rows.
        collect(comments(activity).getView().findViewById(R.id.commentList), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // The walk visits a parent before its children, which keeps the rows in screen order. An
        // EditText is a TextView too, so one with text inside the list would also count.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static View view(MainActivity activity, String key) {
        // The search starts at the decor view, so a key resolves in any fragment shown in the
        // activity's window.
        return AppStart.find(activity.getWindow().getDecorView(), key);
    }

    static void click(MainActivity activity, String key) throws Exception {
        // performClick only calls the listener. Results that depend on the server appear after the
        // looper runs, which is why clicks are followed by until or runUntil.
        view(activity, key).performClick();
    }

    static void type(MainActivity activity, String key, String text) {
        ((TextView) view(activity, key)).setText(text);
    }

    static void until(MainActivity activity, String rowText) throws Exception {
        MainScreenTest.runUntil(() -> rows(activity).contains(rowText));
        // The check repeats after the wait with the rows as its message, so a condition that never
        // held fails and shows what was on screen.
        assertTrue(rows(activity).toString(), rows(activity).contains(rowText));
    }

    @Test
    public void eachLandscapeShowsItsOwnComments() throws Exception {
        MainActivity village = open("com.yowindow.village");
        List<String> rows = rows(village);
        // containsAll ignores order. "Like (2)" is the like link of the seeded comment whose score
        // likesAndUnlikes moves to 3 and back.
        assertTrue(rows.toString(), rows.containsAll(List.of("Olga", "The village under snow is lovely", "Ivan",
            "The cat on the fence is my favourite", "Where is the tractor going?", "Reply", "Like (2)")));
        assertFalse(rows.contains("Planes taxiing all night"));
        assertEquals("Comments: 2", ((TextView) view(village, "commentsTitle")).getText().toString());

        MainActivity airport = open("com.yowindow.airport");
        assertTrue(rows(airport).toString(), rows(airport).contains("Planes taxiing all night"));
        assertFalse(rows(airport).contains("The village under snow is lovely"));

        // A comment's thread (as a reply notification would open it): its root and replies, the reply box on it.
        MainActivity thread = open(new Intent(Intent.ACTION_MAIN).putExtra("hex", "v2").putExtra("domain", "weather.example"));
        assertEquals(List.of("Olga", "The village under snow is lovely", "Ivan", "The cat on the fence is my favourite"),
            rows(thread).stream().filter(t -> !t.equals("Reply") && !t.startsWith("Like")).collect(java.util.stream.Collectors.toList()));
        assertEquals("Reply to Ivan", ((TextView) view(thread, "usernameText")).getText().toString());
    }

    @Test
    public void signsInWithGoogleThenPosts() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        type(activity, "messageEditText", "Hello from the test");
        click(activity, "sendButton");
        until(activity, "Hello from the test");
        assertTrue(CommentsRepository.isSignedIn());
        assertEquals("Signed in as Ann", ((TextView) view(activity, "signInStatus")).getText().toString());
        // The new comment is listed first, so its author's name is the first row.
        assertEquals("Ann", rows(activity).get(0));
        // Checks the server as well, so a row that is shown only on the device would not pass.
        assertTrue(CommentServer.comments.stream().anyMatch(c -> c.markdown.equals("Hello from the test") && c.commenterHex.equals("ann")));
    }

    /** With the device in Russian the app signs in with VK ID: the sheet's code is exchanged for a commenter token. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "ru-rRU-w360dp-h1400dp")
    public void signsInWithVkIdsCodeExchangeThenPosts() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        type(activity, "messageEditText", "Privet");
        click(activity, "sendButton");
        until(activity, "Privet");
        assertTrue(CommentsRepository.isSignedIn());
        // The token came from commenter/token/new, and vk_callback bound it to Ann.
        String token = YoModel.settings.getString("commenterToken");
        assertTrue(token, token.startsWith("ct-new-"));
        assertTrue(CommentServer.comments.stream().anyMatch(c -> c.markdown.equals("Privet") && c.commenterHex.equals("ann")));
    }

    @Test
    public void repliesEditsAndDeletes() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        click(activity, "replyLink");
        assertEquals("Reply to Olga", ((TextView) view(activity, "usernameText")).getText().toString());
        type(activity, "commentEditText", "Thank you");
        click(activity, "addCommentMessageButton");
        until(activity, "Thank you");
        // parentHex "v1" ties the reply to the comment it answers, Olga's root.
        assertTrue(CommentServer.comments.stream().anyMatch(c -> c.markdown.equals("Thank you") && c.parentHex.equals("v1")));

        click(activity, "text=Edit");
        // Edit fills the box with the comment's current text, and the same addCommentMessageButton
        // then saves the change.
        assertEquals("Thank you", ((TextView) view(activity, "commentEditText")).getText().toString());
        type(activity, "commentEditText", "Thank you, Olga");
        click(activity, "addCommentMessageButton");
        until(activity, "Thank you, Olga");
        assertTrue(CommentServer.comments.stream().anyMatch(c -> c.markdown.equals("Thank you, Olga")));

        click(activity, "text=Delete");
        // The row must leave the screen while the server keeps the comment, marked deleted, as the
        // next two checks show.
        MainScreenTest.runUntil(() -> !rows(activity).contains("Thank you, Olga"));
        assertFalse(rows(activity).contains("Thank you, Olga"));
        assertTrue(CommentServer.comments.stream().anyMatch(c -> c.markdown.equals("Thank you, Olga") && c.deleted));
    }

    @Test
    public void likesAndUnlikes() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        click(activity, "likeLink");
        until(activity, "Liked (3)");
        // The row updates first and the server's score is awaited separately. comments.get(0) is
        // the seeded comment whose score goes from 2 to 3 and back to 2.
        MainScreenTest.runUntil(() -> CommentServer.comments.get(0).score() == 3);
        assertEquals(3, CommentServer.comments.get(0).score());
        click(activity, "likeLink");
        until(activity, "Like (2)");
        MainScreenTest.runUntil(() -> CommentServer.comments.get(0).score() == 2);
        assertEquals(2, CommentServer.comments.get(0).score());
    }

    @Test
    public void blocksACommenter() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        type(activity, "messageEditText", "Signing in");
        click(activity, "sendButton");
        // A post is made first so that an account is signed in before Block is clicked.
        until(activity, "Signing in");
        click(activity, "text=Block");
        // The list reloads (empty while it loads) without Olga's comments.
        MainScreenTest.runUntil(() -> !rows(activity).contains("Olga") && rows(activity).contains("Where is the tractor going?"));
        assertFalse(rows(activity).toString(), rows(activity).contains("The village under snow is lovely"));
        assertTrue(rows(activity).contains("Where is the tractor going?"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Olga blocked"));

        // The blocked accounts, with their unblock; back to the comments, Olga's come back.
        click(activity, "blockedLink");
        // instanceof is false while "blockedList" is not found, so the wait tolerates a screen
        // that is not yet laid out. Exactly one entry is expected.
        MainScreenTest.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("commenters") != null
            && AppStart.find(activity.getWindow().getDecorView(), "blockedList") instanceof ViewGroup
            && ((ViewGroup) view(activity, "blockedList")).getChildCount() == 1);
        assertEquals("Blocked accounts", ((TextView) view(activity, "blockedTitle")).getText().toString());
        click(activity, "text=Unblock");
        MainScreenTest.runUntil(() -> ((ViewGroup) view(activity, "blockedList")).getChildCount() == 0);
        assertEquals("No accounts", ((TextView) view(activity, "blockedEmpty")).getText().toString());
        // Back leaves the blocked accounts for the comments, which reload with Olga's comment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        until(activity, "The village under snow is lovely");
    }

    @Test
    public void moderatorUnbansInDebugMode() throws Exception {
        unnamed.DebugFlags.enabled = true;
        // The debug flag and the "max" account together open the banned list through bannedLink.
        // forgetHome clears both.
        System.setProperty("comments.account", "max");
        MainActivity activity = open("com.yowindow.village");
        type(activity, "messageEditText", "Signing in");
        click(activity, "sendButton");
        until(activity, "Signing in");
        click(activity, "bannedLink");
        MainScreenTest.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("commenters") != null
            && AppStart.find(activity.getWindow().getDecorView(), "blockedList") instanceof ViewGroup
            && ((ViewGroup) view(activity, "blockedList")).getChildCount() == 1);
        assertEquals("Banned accounts", ((TextView) view(activity, "blockedTitle")).getText().toString());
        List<String> names = new ArrayList<>();
        collect(view(activity, "blockedList"), names);
        // collect is reused on the banned list, whose texts include each account's name.
        assertTrue(names.toString(), names.contains("Pete"));
        click(activity, "text=Unban");
        MainScreenTest.runUntil(() -> ((ViewGroup) view(activity, "blockedList")).getChildCount() == 0);
    }

    @Test
    public void refusesAnEmptyCommentAndShowsAFailedPost() throws Exception {
        MainActivity activity = open("com.yowindow.village");
        int before = CommentServer.comments.size();
        type(activity, "messageEditText", "   ");
        // Text of only spaces disables sendButton. The click is still made, and the checks after
        // 300 ms show that it neither signed in nor added a comment.
        assertFalse(view(activity, "sendButton").isEnabled());
        click(activity, "sendButton");
        MainScreenTest.run(300);
        assertFalse(CommentsRepository.isSignedIn());
        assertEquals(before, CommentServer.comments.size());

        // A banned commenter's post: the server refuses it, and the screen shows its message.
        System.setProperty("comments.account", "pete");
        type(activity, "messageEditText", "Spam");
        click(activity, "sendButton");
        MainScreenTest.runUntil(() -> view(activity, "errorText").getVisibility() == View.VISIBLE);
        assertEquals("You are banned", ((TextView) view(activity, "errorText")).getText().toString());
        // The refused post is not stored: the count is the same as before the test's posts.
        assertEquals(before, CommentServer.comments.size());
    }

    /** A rotation keeps the comments' view model: the old view's observers leave it with that view. */
    @Test
    public void aRotationLeavesNoObserverOfTheOldView() throws Exception {
        yo.server.WeatherServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("landscapeId", "com.yowindow.village")
            .putExtra("locationId", "2643743").putExtra("comments", true);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainScreenTest.runUntil(() -> comments(controller.get()) != null && comments(controller.get()).viewModel != null);
        unnamed.CommentsViewModel model = comments(controller.get()).viewModel;
        // The count is taken from the view model that survives the recreate. If it is the same
        // afterwards, the new view's observers took the place of the old view's rather than adding
        // to them.
        int observers = model.commentList.observers.size();
        controller.recreate();
        // Gives the recreated fragment time to attach its observers before they are counted.
        MainScreenTest.run(300);
        assertEquals(observers, model.commentList.observers.size());
    }
}
