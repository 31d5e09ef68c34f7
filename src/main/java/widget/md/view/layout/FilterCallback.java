/*
 * Click listener whose handleViewClick does nothing and whose protected constructor passes null to
 * BaseClickListener.
 */
package widget.md.view.layout;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.listener.BaseClickListener;

public class FilterCallback extends BaseClickListener {

    @Override
    protected void handleViewClick(View v, BaseActivity activity) {

    }

    protected FilterCallback() {
        super(null);
    }
}
