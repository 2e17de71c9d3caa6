/*
 * Loads the express list for an ExpressListView by delegating loadData to a model built in the
 * constructor around the same view.
 */
package cn.fennoto.company.presenter;

import android.app.Activity;

import cn.fennoto.company.model.ExpressPresenter;
import cn.fennoto.company.view.ExpressListView;

public class DataPresenter extends BasePresenter<ExpressListView> {
    private ExpressPresenter model;
    private Activity activity;
    private ExpressListView view;

    public DataPresenter(Activity activity, ExpressListView view) {
        this.model = new ExpressPresenter(view);
        this.activity = activity;
        this.view = view;
    }

    public void loadData() {
        model.loadExpress();
    }
}
