/*
 * A horizontal strip of recent gallery photos, led by one header cell with camera and album
 * buttons. Photos are queried once, off the main thread, when the panel is first shown. Tapping a
 * thumbnail toggles it in an ordered selection, and each selected photo shows its position number.
 * The send button passes a copy of the selection to the listener and then clears it. The adapter's
 * item and selection lists are shared with the panel, whose send button and show/hide callbacks
 * read and reset them.
 */
package com.lanvalix.md.chat.pannel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.GalleryUtils;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.sys.utils.TextLimitUtils;

import base.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ImageSelectPanel extends FrameLayout implements ChattingKeyBoardBar.PanelViewCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Acts as the send button; its label and enabled state follow the selection count.
     */
    @BindView(R.id.selectCount)
    TextView send;

    ImageAdapter adapter;
    /**
     * Called without a null check from send and from the header buttons, so it must be set before
     * the user can tap them.
     */
    ImageSelectListener listener;

    public ImageSelectPanel(Context context) {
        super(context);
        initView(context);
    }

    public ImageSelectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_panel_image_select, this);
        // Runs after inflation because ButterKnife looks up the bound views in the layout just
        // inflated into this view.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter = new ImageAdapter());
        // Stays disabled until the first photo is selected.
        send.setEnabled(false);
    }

    public void setImageSelectPanelListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.selectCount)
    public void send(View view) {
        // An empty selection does nothing. A copy is passed so that the reset right after it does
        // not clear the list the listener received.
        if (adapter.selected.size() > 0) {
            listener.onImagesSelected(new ArrayList<GalleryInfo>(adapter.selected));
            adapter.reset();
        }
    }

    /**
     * Becomes true once any result has been delivered, even an empty one, because setData always
     * stores a list that holds at least the header entry.
     */
    public boolean hasImages() {
        return adapter.items != null;
    }

    public void loadRecentPhotos() {
        // The photo query runs on the io scheduler and the result is delivered on the main thread,
        // where the adapter may be changed.
        Observable.create(new Observable.OnSubscribe<List<GalleryInfo>>() {
            @Override
            public void call(Subscriber<? super List<GalleryInfo>> subscriber) {
                subscriber.onNext(GalleryUtils.getRecentPhotos(getContext()));
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<List<GalleryInfo>>() {
                @Override
                public void call(List<GalleryInfo> photos) {
                    adapter.setData(photos);
                }
            });
    }

    @Override
    public void onPanelShown() {
        // Photos load only on the first show; later shows reuse the same list. The selection is
        // cleared on every show.
        if (!hasImages()) {
            loadRecentPhotos();
        }
        adapter.reset();
    }

    @Override
    public void onPanelHidden(Runnable onFinished) {
        // The selection is cleared when hidden; onFinished is not invoked here.
        adapter.reset();
    }

    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only position 0 gets this type; every photo cell uses type 0.
         */
        final int headerViewType = 1;

        List<GalleryInfo> items;
        /**
         * Insertion order gives the numbers shown on the cells: the first photo added shows 1.
         */
        final List<GalleryInfo> selected = new ArrayList<>();

        void setData(List<GalleryInfo> items) {
            // The given list is stored and changed in place. After the insert, photo k of the
            // query result sits at adapter position k + 1.
            this.items = items;
            // Position 0 is reserved for the camera/album header
            items.add(0, null);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? headerViewType : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == headerViewType) {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_image_select_panel, parent, false);
                return new HeaderHolder(view);
            }

            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_select_panel, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            // The header has no data to bind; its clicks are wired by HeaderHolder.
            if (getItemViewType(position) == headerViewType) {
                return;
            }

            ViewHolder holder = (ViewHolder) h;
            final GalleryInfo info = items.get(position);
            // -1 when not selected. The value is captured for the click handler below.
            final int index = selected.indexOf(info);
            // The tag holds the GalleryInfo last bound to this view. The size decode and thumbnail
            // load are skipped when the same photo is rebound, such as after notifyDataSetChanged.
            if (!info.equals(holder.itemView.getTag())) {
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = true;
                // A bounds-only decode reads the image size without allocating pixels.
                BitmapFactory.decodeFile(info.getImagePath(), op);
                if (op.outWidth > 0 && op.outHeight > 0) {
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    params.height = recyclerView.getHeight() - recyclerView.getPaddingTop() -
                        recyclerView.getPaddingBottom();
                    // The cell fills the list's inner height and keeps the photo's aspect ratio.
                    // For a 1200x800 photo in a 300px list with 10px top and bottom padding, the
                    // height is 280 and the width is 1.5 * 280 = 420.
                    params.width = (int) ((float) op.outWidth / op.outHeight * params.height);
                    holder.itemView.setLayoutParams(params);
                }
                ThumbnailImageLoader.loadInto(info.getImagePath(), holder.imageView);
            }
            holder.itemView.setTag(info);
            holder.imageView.setAlpha(index >= 0 ? 0.9f : 1f);
            holder.index.setSelected(index >= 0);
            // The third photo selected shows "3"; an unselected cell shows a blank.
            holder.index.setText(index >= 0 ? String.valueOf(index + 1) : " ");

            holder.itemView.setOnClickListener(new OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // Uses the index captured at bind time. This stays correct because every
                    // change below rebinds all cells.
                    if (index < 0) {
                        // When the limit is reached, a toast is shown and the selection is left
                        // unchanged.
                        if (TextLimitUtils.isLimit(TextLimitUtils.CHAT_IMAGE, selected)) {
                            ToastUtil.showStringResToast(R.string.image_select_limit_notice);
                            return;
                        }
                        selected.add(info);
                    } else {
                        selected.remove(info);
                    }
                    // A full refresh is needed because removing one photo renumbers every later
                    // selection: with A, B, C selected, removing A turns B into 1 and C into 2.
                    ImageAdapter.this.notifyDataSetChanged();

                    int count = selected.size();
                    send.setEnabled(count > 0);
                    // The label is the publish string plus the count, e.g. the publish text
                    // followed by " 2"; it has no count when nothing is selected.
                    send.setText(new StringBuilder()
                                     .append(ResourceUtils.getStringSafe(R.string.string_publish))
                                     .append(count > 0 ? " " + count : "")
                                     .toString()
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            // Before the first load even the header is hidden, since the header is only added in
            // setData.
            return items == null ? 0 : items.size();
        }

        void reset() {
            // Puts the selection, the cell numbers and the send button back to their empty state.
            selected.clear();
            notifyDataSetChanged();
            send.setEnabled(false);
            send.setText(R.string.string_publish);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image)
            MicoImageView imageView;
            @BindView(R.id.indexLayout)
            FrameLayout indexLayout;
            @BindView(R.id.index)
            TextView index;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class HeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.camera)
            ImageView camera;
            @BindView(R.id.album)
            ImageView album;

            public HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R.id.camera)
            void OnCamera() {
                // Header buttons only forward to the listener; nothing in the panel changes.
                listener.onCameraClick();
            }

            @OnClick(R.id.album)
            void onAlbum() {
                listener.onAlbumClick();
            }
        }
    }

    /**
     * Implemented by the host to receive the chosen photos and the camera and album requests.
     */
    public interface ImageSelectListener {
        void onImagesSelected(List<GalleryInfo> images);

        void onAlbumClick();

        void onCameraClick();
    }
}
