/*
 * Lets the user tap or type a quantity and returns it to the calling screen as the "num" extra
 * with RESULT_OK. The list adapter reports a tapped number through onNumberSelected and hands over
 * its input field through onSetView. The finish button reads that field. Either path ends the
 * activity.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.SelectNumberRecyclerAdapter;
import cn.fennoto.company.viewholder.SelectNumberRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

public class SelectNumberActivity extends BaseActivity implements SelectNumberRecyclerViewHolder.SelectNumberListener{


    @BindView(R.id.gtitlebar_title) GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_finish) TextView textViewFinish;
    @BindView(R.id.recyclerview_select_num_list) RecyclerView recyclerviewSelectNumList;


    SelectNumberRecyclerAdapter adapter;

    /**
     * Not bound from the layout; it is set only when the adapter calls onSetView.
     */
    EditText editNumber;






    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView( R.layout.activity_select_number);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener( this);
        textViewFinish.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whitespace alone counts as empty: "  " trims to "" and shows the prompt instead
                // of returning.
                if (TextUtils.isEmpty( editNumber.getText().toString().trim())) {
                    showMessage("请选择或输入数量");
                } else {
                    Intent intent = new Intent();
                    // Same key as onNumberSelected, so the caller reads one extra whichever path
                    // was taken.
                    intent.putExtra( "num", editNumber.getText().toString().trim());
                    setResult( Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {

        recyclerviewSelectNumList.setLayoutManager( new LinearLayoutManager( context));
        // The activity is passed as the listener, which is how number taps and the input view
        // reach it.
        adapter = new SelectNumberRecyclerAdapter( context, this);
        recyclerviewSelectNumList.setAdapter( adapter);

    }



    @Override
    public void onResultOk() {

    }

    @Override
    public void onNumberSelected(String number) {

        Intent intent = new Intent();
        intent.putExtra( "num", number);
        setResult( Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSetView(View view) {
        // The cast assumes the holder hands over an EditText; any other view type throws
        // ClassCastException here.
        editNumber = ((EditText) view);
    }
}
