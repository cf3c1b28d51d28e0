/*
 * Connects the store detail layout to StoreDetailFragment. bind looks up each view by id in
 * source, stores it in the matching fragment field, and attaches click listeners that call the
 * fragment's action methods. unbind clears the fields again. Every lookup is required, so a layout
 * missing any of these ids makes bind throw, and the quoted field or method text appears in the
 * message. Several views share one action: the FAB and the address both call startMaps, the rating
 * bar and its text call viewReviews, the schedule label and icon call expandCollapseSchedules, and
 * the phone text and call button call callStore.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.stores;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class StoreDetailFragment$$ViewBinder<T extends StoreDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that each click listener created below can call back into the fragment
   * after bind has returned; source is the object the finder searches for the ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the found view is
    // not of the field's type; the quoted string names what failed in that error.
    view = finder.findRequiredView(source, R.id.store_detail_map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.store_detail_map_view, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.store_detail_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.store_detail_toolbar, "field 'mToolbar'");
    // One lookup serves two purposes here: the FAB is stored in its field, and the same view gets
    // the listener for startMaps.
    view = finder.findRequiredView(source, R.id.store_detail_fab, "field 'mFab' and method 'startMaps'");
    target.mFab = finder.castView(view, R.id.store_detail_fab, "field 'mFab'");
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap calls startMaps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.startMaps();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.store_detail_app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.store_detail_collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.store_detail_collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.store_detail_main_container, "field 'mMainContainer'");
    target.mMainContainer = finder.castView(view, R.id.store_detail_main_container, "field 'mMainContainer'");
    // The rating bar and the rating text each get their own listener, and both call viewReviews,
    // which does nothing until a review list has been loaded.
    view = finder.findRequiredView(source, R.id.store_detail_reviews_rating_bar, "field 'mStoreRatingStar' and method 'viewReviews'");
    target.mStoreRatingStar = finder.castView(view, R.id.store_detail_reviews_rating_bar, "field 'mStoreRatingStar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.viewReviews();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_reviews_text, "field 'mStoreRatingText' and method 'viewReviews'");
    target.mStoreRatingText = finder.castView(view, R.id.store_detail_reviews_text, "field 'mStoreRatingText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.viewReviews();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_distance_to_me, "field 'mDistanceToMe'");
    target.mDistanceToMe = finder.castView(view, R.id.store_detail_distance_to_me, "field 'mDistanceToMe'");
    // Tapping the address does the same as tapping the FAB: both open navigation to the store.
    view = finder.findRequiredView(source, R.id.store_detail_address, "field 'mAddress' and method 'startMaps'");
    target.mAddress = finder.castView(view, R.id.store_detail_address, "field 'mAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.startMaps();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_schedules_container, "field 'mSchedulesMainContainer'");
    // The field is typed as a plain View, so no cast is needed; the same holds for mLayoutFacebook
    // and mEmptyLayout below.
    target.mSchedulesMainContainer = view;
    view = finder.findRequiredView(source, R.id.store_detail_schedules, "field 'mSchedules' and method 'expandCollapseSchedules'");
    target.mSchedules = finder.castView(view, R.id.store_detail_schedules, "field 'mSchedules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.expandCollapseSchedules();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_schedules_icon, "field 'mSchedulesIcon' and method 'expandCollapseSchedules'");
    target.mSchedulesIcon = finder.castView(view, R.id.store_detail_schedules_icon, "field 'mSchedulesIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.expandCollapseSchedules();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_standard_schedules_container, "field 'mSchedulesContainer'");
    target.mSchedulesContainer = finder.castView(view, R.id.store_detail_standard_schedules_container, "field 'mSchedulesContainer'");
    view = finder.findRequiredView(source, R.id.store_detail_cell_phone, "field 'mCellPhone' and method 'callStore'");
    target.mCellPhone = finder.castView(view, R.id.store_detail_cell_phone, "field 'mCellPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callStore();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_email, "field 'mEmail' and method 'contactStore'");
    target.mEmail = finder.castView(view, R.id.store_detail_email, "field 'mEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.contactStore();
      }
    });
    // The Facebook link text is only stored; clicks are taken by the surrounding layout bound
    // next, which calls contactStoreFacebook.
    view = finder.findRequiredView(source, R.id.store_detail_facebook_link, "field 'mFbLink'");
    target.mFbLink = finder.castView(view, R.id.store_detail_facebook_link, "field 'mFbLink'");
    view = finder.findRequiredView(source, R.id.store_detail_layout_facebook, "field 'mLayoutFacebook' and method 'contactStoreFacebook'");
    target.mLayoutFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.contactStoreFacebook();
      }
    });
    // The Play services error text and its button are bound together; only the button is
    // clickable, and it calls updateGooglePlayServices.
    view = finder.findRequiredView(source, R.id.store_detail_update_play_services, "field 'mTextErrorServices'");
    target.mTextErrorServices = finder.castView(view, R.id.store_detail_update_play_services, "field 'mTextErrorServices'");
    view = finder.findRequiredView(source, R.id.store_detail_update_button_play_services, "field 'mButtonErrorServices' and method 'updateGooglePlayServices'");
    target.mButtonErrorServices = finder.castView(view, R.id.store_detail_update_button_play_services, "field 'mButtonErrorServices'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.updateGooglePlayServices();
      }
    });
    // The empty state views are plain fields with no click handling; the fragment shows them when
    // no store matches the id.
    view = finder.findRequiredView(source, R.id.store_detail_empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
    view = finder.findRequiredView(source, R.id.store_detail_empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.store_detail_empty_view, "field 'mEmptyView'");
    // The call, favorite and rate buttons have no fields: they are looked up only to attach
    // listeners, yet they must still exist in the layout or bind throws.
    view = finder.findRequiredView(source, R.id.store_detail_call_store, "method 'callStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callStore();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_change_favorite, "method 'changeFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.changeFavorite();
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_rate_store, "method 'rateStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rateStore();
      }
    });
  }

  /**
   * Nulls only the stored fields; the click listeners stay on the views, which is why the
   * fragment's offset listener checks mToolbar for null before using it.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.mToolbar = null;
    target.mFab = null;
    target.mAppBarLayout = null;
    target.collapsingToolbar = null;
    target.mMainContainer = null;
    target.mStoreRatingStar = null;
    target.mStoreRatingText = null;
    target.mDistanceToMe = null;
    target.mAddress = null;
    target.mSchedulesMainContainer = null;
    target.mSchedules = null;
    target.mSchedulesIcon = null;
    target.mSchedulesContainer = null;
    target.mCellPhone = null;
    target.mEmail = null;
    target.mFbLink = null;
    target.mLayoutFacebook = null;
    target.mTextErrorServices = null;
    target.mButtonErrorServices = null;
    target.mEmptyLayout = null;
    target.mEmptyView = null;
  }
}
