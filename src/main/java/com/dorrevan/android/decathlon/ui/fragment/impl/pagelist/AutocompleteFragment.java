package com.dorrevan.android.decathlon.ui.fragment.impl.pagelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.torrodex.decathlonservices.request.osmose.impl.search.AutocompleteSearchRequest;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.pagelist.PageListActivity;
import com.dorrevan.android.decathlon.ui.adapter.pagelist.AutocompleteAdapter;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Suggestions for the text typed in AutocompleteActivity's toolbar; a suggestion opens the search
 * results for its label.
 */
public class AutocompleteFragment extends AbsFragment {

    private AutocompleteAdapter mAdapter;
    /**
     * AutocompleteActivity calls executeRequestWithTerm from its Timer thread too; the work is
     * posted here so views and Realm are touched on the main thread only.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_autocomplete;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        ListView listView = ButterKnife.findById(getView(), R.id.fragment_autocomplete_listview);
        mAdapter = new AutocompleteAdapter(mParentActivity, new ArrayList<AutocompleteResult>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As the keyboard's Done in AutocompleteActivity, with the suggestion's label.
                String label = mAdapter.getItem(position).getLabel();
                AnalyticsUtils.autocompletion(label);
                AnalyticsUtils.searchResult(label);
                PageListActivity.launchActivityForSearch(mParentActivity, label);
            }
        });
    }

    /**
     * Asks the suggestions for the term and shows them; an empty or failed answer empties the
     * list. May be called from any thread.
     */
    public void executeRequestWithTerm(final String term) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The view may be gone by the time a delayed term arrives.
                if (mAdapter == null || !isResumed()) {
                    return;
                }
                mSubscriptions.add(new AutocompleteSearchRequest(ConfigQuery.findEnvId(mRealm), term, false)
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ServiceResponse<List<AutocompleteResult>>>() {
                            @Override
                            public void call(ServiceResponse<List<AutocompleteResult>> response) {
                                if (response.isSuccess() && response.getData() != null) {
                                    mAdapter.setData(term, response.getData());
                                } else {
                                    mAdapter.clearData(term);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mAdapter.clearData(term);
                            }
                        }));
            }
        });
    }
}
