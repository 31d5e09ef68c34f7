/*
 * Fills MDSearchBaseActivity's search field, result list and clear-button fields from the source
 * view. It also attaches debounced click listeners to the clear and back rows. The two views that
 * carry listeners are kept in view0 and view1 so that unbind() can detach them after nulling the
 * activity's fields.
 */
package com.lanvalix.md.search.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDSearchBaseActivity to its layout (generated-style view binding).
 */
public class MDSearchBaseActivity_ViewBinding implements Unbinder {
  private MDSearchBaseActivity target;

  private View view0;

  private View view1;

  public MDSearchBaseActivity_ViewBinding(final MDSearchBaseActivity target, View source) {

    this.target = target;

    View view;
    target.searchET = Utils.findRequiredViewAsType(source, R.id.id_toolbar_search_et, "field 'searchET'", EditText.class);
    target.searchResultLV = Utils.findRequiredViewAsType(source, R.id.id_search_lv, "field 'searchResultLV'", ListView.class);
    // The same id is looked up twice, once for the clearBtn field and once for the click handler,
    // so the field and the listener share one view.
    target.clearBtn = Utils.findRequiredView(source, R.id.id_toolbar_right_rl, "field 'clearBtn'");
    view = Utils.findRequiredView(source, R.id.id_toolbar_right_rl, "method 'onClearBtn'");
    view0 = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so
    // onClearBtn runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearBtn();
      }
    });
    // The back row has no field of its own; its only role is to call the activity's finish().
    view = Utils.findRequiredView(source, R.id.id_toolbar_back_rl, "method 'finish'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    MDSearchBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.searchResultLV = null;
    target.clearBtn = null;

    // Detaching the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
