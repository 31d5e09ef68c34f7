/*
 * Fills one chat row in a game room from a GameMsgEntity, choosing colors, avatar, name hint, an
 * optional action button and a one- or two-line body according to the message type. The
 * constructor binds the row's views and wires click listeners once, and bindMessage can then be
 * called for each message the row shows. Live chat text and game event messages defer their body
 * split: a one-shot pre-draw listener reads where the first line of msgContentTv1 ends and moves
 * the overflow into msgContentTv2. The entity is stored as a tag on clickable views, so a click
 * can be traced back to the message it belongs to.
 */
package com.game.ui.viewHolder;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.image.GameImageSource;
import com.game.image.display.GameImageDisplay;
import com.game.image.display.GameImageLoader;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomMsgViewHolder {
    @BindView(R.id.id_msg_username_tv)
    public TextView userNameTv;
    @BindView(R.id.id_msg_on_looker_view)
    public View onLookerView;

    @BindView(R.id.id_msg_content_tv1)
    public TextView msgContentTv1;
    @BindView(R.id.id_msg_content_tv2)
    public TextView msgContentTv2;
    @BindView(R.id.id_msg_content_opretate_tv)
    public TextView msgOperateTv;

    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView userAvatar;
    @BindView(R.id.id_game_msg_split_view)
    public TextView gameMsgSplitTv;

    /**
     * The four grade icon views are bound as optional, so a layout without them leaves these
     * fields null.
     */
    @BindView(R.id.id_user_game_grade_icon_iv1)
    public MicoImageView gameGradeIconIv1;
    @BindView(R.id.id_user_game_grade_icon_iv2)
    public MicoImageView gameGradeIconIv2;
    @BindView(R.id.id_user_game_grade_icon_iv3)
    public MicoImageView gameGradeIconIv3;
    @BindView(R.id.id_user_game_grade_icon_iv4)
    public MicoImageView gameGradeIconIv4;

    /**
     * Type 1 puts clickListener on the action text view, and any other type puts it on the name
     * view. A non-null operate listener is then set on msgOperateTv, so with type 1 both calls
     * target the same view and the operate listener is applied last.
     */
    public GameRoomMsgViewHolder(View view, int type, View.OnClickListener clickListener, View.OnClickListener operateClickListener) {
        ButterKnife.bind(this, view);
        if (type == 1) {
            ViewUtil.setOnClickListener(msgOperateTv, clickListener);
        } else {
            ViewUtil.setOnClickListener(userNameTv, clickListener);
        }
        if (CheckUtils.isNotNull(operateClickListener)) {
            ViewUtil.setOnClickListener(msgOperateTv, operateClickListener);
        }
    }

    /**
     * A null entity leaves the row unchanged, and a msgType outside the three handled groups
     * changes nothing either.
     */
    public void bindMessage(final GameMsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }

        //直播平台聊天文本
        //文本
        //游戏消息
        if (GameMsgType.LIVE_PLAIN_TEXT == msgEntity.msgType) {
            // The name view is tagged with the entity so a click on the name can be traced back to
            // this message.
            ViewUtil.setTag(userNameTv, msgEntity, R.id.info_tag);

            // Grade icons come from the sender's title icon list; when there is no sender or the
            // list is empty, all four icons are hidden.
            if (CheckUtils.isNotNull(msgEntity.senderInfo) && CheckUtils.isNotEmpty(msgEntity.senderInfo.userTitleIcons)) {
                GameGradeHelper.showGradeIcons(msgEntity.senderInfo.userTitleIcons, gameGradeIconIv1, gameGradeIconIv2, gameGradeIconIv3, gameGradeIconIv4);
            } else {
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv1, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv2, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv3, false);
                ViewVisibleUtils.setVisibleGone(gameGradeIconIv4, false);
            }

            //图片
            GameImageLoader.displaySource(msgEntity.avatar, GameImageSource.SMALL, userAvatar);

            //名字
            final String name = msgEntity.fromName;

            //聊天文本
            final String content = ((GameMsgTextEntity) msgEntity.content).content;

            // The sender name goes into the hint of userNameTv rather than its text, so it takes
            // the hint color set just below.
            TextViewUtils.setHint(userNameTv, name);
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor(R.color.color1D212C));
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor(R.color.color3E93FD));
            TextViewUtils.setText(msgContentTv1, content);
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor(R.color.color1D212C));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor(R.color.color1D212C));

            // The on-looker marker follows msgEntity.isOnLook, and the second body line stays
            // hidden until the pre-draw split decides it is needed.
            ViewVisibleUtils.setVisibleGone(onLookerView, msgEntity.isOnLook);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            CharSequence operateContent = msgEntity.getOperateContent();
            // The action button shows only when the operate text is non-null and not blank and the
            // message was not sent by the current user; it is also tagged with the entity for the
            // operate click handler.
            if (CheckUtils.isNotNull(operateContent) && !MeService.isMe(msgEntity.fromId)
                    && CheckUtils.isNotBlank(operateContent.toString())) {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, msgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }


            // The split has to wait for layout, because getLayout returns null until the view has
            // been laid out; a pre-draw listener runs after layout and before the frame is drawn.
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (CheckUtils.isNotNull(msgContentTv1)) {
                        try {
                            final Layout layout = msgContentTv1.getLayout();
                            if (CheckUtils.isNotNull(layout)) {
                                // end1 is the character offset where the first displayed line
                                // ends, and it indexes into content because that string was just
                                // set on msgContentTv1.
                                int end1 = layout.getLineEnd(0);
                                int lineCount = layout.getLineCount();

                                // Content that fits on one line is not split, so msgContentTv1
                                // keeps the full text and msgContentTv2 stays hidden.
                                if (CheckUtils.isNotNull(content) && lineCount > 1) {
                                    // The split falls at the last space inside the first line so
                                    // that no word is cut. Example: "hello big world" with the
                                    // first line ending at offset 10 gives "hello big ",
                                    // lastIndexOf 9, line0 "hello big " and line1 "world". With no
                                    // space, lastIndexOf is -1, line0 stays empty and line1 is the
                                    // whole content.
                                    int lastIndexOf = content.substring(0, end1).lastIndexOf(" ");
                                    String line0 = "";
                                    String line1 = content;
                                    try {
                                        if (lastIndexOf >= 0) {
                                            line0 = content.substring(0, lastIndexOf + 1);
                                            line1 = content.substring(lastIndexOf + 1, content.length());
                                        }
                                    } catch (Throwable t) {
                                        GameLogger.error(t);
                                        line0 = content.substring(0, end1 - 1);
                                        line1 = content.substring(end1 - 1, content.length());

                                    }

                                    // An empty remainder hides and clears msgContentTv2; otherwise
                                    // msgContentTv1 is shortened to line0 and msgContentTv2 shows
                                    // the rest.
                                    if (TextUtils.isEmpty(line1)) {
                                        ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                        TextViewUtils.setText(msgContentTv2, null);
                                    } else {
                                        TextViewUtils.setText(msgContentTv1, line0);
                                        ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                        TextViewUtils.setText(msgContentTv2, line1);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure while splitting leaves msgContentTv1 as it was and hides
                            // and clears the second line.
                            GameLogger.error(e);
                            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                            TextViewUtils.setText(msgContentTv2, null);
                        }
                        // The listener removes itself after its first run, so the split happens
                        // once per bind and not on every frame.
                        msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    // Returning false cancels the current draw pass, so the row is not drawn with
                    // the unsplit text.
                    return false;
                }
            });

        } else if (GameMsgType.TEXT == msgEntity.msgType) { //文本
            //名字
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor(R.color.colorF64B5D));
            // Plain text rows hide the on-looker marker, the second line and the action button,
            // clear the name hint and show the content in one view. Here content is cast straight
            // to String, unlike the live chat branch, which reads it from a GameMsgTextEntity.
            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            TextViewUtils.setHint(userNameTv, null);
            //聊天文本
            final String content = (String) msgEntity.content;
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor(R.color.color1D212C));
            TextViewUtils.setText(msgContentTv1, content);
        } else if (GameMsgType.GAME_USER_NEW_COMING == msgEntity.msgType
                || GameMsgType.GAME_BEGIN == msgEntity.msgType
                || GameMsgType.GAME_SEAT_ON_OFF == msgEntity.msgType
                || GameMsgType.GAME_END == msgEntity.msgType
                || GameMsgType.GAME_FRIENDS_APPLY == msgEntity.msgType
                || GameMsgType.GAME_FRIENDS_AGREE == msgEntity.msgType
                || GameMsgType.GAME_ROOM_GRADE_UP == msgEntity.msgType
                || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgEntity.msgType
                || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgEntity.msgType) { //游戏消息
            //图片
            GameImageDisplay.displayResource(R.drawable.ic_toptop_head_game, userAvatar);
            // Game event rows use the fixed game avatar, one gray for the name, body and
            // separator, and a fixed string as the name hint.
            TextViewUtils.setHintTextColor(userNameTv, ResourceUtils.getColor(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv1, ResourceUtils.getColor(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(msgContentTv2, ResourceUtils.getColor(R.color.colorA6B0BD));
            TextViewUtils.setTextColor(gameMsgSplitTv, ResourceUtils.getColor(R.color.colorA6B0BD));
            TextViewUtils.setHint(userNameTv, ResourceUtils.getStringSafe(R.string.string_game_toppy));
            ViewVisibleUtils.setVisibleGone(onLookerView, false);
            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
            ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            // getShowContent receives both body views and returns the text to display; the
            // two-line split below works on this returned value.
            final CharSequence showContent = msgEntity.getShowContent(msgContentTv1, msgContentTv2);
            TextViewUtils.setText(msgContentTv1, showContent);
            CharSequence operateContent = msgEntity.getOperateContent();
            // Unlike live chat text, the action button here does not depend on who sent the
            // message.
            if (CheckUtils.isNotNull(operateContent) && CheckUtils.isNotBlank(operateContent.toString())) {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, true);
                TextViewUtils.setText(msgOperateTv, operateContent);
                ViewUtil.setTag(msgOperateTv, msgEntity, R.id.info_tag);
            } else {
                ViewVisibleUtils.setVisibleGone(msgOperateTv, false);
            }
            msgContentTv1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // This split cuts exactly at the end of the first line, with no search for a
                    // word boundary, and keeps showContent as a CharSequence. Example: if
                    // showContent has length 30 and the first line ends at 18, msgContentTv1 gets
                    // characters 0 to 17 and msgContentTv2 gets 18 to 29.
                    if (CheckUtils.isNotNull(msgContentTv1) && CheckUtils.isNotNull(showContent)) {
                        try {
                            final Layout layout = msgContentTv1.getLayout();
                            if (CheckUtils.isNotNull(layout)) {
                                final int end1 = layout.getLineEnd(0);
                                CharSequence content1 = showContent.subSequence(0, end1);
                                CharSequence content2 = showContent.subSequence(end1, showContent.length());
                                if (TextUtils.isEmpty(content2)) {
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                                    TextViewUtils.setText(msgContentTv2, null);
                                } else {
                                    TextViewUtils.setText(msgContentTv1, content1);
                                    ViewVisibleUtils.setVisibleGone(msgContentTv2, true);
                                    TextViewUtils.setText(msgContentTv2, content2);
                                }
                            }
                        } catch (Throwable e) {
                            GameLogger.error(e);
                            ViewVisibleUtils.setVisibleGone(msgContentTv2, false);
                            TextViewUtils.setText(msgContentTv2, null);
                        }
                    }
                    // Here the listener is removed even when showContent is null, so it still runs
                    // only once.
                    msgContentTv1.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }
}
