/*
 * Shows one entry of a work order's track as a row of a vertical timeline: a time, an optional
 * content line, an optional express number, an optional star rating and an optional grid of
 * images. The caller renders a row through bindItem with the row's position, which picks the
 * colours and decides whether the connecting line is drawn; bindData does nothing. Tapping the
 * express number opens LogisticsExpressActivity, and tapping an image opens ImagePreviewActivity
 * over the image list kept from the latest bind that had images.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.activity.LogisticsExpressActivity;
import cn.fennoto.company.adapter.ImagePickerRecyclerAdapter;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.entity.TrackDataModel;
import cn.fennoto.company.entity.WorkOrderTrackImageItem;
import cn.fennoto.company.picview.ui.ImagePreviewActivity;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.widget.TextViewEn;

import java.util.ArrayList;

public class WorkOrderTrackItemViewHolder extends BaseRecyclerViewHolder<TrackDataModel> implements ImagePickerRecyclerItemViewHolder.ImageClickListener {

    @BindView(R.id.view_longline)
    View viewLongline;
    @BindView(R.id.linearlayout_left)
    LinearLayout linearlayoutLeft;
    @BindView(R.id.textview_time)
    TextViewEn textviewTime;
    @BindView(R.id.textview_content)
    TextViewEn textviewContent;
    @BindView(R.id.textview_logistics)
    TextViewEn textviewLogistics;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.view_last)
    View viewLast;
    @BindView(R.id.view_oval)
    View viewOval;
    /**
     * Rebuilt by bindItem whenever the model has images and read by onImageClicked, so a preview
     * shows the images of the most recent bind that had any.
     */
    ArrayList<ImageItem> imageItems;
    ImagePickerRecyclerAdapter imageAdapter;

    /**
     * Kept so bindItem can measure the row when sizing the timeline line.
     */
    View itemView;

    public WorkOrderTrackItemViewHolder(Context context, View itemView, Callback listener) {
        super(context, itemView, listener);
        this.itemView = itemView;
    }

    @Override
    public void bindData(final TrackDataModel model) {

    }

    public void bindItem(final TrackDataModel model, int position) {
        // Positions 0 and 3 get the dark text colours and the green dot; every other position gets
        // the light grey colours and the grey dot.
        if (position == 0 || position == 3) {
            textviewTime.setTextColor(context.getResources().getColor(R.color.text_color_75));
            textviewContent.setTextColor(context.getResources().getColor(R.color.text_color_21));
            viewOval.setBackgroundResource(R.drawable.oval_green);
        } else {
            textviewTime.setTextColor(context.getResources().getColor(R.color.text_color_bd));
            textviewContent.setTextColor(context.getResources().getColor(R.color.text_color_bd));
            viewOval.setBackgroundResource(R.drawable.oval_gray);
        }
        textviewTime.setText(model.getCreatedAt());
        // The full-width colon joins user type and content; a user type with empty content hides
        // the text, just as an empty content alone does.
        if (!TextUtils.isEmpty(model.getUserTypeTxt()) && !TextUtils.isEmpty(model.getContent())) {
            textviewContent.setVisibility(View.VISIBLE);
            textviewContent.setText(model.getUserTypeTxt() + "：" + model.getContent());
        } else if (!TextUtils.isEmpty(model.getContent())) {
            textviewContent.setVisibility(View.VISIBLE);
            textviewContent.setText(model.getContent());
        } else {
            textviewContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getExpressName()) && !TextUtils.isEmpty(model.getExpressNo())) {
            textviewLogistics.setVisibility(View.VISIBLE);
            textviewLogistics.setText(model.getExpressName() + "：" + model.getExpressNo());
        } else {
            textviewLogistics.setVisibility(View.GONE);
        }
        // A rating of zero or below hides the bar.
        if (model.getStars() > 0) {
            ratingbar.setVisibility(View.VISIBLE);
            ratingbar.setRating(model.getStars());
        } else {
            ratingbar.setVisibility(View.GONE);
        }
        if (model.getImage() != null && model.getImage().size() > 0) {
            recyclerViewImg.setVisibility(View.VISIBLE);
            // A fresh list and adapter are made on every such bind, each ImageItem carrying only
            // the track image's relation path; the grid shows four images per row.
            imageItems = new ArrayList<>();
            for (WorkOrderTrackImageItem item : model.getImage()) {
                ImageItem item1 = new ImageItem();
                item1.path = item.getRelationPath();
                imageItems.add(item1);
            }
            imageAdapter = new ImagePickerRecyclerAdapter(context, imageItems, "other", this);
            recyclerViewImg.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerViewImg.setHasFixedSize(true);
            recyclerViewImg.setAdapter(imageAdapter);
        } else {
            recyclerViewImg.setVisibility(View.GONE);
        }
        // Positions 2 and 3 draw no line below the dot; the others stretch the line to the row's
        // measured height.
        if (position == 2 || position == 3) {
            viewLongline.setVisibility(View.GONE);
            viewLast.setVisibility(View.GONE);
        } else {
            viewLast.setVisibility(View.VISIBLE);
            viewLongline.setVisibility(View.VISIBLE);
            // Stretch the timeline to the measured height of the item
            int itemWidth = itemView.getWidth() > 0 ? itemView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
            itemView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Width is fixed to the item width and height is unspecified, so this is the natural
            // content height with wrapped text. It reflects the visibility changes made above.
            int itemViewHeight = itemView.getMeasuredHeight();
            // The cast requires the line's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewLongline.getLayoutParams();
            lp.width = DensityUtils.dp2px(context, 0.5f);
            // The line is 35 dp shorter than the row: at density 3 a row measured at 300 px gives
            // 300 − 105 = 195 px.
            lp.height = itemViewHeight - DensityUtils.dp2px(context, 35f);
            viewLongline.setLayoutParams(lp);
        }
        // A new listener replaces the previous one on each bind and captures this model, so a
        // recycled row opens the express details of the item it now shows.
        textviewLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsExpressActivity.class);
                intent.putExtra("expressNo", model.getExpressNo());
                intent.putExtra("expressName", model.getExpressName());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public void onImageClicked(View view, int position, String type) {
        Intent i = new Intent(context, ImagePreviewActivity.class);
        i.putExtra("extra_image_items", imageItems);
        i.putExtra("selected_image_position", position);
        i.putExtra("extra_from_items", true);
        context.startActivity(i);
    }
}
