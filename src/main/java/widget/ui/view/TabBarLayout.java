/*
 * A horizontal tab bar where each child's view id is its tab id. Children are indexed by id and
 * given one shared click listener as they are added. A click, or a call to setSelectedTab, clears
 * the selected state of the previous tab, sets it on the new one and reports both ids to the
 * listener. A click on the tab that is already current only reports a reselect.
 */
package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 
 * @Description: 横向排列的标签栏，子view的id即为tabId
 */
public class TabBarLayout extends LinearLayout {

    /**
     * fromTabId is -1 when no tab was selected before; onTabReselected is reached only through a
     * click, never through setSelectedTab.
     */
    public interface OnTabSelectedListener{
        void onTabSelected(View view, int tabId, int fromTabId);
        void onTabReselected(View view, int tabId);
    }

    /**
     * -1 marks that no tab is selected yet; it is not reset when the selected child is removed.
     */
    private int currentTabId;
    /**
     * Keyed by view id: two children with the same id leave only the later one in the map, though
     * both still get the click listener.
     */
    private SparseArray<View> childArray;
    private OnTabSelectedListener onTabSelectedListener;
    private OnClickListener childClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onTabClick(v);
        }
    };

    public TabBarLayout(Context context) {
        super(context);
        currentTabId = -1;
        childArray = new SparseArray<>();
        initContext(context);

    }

    public TabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentTabId = -1;
        childArray = new SparseArray<>();
        initContext(context);

    }

    public TabBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentTabId = -1;
        childArray = new SparseArray<>();
        initContext(context);
    }

    private void initContext(Context context){
        setOrientation(HORIZONTAL);
    }

    /**
     * The argument is ignored, so the layout stays horizontal whatever XML or code asks for.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Skipped in the layout editor preview, so no tabs are registered or clickable there.
        if(!isInEditMode()) {
            childArray.put(child.getId(), child);
            child.setOnClickListener(childClickListener);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if(!isInEditMode()) {
            // Removal goes by id, so with duplicate ids this drops whatever child the map holds
            // under that id.
            childArray.remove(child.getId());
            child.setOnClickListener(null);
        }
    }

    /**
     * The body is empty, so the messages passed in have no effect.
     */
    private static void print(String txt){
    }

    private static void setTabSelected(View view, boolean selected){
        // A null view is tolerated, so deselecting -1 on the first selection, or an id with no
        // child, does nothing.
        if(null != view){
            view.setSelected(selected);
        }
    }

    private void setTabSelected(int tabId, boolean selected){
        setTabSelected(childArray.get(tabId), selected);
    }


    private void onTabClick(View view){
        int tabId = view.getId();
        // Example: with tab 3 current, clicking tab 3 calls onTabReselected(view, 3) only;
        // clicking tab 7 deselects 3, selects 7 and calls onTabSelected(view, 7, 3).
        if(currentTabId == tabId){
            print("onTabReselected,tabId = " + tabId);
            if(null != onTabSelectedListener){
                onTabSelectedListener.onTabReselected(view, tabId);
            }
        }else{
            int fromId = currentTabId;
            // currentTabId changes before the listener runs, so a listener that calls
            // setSelectedTab already sees the new tab as current.
            currentTabId = tabId;
            setTabSelected(fromId, false);
            setTabSelected(tabId, true);
            print("onTabSelected,tabId = " + tabId);
            if(null != onTabSelectedListener){
                onTabSelectedListener.onTabSelected(view, tabId, fromId);
            }
        }
    }

    public void setOnTabClickListener(OnTabSelectedListener listener){
        onTabSelectedListener = listener;
    }

    public void setSelectedTab(int tabId){
        // -1 is refused because it marks no selection, and asking for the current tab does nothing
        // at all, unlike a click.
        if(tabId != -1 && tabId != currentTabId){
            // Only children added outside edit mode are in the map, so other ids fall through to
            // the else branch.
            View view = childArray.get(tabId);
            if(null != view){
                int fromId = currentTabId;
                currentTabId = tabId;
                setTabSelected(fromId, false);
                setTabSelected(view, true);
                print("onTabSelected,tabId = " + tabId);
                if(null != onTabSelectedListener){
                    onTabSelectedListener.onTabSelected(view, tabId, fromId);
                }
            }else{
                print("no child with this tabId!");
            }
        }else{
            print("tabId error!");
        }
    }
}
