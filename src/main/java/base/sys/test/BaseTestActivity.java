package base.sys.test;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.statusbar.StatusBarUtils;

import java.lang.ref.WeakReference;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;

/**
 * Shared scaffold for test screens. onCreate inflates the layout, sets the toolbar title, back
 * icon and status bar color, finds the row container and then calls setupItems. addTestItem
 * appends rows in call order, and a click reaches its action through TestItemClickListener.
 */
public abstract class BaseTestActivity extends BaseActivity {

    private LinearLayout itemContainer;

    /**
     * Left empty, so a re-login request does nothing on test screens.
     */
    @Override
    protected void reLogin(long toUid) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_layout);

        Toolbar toolbar = (Toolbar) findView(R.id.id_toolbar);
        String title = getTitleText();
        // A blank title leaves the toolbar's default title.
        if (!CheckUtils.isBlank(title)) {
            toolbar.setTitle(title);
        }
        ToolbarHelper.setBackIcon(toolbar, this);

        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));

        // Must be assigned before setupItems, because addTestItem adds every row to this
        // container.
        itemContainer = (LinearLayout) findViewById(R.id.id_test_lv);

        setupItems(savedInstanceState);
    }

    protected View addTestItem(String itemText, TestItemAction action) {
        // Inflated with a null parent, so the root layout params in the XML are dropped and the
        // container applies its defaults.
        View item = LayoutInflater.from(this).inflate(R.layout.item_test_layout, null);
        TextView nameTV = (TextView) item.findViewById(R.id.id_item_test_tv);
        TextViewUtils.setText(nameTV, itemText);
        // A null action gives a display-only row with no click listener.
        if (CheckUtils.isNotNull(action)) {
            item.setOnClickListener(new TestItemClickListener(this, action));
        }

        itemContainer.addView(item);

        return item;
    }

    /**
     * itemView must be a row returned by addTestItem, or the lookup finds no TextView.
     */
    protected void setItemText(View itemView, String text) {
        TextView nameTV = (TextView) itemView.findViewById(R.id.id_item_test_tv);
        TextViewUtils.setText(nameTV, text);
    }

    protected abstract String getTitleText();

    protected abstract void setupItems(Bundle savedInstanceState);


    public interface TestItemAction {
        void onItemClick(BaseActivity activity, View view);
    }


    /**
     * Looks up the activity through a weak reference on each click; if that is cleared or the
     * action is null, the click does nothing.
     */
    private class TestItemClickListener implements View.OnClickListener {
        private WeakReference<BaseActivity> activityRef;
        private TestItemAction action;

        public TestItemClickListener(BaseActivity activity, TestItemAction action) {
            this.activityRef = new WeakReference<BaseActivity>(activity);
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            BaseActivity activity = activityRef.get();
            if (CheckUtils.isNotNull(activity) && CheckUtils.isNotNull(action)) {
                action.onItemClick(activity, v);
            }
        }
    }
}
