package cn.fennoto.company.presenter;

import android.app.Activity;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.model.WorkBenchModel;
import cn.fennoto.company.view.WorkBenchView;

public class WorkBenchPresenter extends BasePresenter<WorkBenchView> {

    private Activity activity;
    private WorkBenchView view;
    private WorkBenchModel model;

    public WorkBenchPresenter(WorkBenchView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.model = new WorkBenchModel(view);
    }

    /**
     * A tabSelect of 1 searches by the customer's phone and 2 by order number. Any other value,
     * such as 0 or 3, searches by keyword.
     */
    public void changeOrderStatus(int tabSelect, String sort, int mType) {
        // loginInfo must be set before this runs. If it is null, this line throws.
        String id = GApplication.getInstance().loginInfo.id;
        if (tabSelect == 1) {
            model.loadWorkBenchPending(id, sort, mType);
        } else if (tabSelect == 2) {
            model.loadWorkBench(id,sort, mType);
        } else {
            model.loadWorkBenchDone(id, sort, mType);
        }
    }
}
