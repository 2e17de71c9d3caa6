/*
 * Lists ExpressData entries and picks, per row, between a holder bound through bindEditable and
 * one bound through bindSelectable. setExpressData replaces the list along with an expressNumber
 * and expressState that every row is bound with. setExpressState changes only the state and
 * redraws after a delay. Both row kinds inflate the same item_express_insured layout but wrap it
 * in different holder classes.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.ExpressListInsuredTextViewHolder;
import cn.fennoto.company.viewholder.ExpressListInsuredViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowExpressInsuredListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private List<ExpressData> expressList = new ArrayList<>();
    /**
     * Shared by every row: expressNumber and expressState are passed unchanged to each holder's
     * bind call, along with the entry and its position.
     */
    String expressNumber;
    int expressState;

    public ShowExpressInsuredListAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setExpressData(List<ExpressData> expressData, String expressNumber, int expressState) {
        expressList = expressData;
        this.expressNumber = expressNumber;
        this.expressState = expressState;
        notifyDataSetChanged();
    }

    public void setExpressState(int expressState) {
        this.expressState = expressState;
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one. The refresh comes 500 ms later, but the new state is already stored, so any
        // bind before then also sees it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 500);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder;

        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_express_insured, parent, false);
            viewHolder = new ExpressListInsuredTextViewHolder(context, view, listener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_express_insured, parent, false);
            viewHolder = new ExpressListInsuredViewHolder(context, view, listener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type for this position from the list, so it matches the holder class
        // RecyclerView created for the row. For example, an entry whose name matches the check
        // gets type 1 and bindEditable; any other name, null included, gets type 2 and
        // bindSelectable.
        if (getItemViewType(position) == 1) {
            ExpressListInsuredTextViewHolder viewHolder = (ExpressListInsuredTextViewHolder) holder;
            viewHolder.bindEditable(expressList.get(position), position, expressNumber, expressState);
        } else {
            ExpressListInsuredViewHolder viewHolder = (ExpressListInsuredViewHolder) holder;
            viewHolder.bindSelectable(expressList.get(position), position, expressNumber, expressState);
        }
    }

    @Override
    public int getItemCount() {
        return expressList == null ? 0 : expressList.size();
    }

    // The "其他" (other) entry uses the text item type
    @Override
    public int getItemViewType(int position) {
        return TextUtils.equals("其他", expressList.get(position).name) ? 1 : 2;
    }
}
