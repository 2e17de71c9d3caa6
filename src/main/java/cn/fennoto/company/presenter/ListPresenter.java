/*
 * Forwards home screen requests to the model: load passes the keyword to loadCarousel, and refresh
 * calls loadHome with no arguments.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.model.HomePresenter;
import cn.fennoto.company.view.HomeView;

public class ListPresenter extends BasePresenter<HomeView> {
    HomeView view;
    HomePresenter model;

    public ListPresenter(HomeView view) {
        this.view = view;
        model = new HomePresenter(view);
    }


    public void load(String keyword) {
        model.loadCarousel(keyword);
    }

    public void refresh() {
        model.loadHome();
    }


}
