/*
 * Shows agents fetched for a longitude and latitude and lets the user mark one and return it to
 * the fragment that opened this one. newInstance stores the coordinates as arguments, and
 * initEventAndData reads them, wires the adapter and asks AgentPresenter for agents.
 * fetchGetAgentSuccess fills the list, a row tap marks a single selection, and agent_next sends
 * agentId and agentName back as a RESULT_OK fragment result before popping.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.AgentContract;
import com.belrivia.model.bean.SelectAgentBean;
import com.belrivia.presenter.newretail.AgentPresenter;
import com.belrivia.ui.newretail.retailmine.adapter.SelectAgentAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentFragment extends BaseFragment<AgentPresenter> implements AgentContract.View {

    @BindView(R.id.view_main)
    RecyclerView rv;

    @BindView(R.id.view)
    View view;

    private SelectAgentAdapter mAdapter;

    private String agentId;
    private String agentName;
    /**
     * The tap handler reads rows from this list by adapter position, so fetchGetAgentSuccess
     * points it and the adapter at the same fetched list.
     */
    private List<SelectAgentBean.ListBean> data = new ArrayList<>();

    /**
     * The coordinates are stored and read back by key, so the order of the two parameters does not
     * affect what fetchGetAgent receives.
     */
    public static SelectAgentFragment newInstance(String lng, String lat) {

        Bundle args = new Bundle();
        args.putString("lng", lng);
        args.putString("lat", lat);
        SelectAgentFragment fragment = new SelectAgentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_agent;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {

        String lat = getArguments().getString("lat");
        String lng = getArguments().getString("lng");

        mAdapter = new SelectAgentAdapter(R.layout.item_select_agent, data);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15), ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.agent_empty_list);
        // Clears every row's flag, then sets the tapped one, so at most one agent is marked; e.g.
        // tapping row 2 after row 0 unsets row 0 and stores row 2's id and name, and
        // notifyDataSetChanged redraws both changed rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            data.get(position).setSelected(true);
            agentId = data.get(position).getId();
            agentName = data.get(position).getAgent_name();
            mAdapter.notifyDataSetChanged();
        });


        mPresenter.fetchGetAgent(lng, lat);

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetAgentSuccess(SelectAgentBean bean) {
        data = bean.getList();
        mAdapter.setNewInstance(bean.getList());
    }


    @OnClick({R.id.agent_next,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();

                break;
            case R.id.agent_next:

                // If no row was tapped, agentId and agentName are still null and go into the
                // bundle as null.
                Bundle bundle = new Bundle();
                bundle.putString("agentId", agentId);
                bundle.putString("agentName", agentName);
                setFragmentResult(RESULT_OK, bundle);
                pop();
                break;
        }
    }
}
