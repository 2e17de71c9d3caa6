/*
 * Home screen contract receiving the home data model and the list of carousel entries through
 * separate calls.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.CarouselModel;
import cn.fennoto.company.entity.HomeDataModel;

import java.util.List;

public interface HomeView extends BaseView {
    void showHomeData(HomeDataModel data);

    void showCarousel(List<CarouselModel> data);
}
