/*
 * Lets the user reorder and remove installed sticker packs in a drag-sort list, saving only when
 * edit mode is left. The header button toggles editMode; leaving edit mode writes the adapter's
 * list back through StickerService and posts a refresh event. Going back while editing compares
 * the edited list to the stored one by pack id and asks for confirmation if they differ;
 * confirming saves and closes.
 */
package com.lanvalix.md.sticker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.event.RefreshEvent;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.service.StickerService;

import java.util.List;

import widget.ui.dragsortlist.DragSortListView;
import widget.ui.view.utils.TextViewUtils;

/**
 * 贴纸管理页面
 */
public class MDStickerManagerActivity extends MDBaseActivity {

    @BindView(R.id.id_sticker_sort_listview)
    DragSortListView id_sticker_sort_listview;

    @BindView(R.id.id_sticker_manager_tips)
    TextView id_sticker_manager_tips;

    @BindView(R.id.ic_check_on_rl)
    RelativeLayout ic_check_on_rl;

    @BindView(R.id.ic_check_on_iv)
    ImageView ic_check_on_iv;


    private MDStickerManagerAdapter adapter;

    /**
     * False shows the list read-only; true enables dragging and the remove buttons through
     * refreshUi.
     */
    private boolean editMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_sticker_manager);

        toolbar.setTitle(R.string.emoji_of_my);
        ToolbarHelper.setupBackButton(toolbar, this);
        ic_check_on_rl.setVisibility(View.VISIBLE);
        ic_check_on_iv.setImageResource(R.drawable.ic_edit_black_nor_24dp);

        adapter = new MDStickerManagerAdapter(this);
        id_sticker_sort_listview.setAdapter(adapter);
        id_sticker_sort_listview.setDividerHeight(0);
        id_sticker_sort_listview.setDragScrollProfile(new DragSortListView.DragScrollProfile() {
            @Override
            public float getSpeed(float w, long t) {
                // Near the list edge (w above 0.8) scrolling jumps to a speed that grows with the
                // item count, e.g. 20 packs give 20 / 0.001 = 20000; below that it is linear, e.g.
                // w = 0.5 gives 5.
                boolean canSpeed = CheckUtils.allNotNull(new Object[]{adapter});
                if (canSpeed && w > 0.8f) {
                    return adapter.getCount() / 0.001f;
                }

                return 10.0f * w;
            }
        });
        id_sticker_sort_listview.setDragSortListener(new DragSortListView.DragSortListener() {

            @Override
            public void drag(int arg0, int arg1) {
            }

            @Override
            public void drop(int from, int to) {
                // A drop moves the item in the adapter, which redraws; the stored order changes
                // only when edit mode is left.
                if (CheckUtils.allNotNull(new Object[]{adapter})) {
                    adapter.moveItem(from, to);
                }
            }

            @Override
            public void remove(int arg0) {
            }
        });

        refreshUi();
    }

    @OnClick(R.id.ic_check_on_rl)
    public void onCommonHeaderBtn() {
        // Saving happens only on the way out of edit mode, before the flag flips.
        if (editMode) {
            StickerService.updatePasterPackItems(adapter.items);
            RefreshEvent.postRefresh();
        }
        editMode = !editMode;

        // An empty list, for example after every pack was removed, closes the screen instead of
        // redrawing it.
        if (CheckUtils.isEmpty(adapter.items)) {
            finish();
        } else {
            refreshUi();
        }
    }

    /**
     * Keeps the adapter, drag flag, tip text and header icon in step with editMode; called after
     * each toggle.
     */
    private void refreshUi() {
        adapter.setEditMode(editMode);
        id_sticker_sort_listview.setDragEnabled(editMode);
        if (editMode) {
            TextViewUtils.setText(id_sticker_manager_tips, R.string.emoji_store_manage_title);
            ImageViewHelper.loadBitmapInto(ic_check_on_iv, R.drawable.ic_check_on);
        } else {
            TextViewUtils.setText(id_sticker_manager_tips, R.string.settings_emoji_use_tip);
            ImageViewHelper.loadBitmapInto(ic_check_on_iv, R.drawable.ic_edit_black_nor_24dp);
        }

    }

    @Override
    public void finishOnBack() {
        if (editMode) {
            // compare the stored packs with the edited list to detect unsaved changes
            List<PasterPackItem> source = StickerService.loadStickerDatas();
            List<PasterPackItem> target = adapter.items;
            // Lists count as changed on a different size, a null entry, a blank id, or any
            // position whose ids differ, so a pure reorder also triggers the confirm dialog.
            boolean isChanged = source.size() != target.size();
            if (!isChanged) {
                int size = source.size();
                for (int i = 0; i < size; i++) {
                    PasterPackItem item1 = source.get(i);
                    PasterPackItem item2 = target.get(i);

                    if (CheckUtils.isNull(item1) || CheckUtils.isNull(item2)) {
                        isChanged = true;
                        break;
                    }

                    String pasterPackId = item1.pasterPackId;
                    String pasterPackId2 = item2.pasterPackId;
                    boolean canTrue = CheckUtils.isBlank(pasterPackId) ||
                            CheckUtils.isBlank(pasterPackId2) ||
                            !pasterPackId2.equals(pasterPackId);

                    if (canTrue) {
                        isChanged = true;
                        break;
                    }
                }
            }

            if (isChanged) {
                ConfirmDialogs.showProfileEditBackConfirm(this);
            } else {
                super.finishOnBack();
            }
        } else {
            super.finishOnBack();
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String extTag) {
        super.onDialogClick(requestCode, which, extTag);
        // When handleDialogResult returns true, onCommonHeaderBtn runs while editMode is still
        // true, so the edited list is saved before the screen finishes.
        if (ConfirmDialogs.handleDialogResult(requestCode, which, this)) {
            onCommonHeaderBtn();
            finish();
        }
    }
}
