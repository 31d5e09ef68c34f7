/*
 * Hosts the game room's message panel: a ViewPager with one page, a GameChatConvFragment, built by
 * setupPager. The layout keeps its own reference to that fragment and forwards chat events and
 * conversation updates to it. Calls made before setupPager find the field null and are dropped.
 */
package com.game.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.common.util.ResourceUtils;

import com.game.ui.chat.room.GameChatConvFragment;
import com.lanvalix.R;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.md.chat.event.ChattingEvent;

import java.util.ArrayList;
import java.util.List;

import static base.common.util.CheckUtils.isNotNull;

/**
 * <p> 游戏消息框
 */
public class GameRoomSlideMessageLayout extends LinearLayout {
    private GameChatConvFragment chatFragment;
    private ViewPager pager;

    public GameRoomSlideMessageLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomSlideMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the returned view is this layout itself.
        ViewGroup containerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_layout_game_room_message_layout, this);

        pager = (ViewPager) containerView.findViewById(R.id.id_game_message_view_pager);
    }

    public void setupPager(FragmentManager fm) {
        // Titles and fragments are parallel: page n takes titles[n] and fragments.get(n), so both
        // must grow together.
        String[] titles = {ResourceUtils.getStringSafe(R.string.string_game_chats)};
        List<Fragment> fragments = new ArrayList<>();

        chatFragment = new GameChatConvFragment();
        fragments.add(chatFragment);

        GameSlidePagerAdapter pagerAdapter = new GameSlidePagerAdapter(fm, titles, fragments);
        // The fragments are added through the given FragmentManager when the pager creates its
        // page.
        pager.setAdapter(pagerAdapter);
    }

    public void onChattingEvent(ChattingEvent event) {
        if (isNotNull(chatFragment)) {
            chatFragment.onChattingEvent(event);
        }
    }

    public void updateConvInfo(GameRoomConvInfo convInfo) {
        if (isNotNull(chatFragment)) {
            // convInfo is dereferenced here, so it must be non-null once the pager is set up.
            chatFragment.showConversations(convInfo.mdConvInfos);
        }
    }


    /**
     * <p> 聊天的Pager适配器
     */
    private class GameSlidePagerAdapter extends FragmentPagerAdapter {

        /**
         * Held as passed in, not copied.
         */
        private String[] titles;
        private List<Fragment> fragments;

        public GameSlidePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly; a position past its length throws
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, which setupPager fills with one entry.
            return fragments.size();
        }

    }
}
