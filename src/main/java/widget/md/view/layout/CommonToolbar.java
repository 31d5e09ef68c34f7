/*
 * Builds a horizontal toolbar from one set of XML attributes. It has a navigation section, a title
 * that takes the remaining width, and a trailing section with up to two icon options, an optional
 * spacer and an optional action menu. initialize reads the attributes once and lets each inner
 * section inflate and configure its own children from the same TypedArray, then adds the sections
 * in that order. The inner views share the outer inflater and report clicks through the single
 * toolbarClickListener field, so the listener can be set after construction. Public setters reach
 * into the sections and do nothing when the targeted part was never created.
 */
package widget.md.view.layout;

import static base.common.util.CheckUtils.isNotNull;
import static base.common.util.CheckUtils.isNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.StringUtils;

import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ToolbarHelper;

import lib.basement.R;

import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class CommonToolbar extends LinearLayout {
    private LayoutInflater inflater;
    /**
     * Only one of navigationView and mainNavigationView is created, chosen by
     * tbNavigationMainType; the other stays null.
     */
    private NavigationView navigationView;
    private MainNavigationView mainNavigationView;
    private ExtraOptionsView extraOptionsView;
    private TitleView titleView;
    /**
     * Read at click time by every click handler in the inner views; while it is null, clicks are
     * ignored.
     */
    private ToolbarListener toolbarClickListener;

    public CommonToolbar(Context context) {
        super(context);
        initialize(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * The inflater must be assigned first, because every inner section inflates through it during
     * its constructor or setup.
     */
    private void initialize(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
        titleView = new TitleView(context);
        extraOptionsView = new ExtraOptionsView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        // Theme type 0 picks btn_back_g and the black menu icon; any other value picks btn_back
        // and the white one. setThemeTo uses the same pairs for light and dark.
        int tbThemeType = array.getInt(R.styleable.CommonToolbar_tbThemeType, 0);
        boolean tbMainType = array.getBoolean(R.styleable.CommonToolbar_tbNavigationMainType, false);
        titleView.setupTitle(array);
        if (tbMainType) {
            mainNavigationView = new MainNavigationView(context);
            mainNavigationView.applyAttributes(array);
        } else {
            navigationView = new NavigationView(context);
            navigationView.applyAttributes(array, tbThemeType);
        }
        extraOptionsView.applyAttributes(array, tbThemeType);
        // The array is recycled here, so each section must read everything it needs inside the
        // setup calls above.
        array.recycle();
        setOrientation(HORIZONTAL);

		// addViewInLayout with preventRequestLayout true attaches the sections without requesting
		// a layout pass during construction.
		if (isNotNull(mainNavigationView))
			addViewInLayout(mainNavigationView, -1, createWrapLayoutParams(), true);
		else
        	addViewInLayout(navigationView, -1, createWrapLayoutParams(), true);
        addViewInLayout(titleView, -1, createFillLayoutParams(), true);
        addViewInLayout(extraOptionsView, -1, createWrapLayoutParams(), true);
    }

    /**
     * Zero width with weight 1 makes the title take whatever width the navigation and options
     * sections leave.
     */
    private static LinearLayout.LayoutParams createFillLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private static LinearLayout.LayoutParams createWrapLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Orientation stays HORIZONTAL whatever the argument, so the three sections always remain in
     * one row.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(HORIZONTAL);
    }

    /**
     * Gravity stays vertically centred whatever is passed.
     */
    @Override
    public void setGravity(int gravity) {
        super.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Padding calls through this and setPaddingRelative have no effect.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {}

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {}

    /**
     * Back-style navigation: a FrameLayout container whose first child must be an ImageView. A
     * click anywhere on the container fires onNavigationClick.
     */
    private class NavigationView extends LinearLayout {
        FrameLayout container;
        ImageView navigationIcon;

        NavigationView(Context context) {
            super(context);
			// Inflated with this as parent but not attached, so it gets this layout's params;
			// applyAttributes adds it later.
			container =(FrameLayout) inflater.inflate(R.layout.layout_toolbar_navigation, this, false);
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != toolbarClickListener) toolbarClickListener.onNavigationClick();
                }
            });
			navigationIcon = (ImageView)container.getChildAt(0);
        }

        void applyAttributes(TypedArray array, int tbThemeType) {
            boolean tbNavigationEnable = array.getBoolean(R.styleable.CommonToolbar_tbNavigationEnable, true);
            if (tbNavigationEnable) {
                // -1 means the margin attribute is absent; 0 is a valid explicit margin.
                int tbNavigationMarginStart = array.getDimensionPixelSize(R.styleable.CommonToolbar_tbNavigationMarginStart, -1);
                int tbNavigationIcon = array.getResourceId(R.styleable.CommonToolbar_tbNavigationIcon, -1);
                if (tbNavigationMarginStart >= 0) {
                    ViewGroup.LayoutParams lp = navigationIcon.getLayoutParams();
                    if (lp instanceof MarginLayoutParams) {
                        MarginLayoutParams mlp = (MarginLayoutParams) lp;
                        mlp.leftMargin = tbNavigationMarginStart;
                        // leftMargin covers older platforms; on API 17 and above the start margin
                        // is set too.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            mlp.setMarginStart(tbNavigationMarginStart);
                        }
                    }
                }
                if (tbNavigationIcon != -1) {
                    navigationIcon.setImageResource(tbNavigationIcon);
                } else {
                    navigationIcon.setImageResource(tbThemeType == 0?R.drawable.btn_back_g:R.drawable.btn_back);
                }
                ToolbarHelper.mirrorView(getContext(), navigationIcon);
                // When tbNavigationEnable is false the container is never added. navigationIcon
                // still refers to it, so setNavigationIcon keeps working on a view that isn't
                // shown.
                addViewInLayout(container, -1, container.getLayoutParams(), true);
            }
        }

    }

    /**
     * Alternate navigation whose icon is a MicoImageView. No icon is set from attributes, so
     * callers load one through getMainTypeNavigationIcon.
     */
    private class MainNavigationView extends LinearLayout {
        FrameLayout container;
        MicoImageView navigationIcon;

        MainNavigationView(Context context) {
            super(context);
            container = (FrameLayout) inflater.inflate(R.layout.layout_toolbar_navigation_main, this, false);
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != toolbarClickListener) toolbarClickListener.onNavigationClick();
                }
            });
            navigationIcon = (MicoImageView) container.getChildAt(0);
        }

        void applyAttributes(TypedArray array) {
            boolean tbNavigationEnable = array.getBoolean(R.styleable.CommonToolbar_tbNavigationEnable, true);
            if (tbNavigationEnable) {
                addViewInLayout(container, -1, container.getLayoutParams(), true);
            }
        }

        public MicoImageView getNavigationIcon() {
            return navigationIcon;
        }
    }

    private class TitleView extends FrameLayout {
        TextView titleText;
        TextView gameRoomViewerNumView;
        View gameRoomViewerView;

        TitleView(Context context) {
            super(context);
        }

        /**
         * Picks between a plain layout, whose root is itself the title TextView, and a game-room
         * layout with the title text, a viewer count and a clickable viewer area.
         */
        void setupTitle(TypedArray array)
		{
			CharSequence tbTitle = array.getText(R.styleable.CommonToolbar_tbTitle);
			boolean tbNavigationGameRoomType = array.getBoolean(R.styleable.CommonToolbar_tbNavigationGameRoomType, false);
			boolean tbTitleFontIgnore = array.getBoolean(R.styleable.CommonToolbar_tbTitleFontIgnore, false);
			int layout = tbNavigationGameRoomType ? R.layout.layout_toolbar_title_game_room : R.layout.layout_toolbar_title;

			View title;
			if (tbNavigationGameRoomType)
			{
				title = inflater.inflate(layout, this, false);
				titleText = (TextView) title.findViewById(R.id.id_game_title_tv);
				gameRoomViewerNumView = (TextView) title.findViewById(R.id.id_game_room_title_view_num_tv);
				gameRoomViewerView = title.findViewById(R.id.id_game_room_title_viewer_view);
				// The viewer area reuses onExtraSecondOptionClick and passes itself, so a listener
				// can tell it apart from the second extra option by the view argument.
				ViewUtil.setOnClickListener(gameRoomViewerView, new OnClickListener() {
					@Override
					public void onClick(View view) {
						if (isNotNull(toolbarClickListener)) {
							toolbarClickListener.onExtraSecondOptionClick(gameRoomViewerView);
						}
					}
				});
			}
			else
			{
				title = inflater.inflate(layout, this, false);
				// In the plain layout the inflated root must be a TextView, and both game-room
				// fields stay null.
				titleText = (TextView)title;
			}

			// A color of 0 counts as unset and keeps the layout's own color, so this attribute
			// can't apply a fully transparent color.
			int tbTitleColor = array.getColor(R.styleable.CommonToolbar_tbTitleColor, 0);
			if (tbTitleColor != 0) titleText.setTextColor(tbTitleColor);
			titleText.setText(tbTitle);

			addViewInLayout(title, -1, title.getLayoutParams(), true);
		}
	}

    /**
     * Trailing section packed to the end. Children are added in this order: first option, second
     * option, spacer, menu.
     */
    private class ExtraOptionsView extends LinearLayout {
        View firstOptionView;
        View secondOptionView;
        ImageView firstOptionIcon;
        ImageView secondOptionIcon;
        ActionMenuView menuView;
        NewTipsCountView firstOptionTips;
        NewTipsCountView secondOptionTips;

        ExtraOptionsView(Context context) {
            super(context);
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }

        /**
         * A resource id of -1 means the attribute is absent, and that part is skipped.
         */
        void applyAttributes(TypedArray array, int tbThemeType) {
            int firstOptionIconResId = array.getResourceId(R.styleable.CommonToolbar_tbExtraOptionIcon1, -1);
            int secondOptionIconResId = array.getResourceId(R.styleable.CommonToolbar_tbExtraOptionIcon2, -1);
            int firstOptionType = array.getInt(R.styleable.CommonToolbar_tbExtraOption1_Type, 0);
            int secondOptionType = array.getInt(R.styleable.CommonToolbar_tbExtraOption2_Type, 0);
            int menuId = array.getResourceId(R.styleable.CommonToolbar_tbMenuId, -1);
            int menuTheme = array.getResourceId(R.styleable.CommonToolbar_tbMenuTheme, -1);
            int tbMenuIcon = array.getResourceId(R.styleable.CommonToolbar_tbMenuIcon, -1);
            int marginEnd = array.getDimensionPixelSize(R.styleable.CommonToolbar_tbExtraOptionMarginEnd, 0);

            if (firstOptionIconResId != -1) {
                addExtraOption(firstOptionIconResId, true, firstOptionType, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != toolbarClickListener) toolbarClickListener.onExtraFirstOptionClick();
                    }
                });
            }
            if (secondOptionIconResId != -1) {
                addExtraOption(secondOptionIconResId, false, secondOptionType, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != toolbarClickListener) toolbarClickListener.onExtraSecondOptionClick(v);
                    }
                });
            }

            Context context = getContext();
            // The spacer of tbExtraOptionMarginEnd pixels sits after the icon options and before
            // the menu, and only when the value is positive.
            if (marginEnd > 0) {
                Space space = new Space(context);
                LayoutParams lp = new LayoutParams(marginEnd, LayoutParams.WRAP_CONTENT);
                addViewInLayout(space, -1, lp, true);
            }

            if (menuId != -1) {
                // The menu theme only wraps the ActionMenuView's context; the MenuInflater uses
                // the plain context.
                if (menuTheme != -1) {
                    Context wrapperContext = new ContextThemeWrapper(context, menuTheme);
                    menuView = new ActionMenuView(wrapperContext);
                } else {
                    menuView = new ActionMenuView(context);
                }
                MenuInflater menuInflater = new MenuInflater(context);
                menuInflater.inflate(menuId, menuView.getMenu());
                // Without tbMenuIcon, the overflow icon follows the theme type: 0 gives the black
                // icon, anything else the white one.
                if (tbMenuIcon==-1) {
                    tbMenuIcon = tbThemeType==0?R.drawable.ic_toolbar_menu_black:R.drawable.ic_toolbar_menu_white;
                }
                menuView.setOverflowIcon(ContextCompat.getDrawable(context, tbMenuIcon));
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                addViewInLayout(menuView, -1, lp, true);
            }
        }

        /**
         * optionType 1 selects the counting layout with a NewTipsCountView. Any other value uses
         * the plain layout and leaves the counter null, so tip counts do nothing for that option.
         * Both layouts must hold an ImageView with id_ktb_extra_option_icon. The whole item view
         * takes the click.
         */
        private void addExtraOption(int tbExtraOptionIcon, boolean firstOption, int optionType, OnClickListener onClickListener) {
            int layout = 0;
            switch (optionType) {
                case 1:
                    layout = R.layout.layout_toolbar_extra_options_counting;
                    break;
                default:
                    layout = R.layout.layout_toolbar_extra_options;
                    break;
            }

            ImageView icon;
            NewTipsCountView tipsCount = null;
            View itemView = inflater.inflate(layout, this, false);
            itemView.setOnClickListener(onClickListener);
            icon = (ImageView) itemView.findViewById(R.id.id_ktb_extra_option_icon);
            if (optionType == 1) {
                tipsCount = (NewTipsCountView) itemView.findViewById(R.id.id_ktb_extra_option_counting);
            }

            // Stored per slot so the setters below can later reach this option's view, icon and
            // counter.
            if (firstOption) {
                firstOptionView = itemView;
                firstOptionIcon = icon;
                firstOptionTips = tipsCount;
            } else {
                secondOptionView = itemView;
                secondOptionIcon = icon;
                secondOptionTips = tipsCount;
            }

            icon.setImageResource(tbExtraOptionIcon);
            ToolbarHelper.mirrorView(icon.getContext(), icon);  // set mirror

            addViewInLayout(itemView, -1, itemView.getLayoutParams(), true);
        }

        /**
         * This and the other slot setters do nothing for a slot whose icon attribute was absent.
         */
        void setExtraOptionIcon(Drawable drawable, boolean firstOption) {
            ImageView option = firstOption?firstOptionIcon:secondOptionIcon;
            if (null != option) {
                option.setImageDrawable(drawable);
            }
        }

        void setExtraOptionIcon(int resId, boolean firstOption) {
            ImageView option = firstOption?firstOptionIcon:secondOptionIcon;
            if (null != option) {
                option.setImageResource(resId);
            }
        }

        void setExtraOptionEnabled(boolean enabled, boolean firstOption) {
            View option = firstOption?firstOptionView:secondOptionView;
            if (null != option) {
                option.setEnabled(enabled);
            }
        }

        void setExtraOptionTipsCount(int tipsCount, boolean firstOption) {
            NewTipsCountView view = firstOption?firstOptionTips:secondOptionTips;
            if (null != view) {
                view.setTipsCount(tipsCount);
            }
        }

    }

    /**
     * Only acts when the standard navigation exists, so on a main-type toolbar neither the back
     * icon nor the overflow icon changes.
     */
    private void setThemeTo(boolean light) {
		if (!isNull(navigationView))
		{
			if (null != navigationView.navigationIcon)
			{
				navigationView.navigationIcon.setImageResource(light?R.drawable.btn_back_g:R.drawable.btn_back);
			}
			if (null != extraOptionsView.menuView)
			{
				extraOptionsView.menuView.setOverflowIcon(ContextCompat.getDrawable(getContext(), light?R.drawable.ic_toolbar_menu_black:R.drawable.ic_toolbar_menu_white));
			}
		}
    }

    public void setTitle(CharSequence title) {
        if (null != titleView.titleText) {
            titleView.titleText.setText(title);
        }
    }

    public void setTitle(int resId)
	{
		TextViewUtils.setText(titleView.titleText, resId);
	}

	/**
	 * Only does its job with the game-room title layout; in the plain layout gameRoomViewerNumView
	 * is null.
	 */
	public void setGameRoomViewerNum(int num)
	{
		TextViewUtils.setText(titleView.gameRoomViewerNumView, String.valueOf(num));
	}

	/**
	 * Returns 0 whenever the count can't be read and logs the error. Without the game-room layout,
	 * the null view throws inside the try.
	 */
	public int getGameRoomViewerNum()
	{
		int num = 0;
		try
		{
			num = StringUtils.parseInt(titleView.gameRoomViewerNumView.getText());
		}catch (Throwable throwable)
		{
			TagLogger.logThrowable(throwable);
		}
		return num;
	}

    public void setThemeToLight() {
        setThemeTo(true);
    }

    public void setThemeToDark() {
        setThemeTo(false);
    }

    /**
     * Only affects the standard navigation; a main-type toolbar ignores this and the resource-id
     * overload.
     */
    public void setNavigationIcon(Drawable drawable) {
        if (isNotNull(this.navigationView) && null != this.navigationView.navigationIcon) {
            this.navigationView.navigationIcon.setImageDrawable(drawable);
        }
    }

    public void setNavigationIcon(int resId) {
        if (isNotNull(this.navigationView) && null != this.navigationView.navigationIcon) {
            this.navigationView.navigationIcon.setImageResource(resId);
        }
    }

    /**
     * Null unless the toolbar was built with tbNavigationMainType.
     */
    public MicoImageView getMainTypeNavigationIcon() {
        return isNotNull(mainNavigationView) ? mainNavigationView.getNavigationIcon() : null;
    }

    /**
     * This and the menu methods below do nothing when tbMenuId was absent, because menuView is
     * then null.
     */
    public void setOverflowIcon(Drawable icon) {
        if (null != extraOptionsView.menuView) {
            extraOptionsView.menuView.setOverflowIcon(icon);
        }
    }

    public void setOverflowIcon(int resId) {
        if (null != extraOptionsView.menuView) {
            extraOptionsView.menuView.setOverflowIcon(ContextCompat.getDrawable(getContext(), resId));
        }
    }

    public void setActionMenuViewVisible(boolean visible) {
        if (null != extraOptionsView.menuView) {
            extraOptionsView.menuView.setVisibility(visible?VISIBLE:GONE);
        }
    }

    /**
     * Null when no menu was inflated.
     */
    public Menu getActionMenu() {
        return null==extraOptionsView.menuView?null:extraOptionsView.menuView.getMenu();
    }

    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        if (null != extraOptionsView.menuView) {
            extraOptionsView.menuView.setOnMenuItemClickListener(listener);
        }
    }

    /**
     * Can be set or replaced at any time; each handler reads the field when it is clicked.
     */
    public void setToolbarClickListener(ToolbarListener listener) {
        this.toolbarClickListener = listener;
    }

    public void setExtraFirstOptionIcon(Drawable drawable) {
        this.extraOptionsView.setExtraOptionIcon(drawable, true);
    }

    public void setExtraFirstOptionIcon(int resId) {
        this.extraOptionsView.setExtraOptionIcon(resId, true);
    }

    public void setExtraSecondOptionIcon(Drawable drawable) {
        this.extraOptionsView.setExtraOptionIcon(drawable, false);
    }

    public void setExtraSecondOptionIcon(int resId) {
        this.extraOptionsView.setExtraOptionIcon(resId, false);
    }

    public void setExtraFirstOptionEnable(boolean enable) {
        this.extraOptionsView.setExtraOptionEnabled(enable, true);
    }

    public void setExtraSecondOptionEnable(boolean enable) {
        this.extraOptionsView.setExtraOptionEnabled(enable, false);
    }

    public void setExtraFirstOptionTipsCount(int tipsCount) {
        this.extraOptionsView.setExtraOptionTipsCount(tipsCount, true);
    }

    public void setExtraSecondOptionTipsCount(int tipsCount) {
        this.extraOptionsView.setExtraOptionTipsCount(tipsCount, false);
    }

    /**
     * onExtraSecondOptionClick receives the clicked view: either the second option's item view or
     * the game-room viewer area.
     */
    public interface ToolbarListener {
        void onNavigationClick();
        void onExtraFirstOptionClick();
        void onExtraSecondOptionClick(View v);
    }
}
