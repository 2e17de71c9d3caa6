/*
 * Lists KeyValueData entries, one row per entry, using the list given to the constructor for the
 * adapter's whole life, since there is no setter. Each row is a PublishOrderRecyclerViewHolder
 * built with the base class's context and listener. The nested listener interface adds a per-row
 * change callback that carries the position and a ReleaseOrderDataModel.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.entity.ReleaseOrderDataModel;
import cn.fennoto.company.viewholder.PublishOrderRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PublishOrderRecyclerAdapter extends BaseRecyclerAdapter {
    List<KeyValueData> items = new ArrayList<>();

    public PublishOrderRecyclerAdapter(Context context, List<KeyValueData> items, Callback listener) {
        super(context, listener);
        // Keeps the caller's list by reference, so edits to it appear only after a notify call on
        // this adapter.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPublishOrderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPublishOrderViewHolder((PublishOrderRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    public PublishOrderRecyclerViewHolder createPublishOrderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publish_order_recycler_item, parent, false);
        return new PublishOrderRecyclerViewHolder(context, view, listener);
    }

    public void bindPublishOrderViewHolder(PublishOrderRecyclerViewHolder holder, int position) {
        if (holder != null) {
            holder.bindData(items.get(position));
        }
    }

    public interface PublishOrderItemListener extends Callback {
        void onOrderItemChanged(int position, ReleaseOrderDataModel dataModel);
    }
}
