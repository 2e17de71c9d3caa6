/*
 * Shows a list of ProduceType rows, and binds each one together with a shared map of selections so
 * its holder can show whether that entry is checked. Callers push data through setProduceTypes and
 * setSelections, and each call redraws every row. The holders are inflated with the listener
 * passed to the constructor.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.viewholder.ProduceTypeRecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProduceTypesRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so later edits to it show only after another
     * notify call; null is allowed and gives zero rows.
     */
    private List<ProduceType> produceTypes = new ArrayList<>();
    /**
     * The adapter owns this map. setSelections replaces its contents, not its reference, so later
     * edits to the caller's map are not seen until that map is passed in again.
     */
    private HashMap<String, String> selections = new HashMap<>();

    public ProduceTypesRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setProduceTypes(List<ProduceType> produceTypes) {
        this.produceTypes = produceTypes;
        notifyDataSetChanged();
    }

    public void setSelections(HashMap<String, String> map){
        selections.clear();
        selections.putAll(map);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProduceTypeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduceTypeViewHolder((ProduceTypeRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return produceTypes == null ? 0 : produceTypes.size();
    }

    public ProduceTypeRecyclerViewHolder createProduceTypeViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.produce_type_recycler_item, parent,false);
        return new ProduceTypeRecyclerViewHolder(context, view, listener);
    }

    public void bindProduceTypeViewHolder(ProduceTypeRecyclerViewHolder holder, int position){
        // Every row gets the same selections map, and the holder uses it with the entry to decide
        // the checked state.
        holder.bindChecked(selections, produceTypes.get(position));
    }
}
