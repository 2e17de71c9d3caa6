/*
 * Feeds a HomeView with two independent loads, the carousel and the home data. Each is a single
 * ApiClient request whose result or error goes straight to the view. Neither method starts a
 * loading state; both hide it on success and on error, and onCompleted does nothing.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.CarouselModel;
import cn.fennoto.company.entity.HomeDataModel;
import cn.fennoto.company.view.HomeView;
import cn.fennoto.company.net.api2.ApiClient;

import java.util.List;

import rx.Observer;

public class HomePresenter {
    HomeView view;

    public HomePresenter(HomeView view) {
        this.view = view;
    }

    /**
     * flag is passed unchanged to getCarousels; this class never inspects it.
     */
    public void loadCarousel(String flag) {
        ApiClient.getInstance().getCarousels(flag, new Observer<List<CarouselModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(List<CarouselModel> dt) {
                handleList(dt);
            }

            public void handleList(List<CarouselModel> dt) {
                view.hideLoading();
                view.showCarousel(dt);
            }
        });
    }

    public void loadHome() {
        // This Observer takes a single HomeDataModel rather than a list.
        ApiClient.getInstance().getHome(new Observer<HomeDataModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(HomeDataModel dt) {
                handleModel(dt);
            }

            public void handleModel(HomeDataModel dt) {
                view.hideLoading();
                view.showHomeData(dt);
            }
        });
    }
}
