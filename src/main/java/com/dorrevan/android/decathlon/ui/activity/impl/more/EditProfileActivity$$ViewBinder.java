/*
 * Binds the EditProfileActivity screen after the parent binder has bound the toolbar views. Each
 * id is looked up as a required view and cast into the matching TextView field, and four clickable
 * areas are wired to the activity's disconnect and edit methods. unbind clears the same nine
 * fields so the activity stops referencing the views. The description string passed with each
 * lookup names the field or method the view serves and is used in the error raised when the view
 * cannot be found.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.activity.AbsToolbarActivity$$ViewBinder;

/**
 * View binder of {@link EditProfileActivity}
 */

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> extends AbsToolbarActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent bindings run first, so the toolbar fields are already set before the profile
        // views are bound.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws an exception naming this field when the layout lacks the id, so
        // every id below must exist in the bound layout. castView then converts the found view to
        // the field's TextView type.
        view = finder.findRequiredView(source, R.id.edit_profile_store_name, "field 'mStoreName'");
        target.mStoreName = finder.castView(view, R.id.edit_profile_store_name, "field 'mStoreName'");

        view = finder.findRequiredView(source, R.id.edit_profile_communication_decat, "field 'mCommunicationDecat'");
        target.mCommunicationDecat = finder.castView(view, R.id.edit_profile_communication_decat, "field 'mCommunicationDecat'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_name, "field 'mPersonnalName'");
        target.mPersonnalName = finder.castView(view, R.id.edit_profile_personnal_name, "field 'mPersonnalName'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_email, "field 'mPersonnalEmail'");
        target.mPersonnalEmail = finder.castView(view, R.id.edit_profile_personnal_email, "field 'mPersonnalEmail'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_phone, "field 'mPersonnalPhone'");
        target.mPersonnalPhone = finder.castView(view, R.id.edit_profile_personnal_phone, "field 'mPersonnalPhone'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_mobile, "field 'mPersonnalMobile'");
        target.mPersonnalMobile = finder.castView(view, R.id.edit_profile_personnal_mobile, "field 'mPersonnalMobile'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_adresse, "field 'mPersonnalAdresse'");
        target.mPersonnalAdresse = finder.castView(view, R.id.edit_profile_personnal_adresse, "field 'mPersonnalAdresse'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_postal, "field 'mPersonnalPostal'");
        target.mPersonnalPostal = finder.castView(view, R.id.edit_profile_personnal_postal, "field 'mPersonnalPostal'");

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_ville, "field 'mPersonnalVille'");
        target.mPersonnalVille = finder.castView(view, R.id.edit_profile_personnal_ville, "field 'mPersonnalVille'");

        view = finder.findRequiredView(source, R.id.edit_profile_disconnect_layout, "method 'disconnect'");
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // finished being handled, so one quick double tap opens a single logout dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disconnect(p0);
            }
        });

        // Three different modify areas share the one edit method. edit tells them apart by the
        // clicked view's id, which is why the view is passed through.
        view = finder.findRequiredView(source, R.id.edit_profile_store_modify, "method 'edit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.edit_profile_communication_modify, "method 'edit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.edit_profile_personnal_modify, "method 'edit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent unbinding runs first, mirroring bind. Only the field references are cleared here;
        // the click listeners set in bind stay on the views.
        super.unbind(target);

        target.mStoreName = null;
        target.mCommunicationDecat = null;
        target.mPersonnalName = null;
        target.mPersonnalEmail = null;
        target.mPersonnalPhone = null;
        target.mPersonnalMobile = null;
        target.mPersonnalAdresse = null;
        target.mPersonnalPostal = null;
        target.mPersonnalVille = null;

    }

}
