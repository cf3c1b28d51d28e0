/*
 * Home row holder base: binds annotated views on construction, so subclass constructors can use
 * them; bind fills the row.
 */
package com.dorrevan.android.decathlon.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class AbsHomeHolder extends RecyclerView.ViewHolder {

    public AbsHomeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public abstract void bind();
}
