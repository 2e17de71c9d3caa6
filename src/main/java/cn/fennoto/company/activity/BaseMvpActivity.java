/*
 * Creates a presenter in initData through initBinding, attaches this activity as its view and
 * passes it the context; onDestroy detaches it before the usual teardown.
 */
package cn.fennoto.company.activity;

import cn.fennoto.company.presenter.BasePresenter;

public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends BaseActivity {

    public T presenter;

    @Override
    public void initData() {
        presenter = initBinding();
        //attach
        presenter.attachView((V) this);
        //传入context
        presenter.setContext(context);
    }

    public abstract T initBinding();

    @Override
    protected void onDestroy() {
        //解除presenter对view的引用
        presenter.detachView();
        super.onDestroy();
    }
}
