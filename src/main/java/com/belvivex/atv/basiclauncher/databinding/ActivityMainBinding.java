/*
 * Binds the activity_main layout, whose NestedScrollView root holds horizontal grids, linear
 * layouts, LinearZoomFavorite containers, a ClockView, a button and two included sub-layouts.
 * inflate builds the tree and passes its root to bind. bind walks the ids in a fixed order,
 * wrapping each included sub-layout in its own binding as it goes, and throws with the resource
 * name of the first missing id. When every lookup succeeds, the private constructor stores all
 * twenty-six references. Callers then reach nested views through the includeWifi and setu bindings
 * rather than searching the tree.
 */
package com.belvivex.atv.basiclauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivex.atv.basiclauncher.R;
import com.belvivex.atv.basiclauncher.utility.ClockView;
import com.belvivex.atv.basiclauncher.utility.LinearZoomFavorite;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalGridView amazonRecycle;

  @NonNull
  public final LinearLayout amazonTopLayout;

  @NonNull
  public final HorizontalGridView appsRecycle;

  /**
   * ClockView comes from the app's utility package; bind fails with ClassCastException if the view
   * under clock is of another class.
   */
  @NonNull
  public final ClockView clock;

  @NonNull
  public final Button customize;

  @NonNull
  public final LinearZoomFavorite drawerLayout;

  @NonNull
  public final LinearZoomFavorite hotLayout;

  @NonNull
  public final HorizontalGridView hotStarRecycle;

  @NonNull
  public final LinearLayout hotTopLayout;

  /**
   * Holds a nested binding rather than a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutWifiBinding includeWifi;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final NestedScrollView mainBrowseFragment;

  @NonNull
  public final LinearZoomFavorite mxLayout;

  @NonNull
  public final HorizontalGridView mxRecycle;

  @NonNull
  public final LinearLayout mxTopLayout;

  @NonNull
  public final LinearLayout netTopLayout;

  @NonNull
  public final LinearZoomFavorite netflixLayout;

  @NonNull
  public final HorizontalGridView netflixRecycle;

  @NonNull
  public final LinearZoomFavorite primeLayout;

  @NonNull
  public final HorizontalGridView primeRecycle;

  @NonNull
  public final LinearLayout primeTopLayout;

  /**
   * Nested binding for the sub-layout included under id setu, built by SetuplayoutBinding.bind.
   */
  @NonNull
  public final SetuplayoutBinding setu;

  @NonNull
  public final LinearZoomFavorite utubeLayout;

  @NonNull
  public final LinearZoomFavorite vootLayout;

  @NonNull
  public final LinearLayout youTopLayout;

  /**
   * Typed as a plain RecyclerView, unlike the grid fields, so the view under youtube_recycle only
   * needs to be some RecyclerView.
   */
  @NonNull
  public final RecyclerView youtubeRecycle;

  /**
   * Private, and bind is its only caller. bind passes each argument only after a null check, which
   * is what makes the NonNull annotations on the fields hold.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalGridView amazonRecycle, @NonNull LinearLayout amazonTopLayout,
      @NonNull HorizontalGridView appsRecycle, @NonNull ClockView clock, @NonNull Button customize,
      @NonNull LinearZoomFavorite drawerLayout, @NonNull LinearZoomFavorite hotLayout,
      @NonNull HorizontalGridView hotStarRecycle, @NonNull LinearLayout hotTopLayout,
      @NonNull LayoutWifiBinding includeWifi, @NonNull LinearLayout itemsContainer,
      @NonNull NestedScrollView mainBrowseFragment, @NonNull LinearZoomFavorite mxLayout,
      @NonNull HorizontalGridView mxRecycle, @NonNull LinearLayout mxTopLayout,
      @NonNull LinearLayout netTopLayout, @NonNull LinearZoomFavorite netflixLayout,
      @NonNull HorizontalGridView netflixRecycle, @NonNull LinearZoomFavorite primeLayout,
      @NonNull HorizontalGridView primeRecycle, @NonNull LinearLayout primeTopLayout,
      @NonNull SetuplayoutBinding setu, @NonNull LinearZoomFavorite utubeLayout,
      @NonNull LinearZoomFavorite vootLayout, @NonNull LinearLayout youTopLayout,
      @NonNull RecyclerView youtubeRecycle) {
    this.rootView = rootView;
    this.amazonRecycle = amazonRecycle;
    this.amazonTopLayout = amazonTopLayout;
    this.appsRecycle = appsRecycle;
    this.clock = clock;
    this.customize = customize;
    this.drawerLayout = drawerLayout;
    this.hotLayout = hotLayout;
    this.hotStarRecycle = hotStarRecycle;
    this.hotTopLayout = hotTopLayout;
    this.includeWifi = includeWifi;
    this.itemsContainer = itemsContainer;
    this.mainBrowseFragment = mainBrowseFragment;
    this.mxLayout = mxLayout;
    this.mxRecycle = mxRecycle;
    this.mxTopLayout = mxTopLayout;
    this.netTopLayout = netTopLayout;
    this.netflixLayout = netflixLayout;
    this.netflixRecycle = netflixRecycle;
    this.primeLayout = primeLayout;
    this.primeRecycle = primeRecycle;
    this.primeTopLayout = primeTopLayout;
    this.setu = setu;
    this.utubeLayout = utubeLayout;
    this.vootLayout = vootLayout;
    this.youTopLayout = youTopLayout;
    this.youtubeRecycle = youtubeRecycle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so layout attributes on its root element take effect only
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind requires.
    // Passing parent still gives the root LayoutParams of the parent's type. Attachment is done
    // just below and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.amazon_recycle;
      // Each lookup goes through the generic findChildViewById, so the declared type is checked at
      // the assignment. A view of the wrong class throws ClassCastException, not the missing-view
      // error.
      HorizontalGridView amazonRecycle = ViewBindings.findChildViewById(rootView, id);
      if (amazonRecycle == null) {
        break missingId;
      }

      id = R.id.amazon_top_layout;
      LinearLayout amazonTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (amazonTopLayout == null) {
        break missingId;
      }

      id = R.id.apps_recycle;
      HorizontalGridView appsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appsRecycle == null) {
        break missingId;
      }

      id = R.id.clock;
      ClockView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.customize;
      Button customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      LinearZoomFavorite drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearZoomFavorite hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hotStar_recycle;
      HorizontalGridView hotStarRecycle = ViewBindings.findChildViewById(rootView, id);
      if (hotStarRecycle == null) {
        break missingId;
      }

      id = R.id.hot_top_layout;
      LinearLayout hotTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTopLayout == null) {
        break missingId;
      }

      id = R.id.include_wifi;
      // Typed as a plain View, then handed to LayoutWifiBinding.bind, which resolves the included
      // layout's own children inside this subtree.
      View includeWifi = ViewBindings.findChildViewById(rootView, id);
      if (includeWifi == null) {
        break missingId;
      }
      // Built before the later lookups, so any failure inside the included layout surfaces before
      // any id that follows in this method is checked.
      LayoutWifiBinding binding_includeWifi = LayoutWifiBinding.bind(includeWifi);

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // No lookup for this one: the field is the root itself. Because it is cast in the middle of
      // the checks, a root that is not a NestedScrollView throws ClassCastException before
      // mx_layout and the later ids are examined.
      NestedScrollView mainBrowseFragment = (NestedScrollView) rootView;

      id = R.id.mx_layout;
      LinearZoomFavorite mxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxLayout == null) {
        break missingId;
      }

      id = R.id.mx_recycle;
      HorizontalGridView mxRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mxRecycle == null) {
        break missingId;
      }

      id = R.id.mx_top_layout;
      LinearLayout mxTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mxTopLayout == null) {
        break missingId;
      }

      id = R.id.net_top_layout;
      LinearLayout netTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (netTopLayout == null) {
        break missingId;
      }

      id = R.id.netflix_layout;
      LinearZoomFavorite netflixLayout = ViewBindings.findChildViewById(rootView, id);
      if (netflixLayout == null) {
        break missingId;
      }

      id = R.id.netflix_recycle;
      HorizontalGridView netflixRecycle = ViewBindings.findChildViewById(rootView, id);
      if (netflixRecycle == null) {
        break missingId;
      }

      id = R.id.prime_layout;
      LinearZoomFavorite primeLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeLayout == null) {
        break missingId;
      }

      id = R.id.prime_recycle;
      HorizontalGridView primeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (primeRecycle == null) {
        break missingId;
      }

      id = R.id.prime_top_layout;
      LinearLayout primeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeTopLayout == null) {
        break missingId;
      }

      id = R.id.setu;
      // Same pattern as include_wifi: a plain View is found, checked for null, then wrapped by
      // SetuplayoutBinding.bind.
      View setu = ViewBindings.findChildViewById(rootView, id);
      if (setu == null) {
        break missingId;
      }
      SetuplayoutBinding binding_setu = SetuplayoutBinding.bind(setu);

      id = R.id.utube_layout;
      LinearZoomFavorite utubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (utubeLayout == null) {
        break missingId;
      }

      id = R.id.voot_layout;
      LinearZoomFavorite vootLayout = ViewBindings.findChildViewById(rootView, id);
      if (vootLayout == null) {
        break missingId;
      }

      id = R.id.you_top_layout;
      LinearLayout youTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (youTopLayout == null) {
        break missingId;
      }

      id = R.id.youtube_recycle;
      RecyclerView youtubeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeRecycle == null) {
        break missingId;
      }

      // The root cast here repeats the one made for mainBrowseFragment and cannot fail once that
      // one has succeeded.
      return new ActivityMainBinding((NestedScrollView) rootView, amazonRecycle, amazonTopLayout,
          appsRecycle, clock, customize, drawerLayout, hotLayout, hotStarRecycle, hotTopLayout,
          binding_includeWifi, itemsContainer, mainBrowseFragment, mxLayout, mxRecycle, mxTopLayout,
          netTopLayout, netflixLayout, netflixRecycle, primeLayout, primeRecycle, primeTopLayout,
          binding_setu, utubeLayout, vootLayout, youTopLayout, youtubeRecycle);
    }
    // Only the first missing id is reported. If both clock and customize are absent, id still
    // holds R.id.clock, the message ends in :id/clock, and customize is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
