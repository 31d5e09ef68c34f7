/*
 * Wires five views of FriendsSearchActivity from the inflated layout into its fields. The back and
 * clear views also get click listeners that forward to onViewClickListener. Those two views are
 * kept in private fields so that unbind can remove their listeners after it has nulled the
 * activity's fields.
 */
package com.game.ui.friends;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class FriendsSearchActivity_ViewBinding implements Unbinder {
  private FriendsSearchActivity target;

  /**
   * Held only so that unbind can detach the click listener; the activity field is nulled
   * separately.
   */
  private View boundBackView;

  private View boundClearView;

  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_search_friends_back_view, "field 'friendsBackView' and method 'onViewClickListener'");
    target.friendsBackView = view;
    boundBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has finished posting its reset, so quick double taps reach onViewClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_friends_search_clear_view, "field 'searchClearView' and method 'onViewClickListener'");
    target.searchClearView = view;
    boundClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // findRequiredViewAsType and findRequiredView throw when the id is missing, and the typed
    // version also throws on a type mismatch.
    target.searchSearchEt = Utils.findRequiredViewAsType(source, R.id.id_friends_search_et, "field 'searchSearchEt'", EditText.class);
    target.searchDefaultTipTv = Utils.findRequiredView(source, R.id.id_search_default_tip_tv, "field 'searchDefaultTipTv'");
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a second unbind finds null and throws instead of clearing
    // twice.
    FriendsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsBackView = null;
    target.searchClearView = null;
    target.searchSearchEt = null;
    target.searchDefaultTipTv = null;
    target.pullRefreshLayout = null;

    // Detaching the listeners stops the retained views from calling back into an activity whose
    // fields have already been nulled.
    boundBackView.setOnClickListener(null);
    boundBackView = null;
    boundClearView.setOnClickListener(null);
    boundClearView = null;
  }
}
