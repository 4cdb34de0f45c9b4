/*
 * Connects NewsFacadeFragment's layout to its fields and click handler. bind looks up the web view
 * and two buttons in the source and stores the cast web view in target.webview. Clicks on both
 * buttons go to the single ClickView method, which receives the clicked view so it can tell the
 * buttons apart. unbind clears only the web view field.
 */
package com.zlw.superbroker.fe.view.news.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class NewsFacadeFragment$$ViewBinder<T extends NewsFacadeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text names the member in that error.
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
        // Both buttons get their own debouncing listener but call the same target method, so
        // ClickView must branch on the view id.
        view = finder.findRequiredView(source, R.id.advertise_button, "method 'ClickView'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.ClickView(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.live_button, "method 'ClickView'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.ClickView(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.webview = null;
    }
}
