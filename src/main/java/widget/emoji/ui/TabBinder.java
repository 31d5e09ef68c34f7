/*
 * Supplies a tab count and fills the tab view at each position.
 */
package widget.emoji.ui;

public interface TabBinder {

    public abstract int getCount();

    public abstract void bindTab(int position, EmojiPannelIndicator.TabView iconTabView);
}
