/*
 * Declares the message and loading callbacks that every screen view here inherits.
 */
package cn.fennoto.company.view;

public interface BaseView {

    void showMessage(String message);

    void showMessageRes(int id);

    void hideLoading();

}
