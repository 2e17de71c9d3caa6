package cn.fennoto.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.activity.BaseActivity;
import cn.fennoto.company.application.GApplication;

/**
 * Base for the main screen's tabs. context (the host activity) and app are set on attach, before
 * onCreateView; initData and then loadData run once the view exists. Messages and the loading view
 * are handed to the host BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context context;
    protected GApplication app;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
        app = GApplication.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        loadData();
    }

    /**
     * Builds the fragment's view; subclasses that build it in onCreateView return null here.
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Runs once the view exists: listeners and views.
     */
    protected abstract void initData();

    /**
     * Runs after initData: the requests that fill the view.
     */
    protected abstract void loadData();

    @Override
    public void onClick(View v) {
    }

    public void showMessage(String message) {
        ((BaseActivity) getActivity()).showMessage(message);
    }

    public void showMessageRes(int style) {
        ((BaseActivity) getActivity()).showMessageRes(style);
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }
}
