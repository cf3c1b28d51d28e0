/*
 * Runs a card-swiping screen where the user sorts sport categories fetched by a catalog request.
 * setupData starts the request; when it completes, the categories feed a SwipeFlingAdapterView,
 * the cards are animated in, and the labels are offered to an autocomplete search box. A right
 * swipe, a chosen suggestion or the keep button moves a category into a horizontal chip list,
 * while a left swipe or skip discards it, and cancel undoes the latest swipe. State lives in the
 * list of categories not yet swiped and an insertion-ordered map of swiped categories to their
 * direction, and every change rebuilds the search suggestions. Drag progress interpolates the
 * translation, scale and alpha of up to four stacked cards between fixed levels.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.tinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.OnClick;

import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.data.osmose.realm.Category;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.CategoryListRequest;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.adapter.unused.TinderSportsCardAdapter;
import com.dorrevan.android.decathlon.ui.adapter.unused.TinderSportsChipAdapter;
import com.dorrevan.android.decathlon.ui.view.TinderSportView;
import com.dorrevan.android.decathlon.utils.ArrayAdapterAccentFilter;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The stack calls back into this activity only after the request succeeds, because both listeners
 * are registered in that success handler.
 */
public class TinderActivity extends AbsActivity implements SwipeFlingAdapterView.FlingListener, SwipeFlingAdapterView.LayoutChildrenListener {
    @Bind(R.id.tinder_toolbar) Toolbar mToolbar;
    @Bind(R.id.tinder_empty) TextView mEmptyView;
    @Bind(R.id.tinder_search) AppCompatAutoCompleteTextView mSearchView;
    @Bind(R.id.tinder_stack) SwipeFlingAdapterView mSwipeFlingAdapterView;
    @Bind(R.id.tinder_sports_selected) RecyclerView mSportsSelectedListView;
    @Bind(R.id.tinder_sports_selected_container) ViewGroup mSportsSelectedContainer;
    /**
     * Pixel offsets read from dimension resources; the second and third cards below the top one
     * are lifted by these amounts.
     */
    @BindDimen(R.dimen.tinder_second_level_shift) float SECOND_LEVEL_SHIFT;
    @BindDimen(R.dimen.tinder_third_level_shift) float THIRD_LEVEL_SHIFT;

    /**
     * Alpha per depth in the stack, from the top card down; drag progress moves each card from its
     * level's value toward the level above.
     */
    private static final float FIRST_LEVEL_ALPHA = 1f;
    private static final float SECOND_LEVEL_ALPHA = 0.8f;
    private static final float THIRD_LEVEL_ALPHA = 0.5f;
    private static final float FOURTH_LEVEL_ALPHA = 0.0f;

    /**
     * There is no fourth scale: the fourth card sits at the third card's scale and position and
     * differs only in alpha.
     */
    private static final float FIRST_LEVEL_SCALE = 1f;
    private static final float SECOND_LEVEL_SCALE = 0.9f;
    private static final float THIRD_LEVEL_SCALE = 0.8f;

    /**
     * Multiplies only the stagger between cards during the entry animation, not the durations.
     */
    private static final int ANIM_SPEED_FACTOR = 1;
    private static final int SPORTS_SELECTED_ANIM_DURATION = 400;
    private static final int CARD_ANIM_DURATION = 400;

    /**
     * Magnitude of the last drag progress from onScroll; onLayoutChildren animates the remaining
     * cards from this value up to 1.
     */
    private float mCurrentProgress = 0f;

    /**
     * Stays true until the top card's entry fade ends, and onLayoutChildren does nothing meanwhile
     * so it cannot override the entry animators.
     */
    private boolean mIsEntering = true;
    TinderSportsCardAdapter mSportsAdapter;
    TinderSportsChipAdapter mSportsChipAdapter;

    /**
     * Null until the request returns; the search watcher checks for this before filtering.
     */
    private List<Category> mNotSwipedCategories;
    /**
     * Insertion order makes the last key the most recent swipe, which peekSwipedCategory relies on
     * for undo; the value is true for a right swipe and false for a left one.
     */
    private LinkedHashMap<Category, Boolean> mSwipedCategories;
    /**
     * Result of the last search filter. It is the list shown on the cards while a keyword is
     * typed.
     */
    private List<Category> mFilteredCategories;

    public static Intent newIntent(Context context) {
        return new Intent(context, TinderActivity.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tinder;
    }

    @Override
    protected void setupData() {
        super.setupData();
        mSubscriptions.add(getCategoryListSubscription());
    }

    @Override
    protected void setupUI(Bundle inSavedInstanceState, boolean inRestoring) {
        super.setupUI(inSavedInstanceState, inRestoring);
        setSupportActionBar(mToolbar);
        // The chip list must be set up before any swipe can add to it; the card adapter is created
        // here but attached to the stack only when data arrives.
        setupChipsListView();
        setupSportAdapter();
        setupSearchView();
    }

    private void setupSportAdapter() {
        mSportsAdapter = new TinderSportsCardAdapter(this);
        setupEmptyView();
    }

    private void setupEmptyView() {
        mSportsAdapter.setEmptyView(mEmptyView);
    }

    private void setupSearchView() {
        // A threshold of 1 shows suggestions from the first typed character.
        mSearchView.setThreshold(1);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the list has loaded is ignored, since filterCategories
                // iterates the not-swiped list.
                if (mNotSwipedCategories == null) {
                    return;
                }
                // Each change replaces the deck with the matches. Clearing the box matches every
                // remaining category, because any label contains the empty string.
                mFilteredCategories = filterCategories(s.toString());
                mSportsAdapter.setCategories(mFilteredCategories);
            }
        });
        mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The suggestion adapter holds labels, so the chosen label is matched back to a
                // category by equality. The first match is treated as a right swipe, and the loop
                // breaks at once because onRightCardExit removes that element from the list being
                // iterated.
                Object label = mSearchView.getAdapter().getItem(position);
                for (Category category : mNotSwipedCategories) {
                    if (category.getLabel().equals(label)) {
                        onRightCardExit(category);
                        break;
                    }
                }
                // Clearing the text fires afterTextChanged, which refilters with an empty keyword
                // and restores the full deck minus the category just chosen.
                mSearchView.setText("");
            }
        });
    }

    /**
     * Keyword and label go through the same normalization and lowercasing before a substring test,
     * so typing "Ski" matches any label whose lowercased form contains "ski". Matches keep the
     * order of the not-swiped list.
     */
    private ArrayList<Category> filterCategories(final String keyword) {
        String simpleKeyword = StringUtils.removeDiacriticalMarks(keyword).toLowerCase();
        ArrayList<Category> filteredCategories = new ArrayList<>();
        for (Category category : mNotSwipedCategories) {
            String simpleCategoryLabel = StringUtils.removeDiacriticalMarks(category.getLabel()).toLowerCase();
            if (simpleCategoryLabel.contains(simpleKeyword)) {
                filteredCategories.add(category);
            }
        }
        return filteredCategories;
    }

    private Subscription getCategoryListSubscription() {
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because the handler touches views.
        return new CategoryListRequest(1L).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CategoryList>() {
                    @Override
                    public void call(CategoryList inCategoryList) {
                        // The deck is the children of the first child of the first data entry.
                        // This list object is then mutated directly by swipes and cancels.
                        mNotSwipedCategories = inCategoryList.data.get(0).getChildren().get(0).getChildren();
                        // Sized to the deck, since at most every category ends up swiped.
                        mSwipedCategories = new LinkedHashMap<>(mNotSwipedCategories.size());
                        mSwipeFlingAdapterView.setAdapter(mSportsAdapter);
                        // Caps laid-out cards at nine: a deck of 12 shows 9, and a deck of 5 shows
                        // all 5.
                        mSwipeFlingAdapterView.setMaxVisible(mNotSwipedCategories.size() > 9 ? 9 : mNotSwipedCategories.size());
                        // The listeners are registered only now, so no fling callback can run
                        // while the two collections are still null.
                        mSwipeFlingAdapterView.setFlingListener(TinderActivity.this);
                        mSwipeFlingAdapterView.setLayoutChildrenListener(TinderActivity.this);
                        mSportsAdapter.setCategories(mNotSwipedCategories);

                        mEmptyView.setText("Aucun sport");

                        // The entry animation waits for the next layout pass; the suggestions are
                        // built from the full deck.
                        animateCardsEnter();
                        syncSearchView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable inThrowable) {
                        // The stack stays empty when the category list cannot be loaded.
                    }
                });
    }

    private void syncSearchView() {
        // The suggestions are rebuilt from scratch on every change, so swiped categories drop out
        // and cancelled ones reappear.
        ArrayList<String> categoriesNames = new ArrayList<>();
        for (Category category : mNotSwipedCategories) {
            categoriesNames.add(category.getLabel());
        }
        ArrayAdapterAccentFilter adapter = new ArrayAdapterAccentFilter<>(TinderActivity.this,
                android.R.layout.simple_list_item_1, categoriesNames);
        mSearchView.setAdapter(adapter);
    }

    private void setupChipsListView() {
        mSportsChipAdapter = new TinderSportsChipAdapter(this);
        mSportsSelectedListView.setAdapter(mSportsChipAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mSportsSelectedListView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration dividerItemDecoration = new VerticalDividerItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .sizeResId(R.dimen.tinder_chips_divider)
                .build();
        mSportsSelectedListView.addItemDecoration(dividerItemDecoration);
        // Only the whole-data onChanged notification is observed. A count of 1 means the first
        // chip appeared and the panel slides in; a count of 0 means the last chip left and it
        // slides out.
        mSportsChipAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mSportsChipAdapter.getItemCount() == 1) {
                    showSportsSelected();
                }
                if (mSportsChipAdapter.getItemCount() == 0) {
                    hideSportsSelected();
                }
            }
        });
    }

    private void showSportsSelected() {
        // The guard stops the slide-in from replaying when the count falls from 2 back to 1 while
        // the panel is already shown.
        if (mSportsSelectedContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        // The panel slides up from one own height below its resting place, and becomes visible
        // only once the animation has started moving it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSportsSelectedContainer, View.TRANSLATION_Y, mSportsSelectedContainer.getHeight(), 0.f);
        animator.setDuration(SPORTS_SELECTED_ANIM_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mSportsSelectedContainer.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    private void hideSportsSelected() {
        // INVISIBLE rather than GONE keeps the panel laid out, so getHeight still gives a real
        // distance for the next slide-in.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSportsSelectedContainer, View.TRANSLATION_Y, 0.f, mSportsSelectedContainer.getHeight());
        animator.setDuration(SPORTS_SELECTED_ANIM_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSportsSelectedContainer.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    private void animateCardsEnter() {
        // Waiting for a global layout ensures the stack has created its children and has a
        // position. The listener removes itself first, so the animation runs for that one layout
        // only.
        mSwipeFlingAdapterView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSwipeFlingAdapterView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                final int[] locationOnScreen = new int[2];
                // Starting each card at windowHeight minus the stack's y puts its top at the
                // window's bottom edge. For example, with a 1920 px window and the stack at y 300,
                // each card starts 1620 px lower.
                mSwipeFlingAdapterView.getLocationInWindow(locationOnScreen);

                Display display = getWindowManager().getDefaultDisplay();
                Point windowSize = new Point();
                display.getSize(windowSize);
                int windowHeight = windowSize.y;

                // The last child is the top card, so levels are counted from the end of the child
                // list.
                int itemCount = mSwipeFlingAdapterView.getChildCount();
                for (int i = 0; i < itemCount; i++) {
                    final View view = mSwipeFlingAdapterView.getChildAt(i);
                    view.setPivotY(0);
                    view.setVisibility(View.INVISIBLE);
                    float fromY, toY;
                    float fromScale, toScale;
                    float toAlpha;

                    // cards slide up from the bottom of the window
                    fromY = windowHeight - locationOnScreen[1];

                    // With five children, child 4 is the top card, 3 is second and 2 is third.
                    // Children 0 and 1 end at the third position faded to alpha 0.
                    if (i == itemCount - 1) {
                        toY = 0f;
                        toScale = FIRST_LEVEL_SCALE;
                        toAlpha = FIRST_LEVEL_ALPHA;
                    } else if (i == itemCount - 2) {
                        toY = -SECOND_LEVEL_SHIFT;
                        toScale = SECOND_LEVEL_SCALE;
                        toAlpha = SECOND_LEVEL_ALPHA;
                    } else if (i == itemCount - 3) {
                        toY = -THIRD_LEVEL_SHIFT;
                        toScale = THIRD_LEVEL_SCALE;
                        toAlpha = THIRD_LEVEL_ALPHA;
                    } else {
                        toY = -THIRD_LEVEL_SHIFT;
                        toScale = THIRD_LEVEL_SCALE;
                        toAlpha = FOURTH_LEVEL_ALPHA;
                    }
                    // Every card starts at double size and shrinks to its level's scale.
                    fromScale = 2f;

                    PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY);
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale);
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale);
                    // Integer division gives a 133 ms stagger per child. Child 0 starts first and
                    // child 4 starts at 532 ms, so the top card lands last.
                    long translateStartOffset = i * (CARD_ANIM_DURATION / 3) * ANIM_SPEED_FACTOR;
                    long translateDuration = CARD_ANIM_DURATION;
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, translationY, scaleX, scaleY);
                    animator.setStartDelay(translateStartOffset);
                    animator.setDuration(translateDuration);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();

                    // fade towards the target alpha over the last two fifths of the translation
                    long alphaStartOffset = translateStartOffset + 3L * translateDuration / 5L;
                    long alphaDuration = 2L * translateDuration / 5L;
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, toAlpha);
                    alphaAnimator.setStartDelay(alphaStartOffset);
                    alphaAnimator.setDuration(alphaDuration);
                    final int finalI = i;
                    final float finalToAlpha = toAlpha;
                    alphaAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Cards faded to zero are also hidden.
                            if (finalToAlpha == 0f) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            // Durations are equal and the top card's offsets are the largest, so
                            // its fade ends last; only then is mIsEntering cleared.
                            if (finalI == itemCount - 1) {
                                mIsEntering = false;
                            }
                        }
                    });
                    alphaAnimator.start();
                }
            }
        });
    }

    @Override
    public void removeFirstObjectInAdapter() {
        // Adapter index 0 is the card that just left the stack; the category lists themselves are
        // updated in the exit callbacks.
        mSportsAdapter.removeCategory(0);
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        mNotSwipedCategories.remove(dataObject);
        // The order of puts sets the undo order for onCancelClick.
        mSwipedCategories.put((Category) dataObject, false);
        syncSearchView();
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        mNotSwipedCategories.remove(dataObject);
        mSwipedCategories.put((Category) dataObject, true);
        // Only right swipes add a chip, and that may trigger the panel slide-in through the chip
        // observer.
        mSportsChipAdapter.addCategory((Category) dataObject);
        syncSearchView();
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {

    }

    @Override
    public void onLayoutChildren() {
        // When the stack lays out again, the remaining cards finish their promotion over 150 ms
        // instead of jumping. For example, a drag released at 0.4 animates from 0.4 to 1, so the
        // new top card, treated as second level, rises from 60% of its shift to 0.
        if (mIsEntering) return;
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(mCurrentProgress, 1f);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scrollProgressPercent = (float) animation.getAnimatedValue();
                {
                    int itemCount = mSwipeFlingAdapterView.getChildCount();
                    for (int i = 0; i < itemCount; i++) {
                        TinderSportView view = (TinderSportView) mSwipeFlingAdapterView.getChildAt(i);
                        view.setVisibility(View.VISIBLE);
                        view.setPivotY(0);

                        // Every card is one level higher than in onScroll because the former top
                        // card is gone.
                        if (i == itemCount - 1) {
                            setSecondLevelScrollProgress(view, scrollProgressPercent);
                        } else if (i == itemCount - 2) {
                            setThirdLevelScrollProgress(view, scrollProgressPercent);
                        } else if (i == itemCount - 3) {
                            setFourthLevelScrollProgress(view, scrollProgressPercent);
                        } else {
                            // Cards deeper than third from the top are hidden.
                            view.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onScroll(float scrollProgressPercent) {
        // The level setters also use the magnitude, so dragging left or right moves the underlying
        // cards the same way.
        mCurrentProgress = Math.abs(scrollProgressPercent);
        int itemCount = mSwipeFlingAdapterView.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            TinderSportView view = (TinderSportView) mSwipeFlingAdapterView.getChildAt(i);
            view.setVisibility(View.VISIBLE);
            view.setPivotY(0);

            if (i == itemCount - 1) {
                setFirstLevelScrollProgress(view, scrollProgressPercent);
            } else if (i == itemCount - 2) {
                setSecondLevelScrollProgress(view, scrollProgressPercent);
            } else if (i == itemCount - 3) {
                setThirdLevelScrollProgress(view, scrollProgressPercent);
            } else if (i == itemCount - 4) {
                // The fourth card from the top fades in from 0 toward the third level's alpha as
                // the drag grows.
                setFourthLevelScrollProgress(view, scrollProgressPercent);
            } else {
                // Any card deeper than fourth is hidden.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setFirstLevelScrollProgress(TinderSportView view, float scrollProgressPercent) {
        view.setScrollProgressPercent(scrollProgressPercent);
    }

    private void setSecondLevelScrollProgress(TinderSportView view, float scrollProgressPercent) {
        // Progress 0 leaves the card lifted by the full shift and progress 1 brings it to 0. At
        // 0.5 it is at half the shift, with scale 0.95 and alpha 0.9.
        float translateY = SECOND_LEVEL_SHIFT * Math.abs(scrollProgressPercent) - SECOND_LEVEL_SHIFT;
        view.setTranslationY(translateY);
        float scale = SECOND_LEVEL_SCALE + (FIRST_LEVEL_SCALE - SECOND_LEVEL_SCALE) * Math.abs(scrollProgressPercent);
        view.setScaleX(scale);
        view.setScaleY(scale);
        float alpha = SECOND_LEVEL_ALPHA + (FIRST_LEVEL_ALPHA - SECOND_LEVEL_ALPHA) * Math.abs(scrollProgressPercent);
        view.setAlpha(alpha);
    }

    private void setThirdLevelScrollProgress(TinderSportView view, float scrollProgressPercent) {
        // The negated value moves from the third shift to the second. At progress 0.5, scale is
        // 0.85 and alpha is 0.65.
        float translateY = THIRD_LEVEL_SHIFT - (THIRD_LEVEL_SHIFT - SECOND_LEVEL_SHIFT) * Math.abs(scrollProgressPercent);
        view.setTranslationY(-translateY);
        float scale = THIRD_LEVEL_SCALE + (SECOND_LEVEL_SCALE - THIRD_LEVEL_SCALE) * Math.abs(scrollProgressPercent);
        view.setScaleX(scale);
        view.setScaleY(scale);
        float alpha = THIRD_LEVEL_ALPHA + (SECOND_LEVEL_ALPHA - THIRD_LEVEL_ALPHA) * Math.abs(scrollProgressPercent);
        view.setAlpha(alpha);
    }

    private void setFourthLevelScrollProgress(TinderSportView view, float scrollProgressPercent) {
        // Position and scale stay at the third level; only alpha rises, from 0 to 0.5.
        view.setTranslationY(-THIRD_LEVEL_SHIFT);
        view.setScaleX(THIRD_LEVEL_SCALE);
        view.setScaleY(THIRD_LEVEL_SCALE);
        float alpha = FOURTH_LEVEL_ALPHA + (THIRD_LEVEL_ALPHA - FOURTH_LEVEL_ALPHA) * Math.abs(scrollProgressPercent);
        view.setAlpha(alpha);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tinder, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tinder_later:
                // Finishing after the start keeps back navigation from returning to this screen.
                startActivity(MainActivity.newIntent(this));
                finish();
                break;
            default:
                break;
        }
        // The superclass handler still runs for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tinder_skip)
    void onSkipClick() {
        // The button acts only while cards remain. It flings the top card left through the stack's
        // own listener, so the usual exit callbacks run.
        if (mSportsAdapter.getCount() > 0)
            mSwipeFlingAdapterView.getTopCardListener().selectLeft();
    }

    @OnClick(R.id.tinder_cancel)
    void onCancelClick() {
        // Undo works in reverse swipe order. After A is swiped right and B left, the first cancel
        // restores B, and the second restores A and removes its chip.
        Category cancelledCategory = peekSwipedCategory();
        if (cancelledCategory != null) {
            // get cannot return null here because the key was just taken from the map.
            boolean isRightCardExit = mSwipedCategories.get(cancelledCategory);
            if (isRightCardExit) {
                mSportsChipAdapter.removeCategory(cancelledCategory);
            }
            mSportsAdapter.addCategory(cancelledCategory, true);
            // The category returns to the end of the not-swiped list. Removing it from the map
            // lets the next cancel reach the previous swipe.
            mNotSwipedCategories.add(cancelledCategory);
            mSwipedCategories.remove(cancelledCategory);
            syncSearchView();
        }
    }

    @OnClick(R.id.tinder_keep)
    void onKeepClick() {
        if (mSportsAdapter.getCount() > 0)
            mSwipeFlingAdapterView.getTopCardListener().selectRight();
    }

    @OnClick(R.id.tinder_sports_ok)
    void onOkClick() {
        startActivity(MainActivity.newIntent(this));
        finish();
    }

    public Category peekSwipedCategory() {
        // Returns null both before the list loads and when nothing has been swiped; onCancelClick
        // treats both as nothing to undo.
        if (mSwipedCategories != null && !mSwipedCategories.isEmpty()) {
            Set<Category> categorySet = mSwipedCategories.keySet();
            // Copies the keys into an array to reach the last one, which is the most recently
            // inserted because a cancelled key is removed before it can be put again.
            return (Category) categorySet.toArray()[categorySet.size() - 1];
        }
        return null;
    }
}
