/*
 * Binds the info fragment's version and mail text views, a click handler on infos_click, and a
 * two-view array. unbind clears the three fields.
 */
package com.dorrevan.android.decathlon.ui.fragment.impl.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;

public class InfosFragment$$ViewBinder<T extends InfosFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.infos_version_name, "field 'mVersionName'");
        target.mVersionName = finder.castView(view, R.id.infos_version_name, "field 'mVersionName'");

        view = finder.findRequiredView(source, R.id.infos_mail, "field 'mMail'");
        target.mMail = finder.castView(view, R.id.infos_mail, "field 'mMail'");

        // Clicks on infos_click pass through a DebouncingOnClickListener, which ignores repeat
        // taps in quick succession, before reaching onCrcClick.
        view = finder.findRequiredView(source, R.id.infos_click, "method 'onCrcClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCrcClick();
            }
        });

        // mCrcView holds infos_mydecathlon first and infos_click second, the same order as the ids
        // in the field's @Bind array.
        target.mCrcView = ButterKnife.Finder.arrayOf(
                finder.<TextView>findRequiredView(source,R.id.infos_mydecathlon, "field 'mCrcView'"),
                finder.<TextView>findRequiredView(source,R.id.infos_click, "field 'mCrcView'")
        );
    }

    @Override
    public void unbind(T target) {
        target.mVersionName = null;
        target.mMail = null;
        target.mCrcView = null;
    }
}
