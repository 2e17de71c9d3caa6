package cn.fennoto.company.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.fennoto.company.presenter.BasePresenter;

/**
 * A BaseFragment with a presenter: created and attached to this fragment in onCreate, before the
 * view is built, and detached on destroy.
 */
public abstract class PresenterFragment extends BaseFragment {
    protected BasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
        presenter.setContext(context);
    }

    public abstract BasePresenter createPresenter();

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
