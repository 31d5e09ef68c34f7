/*
 * Binds one game-type choice: it sets the row's click listener and info_tag to the GameInfo, then
 * sets the background, the logo and the name. After layout, it shrinks the background to a square
 * of iconSize when it came out wider than that.
 */
package com.game.ui.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.image.display.GameImageDisplay;
import com.game.model.GameInfo;
import com.game.util.GameLogger;
import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameTypeSelectViewHolder extends BaseViewHolder {
    @BindView(R.id.id_game_type_bg_view)
    View gameTypeBgView;
    @BindView(R.id.id_game_type_logo_iv)
    MicoImageView gameTypeLogoIv;
    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    /**
     * 70 dp is converted to whole pixels once per holder; at a density of 2 this gives 140 px,
     * which is used for both width and height.
     */
    private final int iconSize = ResourceUtils.dipToPxRounded(70.0F);

    public GameTypeSelectViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The listener and tag are reset on every bind, so a recycled row reports the current
     * GameInfo.
     */
    public void bindGameInfo(GameInfo gameInfo, View.OnClickListener onClickListener) {
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setTag(itemView, gameInfo, R.id.info_tag);

        ImageViewHelper.setBackgroundRes(gameTypeBgView, gameInfo.getSelectTypeBg());
        GameImageDisplay.displayDefault(gameInfo.getGameLogo(), gameTypeLogoIv);
        // The game name goes into the hint, not the text, of the name view.
        TextViewUtils.setHint(gameTypeNameTv, gameInfo.getGameName());

        // Shrink the background to a square of iconSize once it has been laid out wider
        gameTypeBgView.post(new Runnable() {
            @Override
            public void run() {
                // Any Throwable raised while resizing is caught and logged, so a failure leaves
                // the size unchanged instead of crashing the posted task.
                try {
                    // Width is only known after layout, which is why this check runs in the posted
                    // task; a view no wider than iconSize keeps its params.
                    if (CheckUtils.isNotNull(gameTypeBgView)
                            && gameTypeBgView.getWidth() > iconSize) {

                        // The params are cast to the LinearLayout type; under any other parent the
                        // cast throws and is logged by the catch.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gameTypeBgView.getLayoutParams();
                        // Without existing params, new square ones are made; otherwise the
                        // existing ones are changed in place.
                        if (CheckUtils.isNull(layoutParams)) {
                            layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                        } else {
                            layoutParams.width = iconSize;
                            layoutParams.height = iconSize;
                        }

                        // Setting the params again is what makes the view apply the new size.
                        gameTypeBgView.setLayoutParams(layoutParams);
                    }

                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            }
        });
    }
}
