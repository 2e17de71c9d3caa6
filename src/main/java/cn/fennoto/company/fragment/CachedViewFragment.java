package cn.fennoto.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.fennoto.company.activity.BaseActivity;
import cn.fennoto.company.application.GApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base for the list pages: the view is built once (createView, ButterKnife.bind, initData,
 * initViews) and reused each time the fragment's view is asked for again. A subclass with
 * {@code @Subscribe} methods is registered with EventBus once its view is built, until destroy.
 */
public abstract class CachedViewFragment extends Fragment {
    protected Context context;
    protected GApplication app;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getActivity();
        app = GApplication.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container);
            ButterKnife.bind(this, rootView);
            initData();
            initViews();
            if (hasSubscribers()) {
                EventBus.getDefault().register(this);
            }
        } else {
            // A view can have only one parent: detach the cached view before it is returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Whether this class has a method EventBus would deliver to.
     */
    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Runs after the first bind, before initViews.
     */
    protected void initData() {
    }

    protected abstract void initViews();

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
