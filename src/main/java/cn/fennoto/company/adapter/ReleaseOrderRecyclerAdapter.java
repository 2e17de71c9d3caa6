/*
 * Builds a release-order form from a map of field models keyed by fixed field names, with one row
 * per map entry. getFieldKey turns a row position into a key, and the model under that key
 * supplies an item type. That type picks one of three holder classes: radio, text or next. Binding
 * passes each holder its key and model, and next rows also get the editable flag set by setOrders.
 * The nested listener interface lets holders report either a key with a new model or a key with a
 * view.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ReleaseOrderDataModel;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.ReleaseOrderNextRecyclerViewHolder;
import cn.fennoto.company.viewholder.ReleaseOrderRadioRecyclerViewHolder;
import cn.fennoto.company.viewholder.ReleaseOrderTextRecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

public class ReleaseOrderRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * These values must match what ReleaseOrderDataModel.getItemType yields, because
     * getItemViewType passes that result straight to onCreateViewHolder.
     */
    private static final int TYPE_RADIO = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_NEXT = 3;

    Map<String, ReleaseOrderDataModel> orders = new HashMap<>();
    /**
     * Starts false, so next rows bound before any setOrders call are shown as not editable.
     */
    boolean editable;

    public ReleaseOrderRecyclerAdapter(Context context, Map<String, ReleaseOrderDataModel> orders, Callback listener) {
        super(context, listener);
        // Keeps the caller's map by reference; its contents are read only at bind time, and
        // editable is left unchanged.
        this.orders = orders;
    }

    public void setOrders(Map<String, ReleaseOrderDataModel> orders, boolean isEditable){
        this.orders = orders;
        editable = isEditable;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;

        if (viewType == TYPE_RADIO){
            View radioView = LayoutInflater.from(context).inflate(R.layout.release_order_radio_recycler_item, parent, false);
            viewHolder = new ReleaseOrderRadioRecyclerViewHolder(context, radioView, listener);
        }else if (viewType == TYPE_TEXT){
            View textView = LayoutInflater.from(context).inflate(R.layout.release_order_text_recycler_item, parent, false);
            viewHolder = new ReleaseOrderTextRecyclerViewHolder(context, textView, listener);
        }else if (viewType == TYPE_NEXT){
            View nextView = LayoutInflater.from(context).inflate(R.layout.release_order_next_recycler_item, parent, false);
            viewHolder = new ReleaseOrderNextRecyclerViewHolder(context, nextView, listener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's view type, which RecyclerView recorded from getItemViewType
        // when it created the holder for a row of that type.
        if (holder.getItemViewType() == TYPE_RADIO){
            ReleaseOrderRadioRecyclerViewHolder radioHolder = null;
            if (holder != null && holder instanceof ReleaseOrderRadioRecyclerViewHolder){
                radioHolder = (ReleaseOrderRadioRecyclerViewHolder) holder;
                radioHolder.bindRadioItem(getFieldKey(position), orders.get(getFieldKey(position)));
            }
        }else if (holder.getItemViewType() == TYPE_TEXT){
            ReleaseOrderTextRecyclerViewHolder textHolder = null;
            if (holder != null && holder instanceof ReleaseOrderTextRecyclerViewHolder){
                textHolder = (ReleaseOrderTextRecyclerViewHolder) holder;
                textHolder.bindTextItem(getFieldKey(position), orders.get(getFieldKey(position)));
            }
        }else if (holder.getItemViewType() == TYPE_NEXT){
            ReleaseOrderNextRecyclerViewHolder nextHolder = null;
            if (holder != null && holder instanceof ReleaseOrderNextRecyclerViewHolder){
                nextHolder = (ReleaseOrderNextRecyclerViewHolder) holder;
                // Only this holder kind receives the editable flag; radio and text rows are bound
                // with the key and model alone.
                nextHolder.bindOption(getFieldKey(position), orders.get(getFieldKey(position)),editable);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row order comes from getFieldKey, not from HashMap iteration order, so the map's
        // ordering does not affect layout. For example, position 2 looks up "jiaji" and uses that
        // model's item type. A null or empty map gives 0.
        return orders != null && orders.size() > 0 ? Integer.valueOf(orders.get(getFieldKey(position)).getItemType()) : 0;
    }

    @Override
    public int getItemCount() {
        // The count is the number of map entries, but getFieldKey names only positions 0 to 9.
        // Rows line up with models only while the map holds those keys.
        return orders != null && orders.size() > 0 ? orders.size(): 0;
    }

    // Maps a list position to the key of its field in the order map
    private String getFieldKey(int position){
        String key = "";
        // Positions outside 0 to 9 fall through and keep the initial empty key.
        switch (position) {
            case 0:
                key = "fuwuleixing";
                break;
            case 1:
                key = "fuwuneirong";
                break;
            case 2:
                key = "jiaji";
                break;
            case 3:
                key = "jiajifei";
                break;
            case 4:
                key = "mingchengxinghao";
                break;
            case 5:
                key = "pinlei";
                break;
            case 6:
                key = "zhonglei";
                break;
            case 7:
                key = "leixing";
                break;
            case 8:
                key = "shuliang";
                break;
            case 9:
                key = "weixiujiance";
                break;
        }
        return key;
    }

    public interface ReleaseOrderFieldListener extends Callback {
        void onFieldDataChanged(String key, ReleaseOrderDataModel model);
        void onFieldViewSelected(String key, View anchor);
    }
}
