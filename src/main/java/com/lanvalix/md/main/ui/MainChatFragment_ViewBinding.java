/*
 * Extends the parent binding with debounced click handlers on the contacts and mark-all-read
 * icons, routing taps to the fragment's annotated methods. unbind detaches both listeners before
 * delegating to the parent, which clears the shared fields.
 */
package com.lanvalix.md.main.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class MainChatFragment_ViewBinding extends MainBaseFragment_ViewBinding {
  private MainChatFragment target;

  private View viewTopContacts;

  private View viewTopMark;

  public MainChatFragment_ViewBinding(final MainChatFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView requires both ids to exist in the layout, so a missing one fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_top_contacts, "method 'toSearchContacts'");
    viewTopContacts = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // burst of taps triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearchContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_mark, "method 'onClickView'");
    viewTopMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    // This checks only the subclass's own target. The parent's unbind runs last and checks its
    // own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTopContacts.setOnClickListener(null);
    viewTopContacts = null;
    viewTopMark.setOnClickListener(null);
    viewTopMark = null;

    super.unbind();
  }
}
