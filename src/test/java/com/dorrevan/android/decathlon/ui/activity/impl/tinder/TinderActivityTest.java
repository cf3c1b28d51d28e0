/*
 * Robolectric tests of the swipe-card sports screen. open builds it from its own newIntent and
 * waits until the card stack holds a card. The tests then drive keep, skip and undo, type in the
 * search field, pick suggestions, and tap chips. Each test ends with OK or the toolbar's later
 * action, which must start MainActivity and finish the screen. Every tap goes through click, which
 * idles the main looper so card animations and relayouts settle before the next check. topCard and
 * chips read the current state back from the views.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.tinder;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.stores.StoresStandIn;
import com.dorrevan.android.decathlon.ui.view.TinderSportView;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J07: the sports of the stand-in's first catalogue branch as swipe cards; keep, skip, undo, the
 * search that keeps the sport picked, then OK or later. Nothing opens the screen: it is started
 * with its own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class TinderActivityTest {

    @Rule
    public StoresStandIn mStandIn = new StoresStandIn();

    private TinderActivity open() {
        final TinderActivity activity = Robolectric.buildActivity(TinderActivity.class,
                TinderActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        StoresStandIn.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits only for a first card in the stack.
                return stack(activity).getChildCount() > 0;
            }
        });
        return activity;
    }

    @Test
    public void keepSkipUndoSearchAndOk() {
        TinderActivity activity = open();
        assertEquals("Running shoes", topCard(activity));
        View chosen = activity.findViewById(R.id.tinder_sports_selected_container);
        // The selected bar is invisible rather than gone while nothing is kept.
        assertEquals(View.INVISIBLE, chosen.getVisibility());

        // The bar of the sports kept (with OK) comes with the first one.
        click(activity, R.id.tinder_keep);
        assertEquals(Arrays.asList("Running shoes"), chips(activity));
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals("Running clothing", topCard(activity));

        click(activity, R.id.tinder_skip);
        // Keeping one card and skipping the other empties the stack, so the branch has two sports
        // in all.
        assertEquals(0, stack(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tinder_empty).getVisibility());

        // Undo brings the cards back, last swiped first, and drops the kept one's chip.
        click(activity, R.id.tinder_cancel);
        assertEquals("Running clothing", topCard(activity));
        click(activity, R.id.tinder_cancel);
        assertEquals("Running shoes", topCard(activity));
        // Undoing a keep also removes its chip, and with no chips left the bar hides again.
        assertEquals(new ArrayList<String>(), chips(activity));
        assertEquals(View.INVISIBLE, chosen.getVisibility());

        // A search narrows the cards; the suggestion picked is kept.
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.tinder_search);
        // "thing" matches "Running clothing" but not "Running shoes", so one card is left. idle
        // lets the filter run.
        search.setText("thing");
        idle();
        assertEquals("Running clothing", topCard(activity));
        assertEquals(1, stack(activity).getChildCount());
        // The suggestions are the same, and a tap on the first keeps it.
        assertEquals(1, search.getAdapter().getCount());
        assertEquals("Running clothing", search.getAdapter().getItem(0));
        // The listener is called with null parent and view, so it must act on the position alone.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        assertEquals(Arrays.asList("Running clothing"), chips(activity));
        // Keeping through the search removes that card, leaving "Running shoes" as the only card.
        assertEquals("Running shoes", topCard(activity));
        assertEquals(1, stack(activity).getChildCount());

        // A tap on a chip drops it.
        RecyclerView chips = (RecyclerView) activity.findViewById(R.id.tinder_sports_selected);
        // performClick returns true only when a click listener is set, so this also proves chips
        // react to taps.
        assertTrue(chips.getChildAt(0).performClick());
        idle();
        assertEquals(new ArrayList<String>(), chips(activity));

        click(activity, R.id.tinder_keep);
        assertEquals(View.VISIBLE, chosen.getVisibility());
        // OK is reachable because the bar is visible again after "Running shoes" was kept.
        click(activity, R.id.tinder_sports_ok);
        assertMainOpensAndScreenCloses(activity);
    }

    @Test
    public void secondOfTwoSuggestionsIsKept() {
        TinderActivity activity = open();
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.tinder_search);
        // "running" matches both sports, so there are two suggestions, and "Running clothing" is
        // second.
        search.setText("running");
        idle();
        assertEquals("Running clothing", search.getAdapter().getItem(1));
        // As the view does on a tap: the label picked goes into the field, then the tap is told.
        search.setText((String) search.getAdapter().getItem(1), false);
        search.getOnItemClickListener().onItemClick(null, null, 1, 1);
        idle();
        assertEquals(Arrays.asList("Running clothing"), chips(activity));
        assertEquals("Running shoes", topCard(activity));
    }

    @Test
    public void later() {
        TinderActivity activity = open();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.tinder_toolbar);
        // Runs the later menu item's handler as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.tinder_later, 0);
        assertMainOpensAndScreenCloses(activity);
    }

    // ---------------------------------------------------------------------------------------------

    private static void assertMainOpensAndScreenCloses(TinderActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The screen must finish as well as start MainActivity, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    private static SwipeFlingAdapterView stack(TinderActivity activity) {
        return (SwipeFlingAdapterView) activity.findViewById(R.id.tinder_stack);
    }

    private static String topCard(TinderActivity activity) {
        SwipeFlingAdapterView stack = stack(activity);
        // The top card is the stack's last child, which is drawn over the others. Each child is a
        // TinderSportView holding its category.
        return ((TinderSportView) stack.getChildAt(stack.getChildCount() - 1)).getCategory().getLabel();
    }

    private static List<String> chips(TinderActivity activity) {
        RecyclerView chips = (RecyclerView) activity.findViewById(R.id.tinder_sports_selected);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Only chip views currently attached to the list are read, in their on-screen order.
            labels.add(((TextView) chips.getChildAt(i).findViewById(R.id.tinder_sport_selected_name)).getText().toString());
        }
        return labels;
    }

    /** A tap, then the card's way out and the layouts that follow. */
    private static void click(TinderActivity activity, int id) {
        // Fails the test if the view has no click listener.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static void idle() {
        // Ten rounds move the main looper 100 ms each, one second of looper time in all. The short
        // real sleeps give other threads time to post their results between rounds.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt while waiting fails the test instead of being ignored.
                throw new IllegalStateException(e);
            }
        }
    }
}
